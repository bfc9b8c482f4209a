/*
 * Abstract binding for layout kyc_activity_nfc_scan, holding a continue button, title and
 * description text views, and popupView, a nested KycLayoutScanBinding. It declares no variables,
 * so it only gives typed access to these views. The static inflate and bind overloads pass the
 * layout id to ViewDataBinding, using DataBindingUtil's default component unless one is given.
 */
package com.jalrolix.ekyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.ekyc.R;
import com.jalrolix.ekyc.ui.widget.AppExtraBoldTextView;
import com.jalrolix.ekyc.ui.widget.AppPrimaryButton;
import com.jalrolix.ekyc.ui.widget.AppRegularTextView;

public abstract class KycActivityNfcScanBinding extends ViewDataBinding {
  @NonNull
  public final AppPrimaryButton btnContinue;

  /**
   * A binding for the included scan layout, not a plain View; its views are reached through its
   * own fields.
   */
  @NonNull
  public final KycLayoutScanBinding popupView;

  @NonNull
  public final AppRegularTextView tvDes;

  @NonNull
  public final AppExtraBoldTextView tvTitle;

  protected KycActivityNfcScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppPrimaryButton btnContinue, KycLayoutScanBinding popupView, AppRegularTextView tvDes,
      AppExtraBoldTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.popupView = popupView;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; root may be null.
   */
  @NonNull
  public static KycActivityNfcScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KycActivityNfcScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KycActivityNfcScanBinding>inflateInternal(inflater, R.layout.kyc_activity_nfc_scan, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent; the caller must add getRoot() to the hierarchy.
   */
  @NonNull
  public static KycActivityNfcScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KycActivityNfcScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KycActivityNfcScanBinding>inflateInternal(inflater, R.layout.kyc_activity_nfc_scan, null, false, component);
  }

  /**
   * The view passed in must be the root of kyc_activity_nfc_scan, because the result is cast to
   * this class.
   */
  public static KycActivityNfcScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KycActivityNfcScanBinding bind(@NonNull View view, @Nullable Object component) {
    return (KycActivityNfcScanBinding)bind(component, view, R.layout.kyc_activity_nfc_scan);
  }
}
