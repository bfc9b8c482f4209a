/*
 * Concrete binding for kyc_activity_nfc_scan that also drives the binding of its included scan
 * layout. The static tables tell mapBindings which array slot each view fills. The constructor
 * registers popupView as a contained binding. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each forward to popupView, so the child stays in step with this parent. A
 * whole-object change reported by the child sets dirty bit 0x1.
 */
package com.jalrolix.ekyc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalrolix.ekyc.BR;
import com.jalrolix.ekyc.R;
import com.jalrolix.ekyc.ui.widget.AppExtraBoldTextView;
import com.jalrolix.ekyc.ui.widget.AppPrimaryButton;
import com.jalrolix.ekyc.ui.widget.AppRegularTextView;

public class KycActivityNfcScanBindingImpl extends KycActivityNfcScanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in all: slot 0 is the root, and the root's include goes into slot 1 and uses
        // layout kyc_layout_scan.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"kyc_layout_scan"},
            new int[] {1},
            new int[] {R.layout.kyc_layout_scan});
        // Maps view ids to slots 2, 3 and 4, matching the casts for btnContinue, tvDes and tvTitle
        // in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnContinue, 2);
        sViewsWithIds.put(R.id.tvDes, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
    }

    private long mDirtyFlags = -1L;


    public KycActivityNfcScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private KycActivityNfcScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0 for popupView, which onFieldChange
        // handles as case 0.
        super(bindingComponent, root, 1
            , (AppPrimaryButton) bindings[2]
            , (KycLayoutScanBinding) bindings[1]
            , (AppRegularTextView) bindings[3]
            , (AppExtraBoldTextView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(this.popupView);

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks this binding's own refresh; bit 0x1 is kept for changes reported
                // by popupView.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full refresh covers both bindings.
        popupView.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either this binding or the child counts as pending.
        if (popupView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * The layout has no variables, so this always returns true and discards the value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner as the parent.
        popupView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePopupView((KycLayoutScanBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePopupView(KycLayoutScanBinding PopupView, int fieldId) {
        // Only BR._all, meaning the whole child changed, sets bit 0x1 and returns true. Any other
        // field id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears this binding's flags and then runs the child's pending bindings.
        executeBindingsOn(popupView);
    }
}
