/*
 * Gives typed access to the views of the kyc_bottom_sheet_image_valid layout: two buttons and the
 * root ConstraintLayout. The static inflate overloads create the tree, and bind wraps a view
 * already inflated from it. Both go through ViewDataBinding, which builds a concrete subclass that
 * hands the found views to the protected constructor.
 */
package com.jalrolix.ekyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.ekyc.R;
import com.jalrolix.ekyc.ui.widget.AppButton;

public abstract class KycBottomSheetImageValidBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnRecapture;

  @NonNull
  public final AppButton btnUseImage;

  @NonNull
  public final ConstraintLayout parentView;

  /**
   * Takes btnRecapture before btnUseImage, so a subclass must pass the two buttons in that order.
   */
  protected KycBottomSheetImageValidBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnRecapture, AppButton btnUseImage,
      ConstraintLayout parentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecapture = btnRecapture;
    this.btnUseImage = btnUseImage;
    this.parentView = parentView;
  }

  @NonNull
  public static KycBottomSheetImageValidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, giving the same result as the four-argument form when no
    // component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KycBottomSheetImageValidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the caller must add the
    // returned view.
    return ViewDataBinding.<KycBottomSheetImageValidBinding>inflateInternal(inflater, R.layout.kyc_bottom_sheet_image_valid, root, attachToRoot, component);
  }

  @NonNull
  public static KycBottomSheetImageValidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KycBottomSheetImageValidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new tree stays detached until the caller adds it.
    return ViewDataBinding.<KycBottomSheetImageValidBinding>inflateInternal(inflater, R.layout.kyc_bottom_sheet_image_valid, null, false, component);
  }

  public static KycBottomSheetImageValidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KycBottomSheetImageValidBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from kyc_bottom_sheet_image_valid.
    return (KycBottomSheetImageValidBinding)bind(component, view, R.layout.kyc_bottom_sheet_image_valid);
  }
}
