/*
 * Holds typed references to the face capture layout's views and to the FaceCaptureViewModel shown
 * in them, and provides static factories that inflate or bind that layout. The overloads without a
 * component argument fetch DataBindingUtil's default component and pass it on. All overloads
 * resolve the layout through R.layout.kyc_fragment_face_capture. Subclasses receive the views
 * through the protected constructor and implement setViewModel. getViewModel only returns
 * mViewModel, and nothing in this class assigns it.
 */
package com.jalrolix.ekyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.ekyc.R;
import com.jalrolix.ekyc.ui.face.face_capture.FaceCaptureViewModel;
import com.jalrolix.ekyc.ui.widget.AppBoldTextView;
import com.jalrolix.ekyc.ui.widget.AppRegularTextView;
import com.jalrolix.ekyc.ui.widget.AppSwitch;
import com.jalrolix.ekyc.ui.widget.AppThemeBoldTextView;
import com.jalrolix.ekyc.ui.widget.AutoFitSurfaceView;
import com.jalrolix.ekyc.ui.widget.FaceStateTextView;
import com.jalrolix.ekyc.ui.widget.overlay.FaceCameraOverlayView;

public abstract class KycFragmentFaceCaptureBinding extends ViewDataBinding {
  /**
   * Each public view field is final and set once in the constructor, so callers can keep these
   * references for as long as they hold the binding.
   */
  @NonNull
  public final View cameraContainer;

  @NonNull
  public final AutoFitSurfaceView cameraView;

  @NonNull
  public final ConstraintLayout clAdvancedFaceState;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clCamera;

  @NonNull
  public final FrameLayout flashEmulator;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView iv2;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivFlash;

  @NonNull
  public final AppCompatImageView ivGuide;

  @NonNull
  public final LinearLayoutCompat lnAllStates;

  @NonNull
  public final ConstraintLayout lnCamera;

  @NonNull
  public final LinearLayoutCompat lnFlash;

  @NonNull
  public final LinearLayoutCompat lnRecording;

  @NonNull
  public final FaceCameraOverlayView overlayView;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final FrameLayout surfaceViewContainer;

  @NonNull
  public final AppSwitch switchMode;

  @NonNull
  public final AppThemeBoldTextView tvCurrentState;

  @NonNull
  public final AppRegularTextView tvFrameTime;

  @NonNull
  public final AppRegularTextView tvPose;

  @NonNull
  public final FaceStateTextView tvStateGuide1;

  @NonNull
  public final AppBoldTextView tvTitle;

  @Bindable
  protected FaceCaptureViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields are tracked. The view
   * arguments are stored in their declared order and are not checked for null here.
   */
  protected KycFragmentFaceCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cameraContainer, AutoFitSurfaceView cameraView, ConstraintLayout clAdvancedFaceState,
      ConstraintLayout clBottom, ConstraintLayout clCamera, FrameLayout flashEmulator,
      ConstraintLayout header, AppCompatImageView iv1, AppCompatImageView iv2,
      AppCompatImageView ivClose, AppCompatImageView ivFlash, AppCompatImageView ivGuide,
      LinearLayoutCompat lnAllStates, ConstraintLayout lnCamera, LinearLayoutCompat lnFlash,
      LinearLayoutCompat lnRecording, FaceCameraOverlayView overlayView,
      ConstraintLayout parentView, FrameLayout surfaceViewContainer, AppSwitch switchMode,
      AppThemeBoldTextView tvCurrentState, AppRegularTextView tvFrameTime,
      AppRegularTextView tvPose, FaceStateTextView tvStateGuide1, AppBoldTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraContainer = cameraContainer;
    this.cameraView = cameraView;
    this.clAdvancedFaceState = clAdvancedFaceState;
    this.clBottom = clBottom;
    this.clCamera = clCamera;
    this.flashEmulator = flashEmulator;
    this.header = header;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivClose = ivClose;
    this.ivFlash = ivFlash;
    this.ivGuide = ivGuide;
    this.lnAllStates = lnAllStates;
    this.lnCamera = lnCamera;
    this.lnFlash = lnFlash;
    this.lnRecording = lnRecording;
    this.overlayView = overlayView;
    this.parentView = parentView;
    this.surfaceViewContainer = surfaceViewContainer;
    this.switchMode = switchMode;
    this.tvCurrentState = tvCurrentState;
    this.tvFrameTime = tvFrameTime;
    this.tvPose = tvPose;
    this.tvStateGuide1 = tvStateGuide1;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations decide how, and which, views react to the given view model, including a null
   * one.
   */
  public abstract void setViewModel(@Nullable FaceCaptureViewModel viewModel);

  @Nullable
  public FaceCaptureViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root and attachToRoot follow LayoutInflater: when attachToRoot is false, root only supplies
   * layout parameters to the inflated root view.
   */
  @NonNull
  public static KycFragmentFaceCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object and is passed to inflateInternal without any check.
   */
  @Deprecated
  @NonNull
  public static KycFragmentFaceCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KycFragmentFaceCaptureBinding>inflateInternal(inflater, R.layout.kyc_fragment_face_capture, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no parent layout parameters until it is
   * added to a container.
   */
  @NonNull
  public static KycFragmentFaceCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KycFragmentFaceCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KycFragmentFaceCaptureBinding>inflateInternal(inflater, R.layout.kyc_fragment_face_capture, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one.
   */
  public static KycFragmentFaceCaptureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KycFragmentFaceCaptureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, which is why the result is cast to this
    // type.
    return (KycFragmentFaceCaptureBinding)bind(component, view, R.layout.kyc_fragment_face_capture);
  }
}
