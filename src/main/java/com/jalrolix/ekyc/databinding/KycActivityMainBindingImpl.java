/*
 * Concrete binding for kyc_activity_main, tracking pending work in a bit mask guarded by
 * synchronized(this). invalidateAll sets the mask and requests a rebind, hasPendingBindings reads
 * it, and executeBindings clears it without touching any view. setViewModel only stores the model,
 * so changing it does not schedule a rebind.
 */
package com.jalrolix.ekyc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jalrolix.ekyc.BR;
import com.jalrolix.ekyc.ui.main.MainViewModel;

public class KycActivityMainBindingImpl extends KycActivityMainBinding  {


    /**
     * -1L sets every bit, so the binding counts as dirty until the first executeBindings.
     */
    private long mDirtyFlags = -1L;


    public KycActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With one slot, mapBindings returns only the root ConstraintLayout in bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private KycActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            );


        this.rootView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * Only BR.viewModel is accepted; any other id returns false to show it was ignored. A value
     * that is not a MainViewModel throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the field only, setting no dirty bit and not calling requestRebind.
     */
    public void setViewModel(@Nullable MainViewModel ViewModel) {

        this.mViewModel = ViewModel;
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
