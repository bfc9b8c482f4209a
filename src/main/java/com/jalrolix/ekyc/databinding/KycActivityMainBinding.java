/*
 * Abstract binding for layout kyc_activity_main, giving typed access to its root ConstraintLayout
 * and a MainViewModel variable. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. When no component is passed, they
 * use DataBindingUtil's default component. The subclass decides what setViewModel does beyond
 * storing the model.
 */
package com.jalrolix.ekyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.ekyc.R;
import com.jalrolix.ekyc.ui.main.MainViewModel;

public abstract class KycActivityMainBinding extends ViewDataBinding {
  /**
   * The model last given to setViewModel; getViewModel returns it, and it is null until one is
   * set.
   */
  @Bindable
  protected MainViewModel mViewModel;

  @NonNull
  public final ConstraintLayout rootView;

  protected KycActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; root may be null, in which case
   * nothing is attached.
   */
  @NonNull
  public static KycActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KycActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KycActivityMainBinding>inflateInternal(inflater, R.layout.kyc_activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place getRoot() in a view
   * hierarchy itself.
   */
  @NonNull
  public static KycActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KycActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KycActivityMainBinding>inflateInternal(inflater, R.layout.kyc_activity_main, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the result is cast to this class, so the view must come
   * from kyc_activity_main.
   */
  public static KycActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KycActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (KycActivityMainBinding)bind(component, view, R.layout.kyc_activity_main);
  }
}
