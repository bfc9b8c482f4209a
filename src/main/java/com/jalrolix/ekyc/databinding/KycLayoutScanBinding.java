/*
 * Exposes thirteen views of the scan layout as public final fields and provides the static inflate
 * and bind factories for that layout. The constructor only stores the views it is handed; the
 * implementing subclass decides which layout view fills which field. The non-deprecated inflate
 * and bind overloads forward to deprecated ones with DataBindingUtil's default component. Those
 * call inflateInternal or bind with R.layout.kyc_layout_scan and cast the result.
 */
package com.jalrolix.ekyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.ekyc.R;
import com.jalrolix.ekyc.ui.widget.AppBoldTextView;
import com.jalrolix.ekyc.ui.widget.AppButton;
import com.jalrolix.ekyc.ui.widget.AppRegularTextView;

public abstract class KycLayoutScanBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnBottom;

  @NonNull
  public final AppBoldTextView btnIgnore;

  @NonNull
  public final AppRegularTextView btnRetry;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivState;

  @NonNull
  public final ConstraintLayout lnFailure;

  @NonNull
  public final LinearLayoutCompat lnIndicator;

  /**
   * parentView is the layout's root, slot 0 of the implementation's bindings array.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final AppRegularTextView tvDescription;

  @NonNull
  public final AppBoldTextView tvTitle;

  @NonNull
  public final View viewDot1;

  @NonNull
  public final View viewDot2;

  @NonNull
  public final View viewDot3;

  /**
   * Parameters come in alphabetical field order, not layout order. Several share a type (btnRetry
   * and tvDescription, and the three dots), so passing two in the wrong order would still compile
   * but bind the wrong views.
   */
  protected KycLayoutScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnBottom, AppBoldTextView btnIgnore, AppRegularTextView btnRetry, View divider,
      AppCompatImageView ivState, ConstraintLayout lnFailure, LinearLayoutCompat lnIndicator,
      ConstraintLayout parentView, AppRegularTextView tvDescription, AppBoldTextView tvTitle,
      View viewDot1, View viewDot2, View viewDot3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBottom = btnBottom;
    this.btnIgnore = btnIgnore;
    this.btnRetry = btnRetry;
    this.divider = divider;
    this.ivState = ivState;
    this.lnFailure = lnFailure;
    this.lnIndicator = lnIndicator;
    this.parentView = parentView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.viewDot1 = viewDot1;
    this.viewDot2 = viewDot2;
    this.viewDot3 = viewDot3;
  }

  @NonNull
  public static KycLayoutScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KycLayoutScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null the view is not attached, whatever attachToRoot says.
    return (KycLayoutScanBinding)inflateInternal(inflater, R.layout.kyc_layout_scan, root, attachToRoot, component);
  }

  @NonNull
  public static KycLayoutScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KycLayoutScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated view comes back detached, so the caller must add it to a
    // hierarchy.
    return (KycLayoutScanBinding)inflateInternal(inflater, R.layout.kyc_layout_scan, null, false, component);
  }

  public static KycLayoutScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KycLayoutScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of kyc_layout_scan, since the cast assumes that layout's
    // binding.
    return (KycLayoutScanBinding)bind(component, view, R.layout.kyc_layout_scan);
  }
}
