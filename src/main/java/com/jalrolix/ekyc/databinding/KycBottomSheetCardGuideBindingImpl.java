/*
 * Concrete binding for kyc_bottom_sheet_card_guide that only locates views. mapBindings fills an
 * 8-slot array using the id table, and the private constructor casts each slot into its field. The
 * layout has no expressions or variables. So invalidateAll, hasPendingBindings and executeBindings
 * only set, read and clear one dirty bit under synchronized(this).
 */
package com.jalrolix.ekyc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jalrolix.ekyc.R;
import com.jalrolix.ekyc.ui.widget.AppButton;

public class KycBottomSheetCardGuideBindingImpl extends KycBottomSheetCardGuideBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the seven ids take slots 1 to 7. Changing a slot number here needs
        // the same change to the matching cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lnContent, 1);
        sViewsWithIds.put(R.id.ivSample, 2);
        sViewsWithIds.put(R.id.ivGuide1, 3);
        sViewsWithIds.put(R.id.ivGuide2, 4);
        sViewsWithIds.put(R.id.ivGuide3, 5);
        sViewsWithIds.put(R.id.ivGuide4, 6);
        sViewsWithIds.put(R.id.btnUnderstand, 7);
    }

    /**
     * -1L sets every bit, so the binding reports pending work until the first executeBindings.
     */
    private long mDirtyFlags = -1L;


    public KycBottomSheetCardGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private KycBottomSheetCardGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (AppButton) bindings[7]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[2]
            , (LinearLayoutCompat) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        this.parentView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // A single bit 0x1 is enough because the binding has only its own refresh to
                // track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * There are no variables, so this always returns true and discards the value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
