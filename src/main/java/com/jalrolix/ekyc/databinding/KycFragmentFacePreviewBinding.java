/*
 * Holds typed references to the face preview layout's views and to its FacePreviewViewModel, and
 * provides static inflate and bind factories for R.layout.kyc_fragment_face_preview. The overloads
 * without a component argument pass DataBindingUtil's default component on to the deprecated
 * overloads, which call the base class. A subclass supplies the views through the protected
 * constructor and implements setViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.ekyc.R;
import com.jalrolix.ekyc.ui.face.face_preview.FacePreviewViewModel;
import com.jalrolix.ekyc.ui.widget.AppBoldTextView;
import com.jalrolix.ekyc.ui.widget.AppButton;
import com.jalrolix.ekyc.ui.widget.overlay.FaceCameraOverlayView;

public abstract class KycFragmentFacePreviewBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final AppButton btnRecapture;

  @NonNull
  public final AppButton btnUseImage;

  @NonNull
  public final ConstraintLayout cameraContainer;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatImageView ivCard;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivGuide;

  @NonNull
  public final LinearLayoutCompat lnPreview;

  @NonNull
  public final FaceCameraOverlayView overlayView;

  @NonNull
  public final ConstraintLayout previewLayout;

  @NonNull
  public final AppBoldTextView tvTitle;

  @Bindable
  protected FacePreviewViewModel mViewModel;

  /**
   * _localFieldCount is passed to the base class as the number of observed fields. The views are
   * stored without null checks.
   */
  protected KycFragmentFacePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomView, AppButton btnRecapture, AppButton btnUseImage,
      ConstraintLayout cameraContainer, ConstraintLayout header, AppCompatImageView ivCard,
      AppCompatImageView ivClose, AppCompatImageView ivGuide, LinearLayoutCompat lnPreview,
      FaceCameraOverlayView overlayView, ConstraintLayout previewLayout, AppBoldTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.btnRecapture = btnRecapture;
    this.btnUseImage = btnUseImage;
    this.cameraContainer = cameraContainer;
    this.header = header;
    this.ivCard = ivCard;
    this.ivClose = ivClose;
    this.ivGuide = ivGuide;
    this.lnPreview = lnPreview;
    this.overlayView = overlayView;
    this.previewLayout = previewLayout;
    this.tvTitle = tvTitle;
  }

  /**
   * The update logic for the view model lives in the implementing subclass.
   */
  public abstract void setViewModel(@Nullable FacePreviewViewModel viewModel);

  @Nullable
  public FacePreviewViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only provides layout parameters for the inflated root view.
   */
  @NonNull
  public static KycFragmentFacePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KycFragmentFacePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KycFragmentFacePreviewBinding>inflateInternal(inflater, R.layout.kyc_fragment_face_preview, root, attachToRoot, component);
  }

  @NonNull
  public static KycFragmentFacePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root has no parent layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static KycFragmentFacePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KycFragmentFacePreviewBinding>inflateInternal(inflater, R.layout.kyc_fragment_face_preview, null, false, component);
  }

  public static KycFragmentFacePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed unchecked, and the general binding returned by the base bind is cast
   * to this type.
   */
  @Deprecated
  public static KycFragmentFacePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (KycFragmentFacePreviewBinding)bind(component, view, R.layout.kyc_fragment_face_preview);
  }
}
