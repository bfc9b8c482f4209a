/*
 * Concrete binding for the image-valid sheet. Its constructor maps the two buttons and the root
 * into three slots and passes them to the parent. It then marks the binding dirty so one binding
 * pass runs, and that pass only clears mDirtyFlags.
 */
package com.jalrolix.ekyc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.ekyc.R;

public class KycBottomSheetImageValidBindingImpl extends KycBottomSheetImageValidBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot order differs from the parent's parameter order: btnUseImage takes slot 1 and
    // btnRecapture slot 2, so bindings[2] is passed first below.
    sViewsWithIds.put(R.id.btnUseImage, 1);
    sViewsWithIds.put(R.id.btnRecapture, 2);
  }

  public KycBottomSheetImageValidBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 3 is the root in slot 0 plus the two button ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private KycBottomSheetImageValidBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.jalrolix.ekyc.ui.widget.AppButton) bindings[2]
        , (com.jalrolix.ekyc.ui.widget.AppButton) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.parentView.setTag(null);
    // Comes after the root's lookup tag is cleared; afterwards the root view carries this binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value with 1, keeping hasPendingBindings true until
        // executeBindings clears it.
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
      return true;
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
