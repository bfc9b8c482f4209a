/*
 * Holds the loading indicator layout's one referenced view, tvLoadingContent, and offers static
 * factories that inflate or bind that layout. The non-deprecated inflate and bind overloads
 * forward to their deprecated counterparts with DataBindingUtil's default component. Those
 * counterparts pass the layout id to inflateInternal or bind and cast the result to this type.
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
import com.jalrolix.ekyc.ui.widget.AppRegularTextView;

public abstract class KycLayoutLoadingIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final AppRegularTextView tvLoadingContent;

  /**
   * _localFieldCount is how many observed fields the subclass tracks; the implementation passes 0.
   */
  protected KycLayoutLoadingIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppRegularTextView tvLoadingContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLoadingContent = tvLoadingContent;
  }

  @NonNull
  public static KycLayoutLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KycLayoutLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (KycLayoutLoadingIndicatorBinding)inflateInternal(inflater, R.layout.kyc_layout_loading_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static KycLayoutLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KycLayoutLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view comes back detached, so the caller
    // must add it to a hierarchy.
    return (KycLayoutLoadingIndicatorBinding)inflateInternal(inflater, R.layout.kyc_layout_loading_indicator, null, false, component);
  }

  public static KycLayoutLoadingIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KycLayoutLoadingIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of kyc_layout_loading_indicator, since the
    // cast assumes that layout's binding.
    return (KycLayoutLoadingIndicatorBinding)bind(component, view, R.layout.kyc_layout_loading_indicator);
  }
}
