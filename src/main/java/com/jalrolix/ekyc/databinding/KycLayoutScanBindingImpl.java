/*
 * Concrete binding for the scan layout, which has no variables and no observed fields. One
 * mapBindings pass fills a thirteen-slot array from the view hierarchy, and the constructor casts
 * the slots to the base class's fields and clears the root's tag. Its dirty-flag cycle has a
 * single bit that invalidateAll sets and executeBindings only clears.
 */
package com.jalrolix.ekyc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrolix.ekyc.R;

public class KycLayoutScanBindingImpl extends KycLayoutScanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 12 are assigned by id; slot 0 is the root ConstraintLayout, which becomes
        // parentView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnBottom, 1);
        sViewsWithIds.put(R.id.lnFailure, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.btnRetry, 4);
        sViewsWithIds.put(R.id.btnIgnore, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.ivState, 7);
        sViewsWithIds.put(R.id.tvDescription, 8);
        sViewsWithIds.put(R.id.lnIndicator, 9);
        sViewsWithIds.put(R.id.viewDot1, 10);
        sViewsWithIds.put(R.id.viewDot2, 11);
        sViewsWithIds.put(R.id.viewDot3, 12);
    }

    public KycLayoutScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the highest slot, 12, which holds viewDot3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private KycLayoutScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, not slot order. For example,
        // btnIgnore takes slot 5 and btnRetry slot 4, so any change to the id table must be
        // mirrored here.
        super(bindingComponent, root, 0
            , (com.jalrolix.ekyc.ui.widget.AppButton) bindings[1]
            , (com.jalrolix.ekyc.ui.widget.AppBoldTextView) bindings[5]
            , (com.jalrolix.ekyc.ui.widget.AppRegularTextView) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.jalrolix.ekyc.ui.widget.AppRegularTextView) bindings[8]
            , (com.jalrolix.ekyc.ui.widget.AppBoldTextView) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        // Clears the tag mapBindings read on the root now that it is held in parentView.
        this.parentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This one bit keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing in this layout is bound, so clearing the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
