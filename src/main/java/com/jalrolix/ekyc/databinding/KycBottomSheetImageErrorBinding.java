/*
 * Gives typed access to the views of the kyc_bottom_sheet_image_error layout: a recapture button,
 * a LinearLayoutCompat container, a regular and a bold text view, and the root ConstraintLayout.
 * The static inflate overloads create the tree, and bind wraps a view already inflated from it.
 * ViewDataBinding then builds a concrete subclass that passes the found views to the protected
 * constructor, where each final field is set once.
 */
package com.jalrolix.ekyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.ekyc.R;
import com.jalrolix.ekyc.ui.widget.AppBoldTextView;
import com.jalrolix.ekyc.ui.widget.AppButton;
import com.jalrolix.ekyc.ui.widget.AppRegularTextView;

public abstract class KycBottomSheetImageErrorBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnRecapture;

  @NonNull
  public final LinearLayoutCompat lnContent;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final AppRegularTextView tvContent;

  @NonNull
  public final AppBoldTextView tvTitle;

  /**
   * Subclasses must pass the views in this parameter order; the base class receives the component,
   * the root and the count of observed fields.
   */
  protected KycBottomSheetImageErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnRecapture, LinearLayoutCompat lnContent,
      ConstraintLayout parentView, AppRegularTextView tvContent, AppBoldTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecapture = btnRecapture;
    this.lnContent = lnContent;
    this.parentView = parentView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static KycBottomSheetImageErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so the three-argument call behaves like the four-argument
    // one when no component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KycBottomSheetImageErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; otherwise root only shapes the
    // layout parameters.
    return ViewDataBinding.<KycBottomSheetImageErrorBinding>inflateInternal(inflater, R.layout.kyc_bottom_sheet_image_error, root, attachToRoot, component);
  }

  @NonNull
  public static KycBottomSheetImageErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KycBottomSheetImageErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new root detached, so the caller must add parentView to a
    // container.
    return ViewDataBinding.<KycBottomSheetImageErrorBinding>inflateInternal(inflater, R.layout.kyc_bottom_sheet_image_error, null, false, component);
  }

  public static KycBottomSheetImageErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KycBottomSheetImageErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view came from kyc_bottom_sheet_image_error.
    return (KycBottomSheetImageErrorBinding)bind(component, view, R.layout.kyc_bottom_sheet_image_error);
  }
}
