/*
 * Gives typed access to the views of the kyc_fragment_card_capture layout and to its
 * CardCaptureViewModel variable. The constructor receives each view already located in the
 * inflated tree and stores it in a final field, so the references stay the same for the life of
 * the binding. Static inflate overloads build the tree from the layout id, and bind overloads wrap
 * a tree that already exists. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). setViewModel is abstract, so a concrete subclass decides
 * what setting the model does.
 */
package com.jalrolix.ekyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.ekyc.R;
import com.jalrolix.ekyc.ui.card.card_capture.CardCaptureViewModel;
import com.jalrolix.ekyc.ui.widget.AppBoldTextView;
import com.jalrolix.ekyc.ui.widget.AppRegularTextView;
import com.jalrolix.ekyc.ui.widget.AppSwitch;
import com.jalrolix.ekyc.ui.widget.AppThemeTextView;
import com.jalrolix.ekyc.ui.widget.AutoFitSurfaceView;
import com.jalrolix.ekyc.ui.widget.CardStateTextView;
import com.jalrolix.ekyc.ui.widget.overlay.CardCameraOverlayView;

/**
 * Callers work with this type, while the factories return the subclass that ViewDataBinding builds
 * for the layout id.
 */
public abstract class KycFragmentCardCaptureBinding extends ViewDataBinding {
  @NonNull
  public final AutoFitSurfaceView cameraView;

  @NonNull
  public final ConstraintLayout clCamera;

  @NonNull
  public final FrameLayout flashEmulator;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivFlash;

  @NonNull
  public final AppCompatImageView ivGuide;

  @NonNull
  public final ConstraintLayout lnCamera;

  @NonNull
  public final LinearLayoutCompat lnFlash;

  @NonNull
  public final CardCameraOverlayView overlayView;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final AppSwitch switchMode;

  @NonNull
  public final CardStateTextView tvCameraGuide;

  @NonNull
  public final AppThemeTextView tvCardGuide;

  @NonNull
  public final AppRegularTextView tvFrameTime;

  @NonNull
  public final AppBoldTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvValid;

  /**
   * Declared as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View viewFrame;

  /**
   * Read through getViewModel; it is null until a subclass's setViewModel stores a model.
   */
  @Bindable
  protected CardCaptureViewModel mViewModel;

  /**
   * Eighteen views follow _localFieldCount, and they are matched by position, so a caller passing
   * them in a different order would store them under the wrong field names.
   */
  protected KycFragmentCardCaptureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoFitSurfaceView cameraView, ConstraintLayout clCamera,
      FrameLayout flashEmulator, ConstraintLayout header, AppCompatImageView ivClose,
      AppCompatImageView ivFlash, AppCompatImageView ivGuide, ConstraintLayout lnCamera,
      LinearLayoutCompat lnFlash, CardCameraOverlayView overlayView, ConstraintLayout parentView,
      AppSwitch switchMode, CardStateTextView tvCameraGuide, AppThemeTextView tvCardGuide,
      AppRegularTextView tvFrameTime, AppBoldTextView tvTitle, AppCompatTextView tvValid,
      View viewFrame) {
    // The base class gets the root and the count of observable fields it must track before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
    this.clCamera = clCamera;
    this.flashEmulator = flashEmulator;
    this.header = header;
    this.ivClose = ivClose;
    this.ivFlash = ivFlash;
    this.ivGuide = ivGuide;
    this.lnCamera = lnCamera;
    this.lnFlash = lnFlash;
    this.overlayView = overlayView;
    this.parentView = parentView;
    this.switchMode = switchMode;
    this.tvCameraGuide = tvCameraGuide;
    this.tvCardGuide = tvCardGuide;
    this.tvFrameTime = tvFrameTime;
    this.tvTitle = tvTitle;
    this.tvValid = tvValid;
    this.viewFrame = viewFrame;
  }

  /**
   * Accepts null, which lets callers clear the model.
   */
  public abstract void setViewModel(@Nullable CardCaptureViewModel viewModel);

  /**
   * Returns the reference last stored by setViewModel, or null if none was stored.
   */
  @Nullable
  public CardCaptureViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Shortcut for inflating with no parent and the default component.
   */
  @NonNull
  public static KycFragmentCardCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KycFragmentCardCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root view comes back detached, and the layout params of
    // the layout's root element are not resolved against any container.
    return ViewDataBinding.<KycFragmentCardCaptureBinding>inflateInternal(inflater, R.layout.kyc_fragment_card_capture, null, false, component);
  }

  /**
   * Pass the container the view will live in so the root's layout params are resolved against it;
   * with attachToRoot true the view is also added to it.
   */
  @NonNull
  public static KycFragmentCardCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KycFragmentCardCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout id as the other overloads, so every inflate path produces a binding for
    // the same layout.
    return ViewDataBinding.<KycFragmentCardCaptureBinding>inflateInternal(inflater, R.layout.kyc_fragment_card_capture, root, attachToRoot, component);
  }

  /**
   * For a view tree that already exists, inflated elsewhere from kyc_fragment_card_capture.
   */
  public static KycFragmentCardCaptureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KycFragmentCardCaptureBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class is asked for the binding of this layout id, and the cast assumes the view was
    // inflated from kyc_fragment_card_capture.
    return (KycFragmentCardCaptureBinding)bind(component, view, R.layout.kyc_fragment_card_capture);
  }
}
