/*
 * Gives typed access to the views of the kyc_fragment_advanced_face_guide layout and to its
 * AdvancedFaceGuideViewModel variable. Every inflate and bind overload ends in a ViewDataBinding
 * helper called with this layout's resource id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The view fields are set once by the constructor, while
 * the view model sits in a mutable field that a subclass writes through setViewModel.
 */
package com.jalrolix.ekyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.ekyc.R;
import com.jalrolix.ekyc.ui.face.advanced_face_guide.AdvancedFaceGuideViewModel;
import com.jalrolix.ekyc.ui.widget.AppExtraBoldTextView;
import com.jalrolix.ekyc.ui.widget.AppPrimaryButton;
import com.jalrolix.ekyc.ui.widget.AppRegularTextView;

/**
 * Abstract because setViewModel is left to a subclass such as
 * KycFragmentAdvancedFaceGuideBindingImpl, which also supplies the view references to the
 * constructor.
 */
public abstract class KycFragmentAdvancedFaceGuideBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnPlayVideo;

  @NonNull
  public final AppPrimaryButton btnStartRecording;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivNote1;

  @NonNull
  public final AppCompatImageView ivNote2;

  @NonNull
  public final AppCompatImageView ivNote3;

  @NonNull
  public final AppExtraBoldTextView tvNoteWhenRecording;

  @NonNull
  public final AppRegularTextView tvSubTitle;

  @NonNull
  public final AppExtraBoldTextView tvTitle;

  @NonNull
  public final AppExtraBoldTextView tvTitleNote1;

  @NonNull
  public final AppExtraBoldTextView tvTitleNote2;

  @NonNull
  public final AppExtraBoldTextView tvTitleNote3;

  @NonNull
  public final VideoView vdGuide;

  @NonNull
  public final LinearLayoutCompat videoContainer;

  /**
   * Backing field for getViewModel; it starts null and stays null until setViewModel stores a
   * model, so callers of the getter must handle null.
   */
  @Bindable
  protected AdvancedFaceGuideViewModel mViewModel;

  /**
   * Takes each view already located in the inflated tree and keeps it in a final field;
   * _localFieldCount is the number of observable fields the base class tracks, which the Impl
   * subclass passes as 0.
   */
  protected KycFragmentAdvancedFaceGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnPlayVideo, AppPrimaryButton btnStartRecording,
      AppCompatImageView ivClose, AppCompatImageView ivNote1, AppCompatImageView ivNote2,
      AppCompatImageView ivNote3, AppExtraBoldTextView tvNoteWhenRecording,
      AppRegularTextView tvSubTitle, AppExtraBoldTextView tvTitle,
      AppExtraBoldTextView tvTitleNote1, AppExtraBoldTextView tvTitleNote2,
      AppExtraBoldTextView tvTitleNote3, VideoView vdGuide, LinearLayoutCompat videoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlayVideo = btnPlayVideo;
    this.btnStartRecording = btnStartRecording;
    this.ivClose = ivClose;
    this.ivNote1 = ivNote1;
    this.ivNote2 = ivNote2;
    this.ivNote3 = ivNote3;
    this.tvNoteWhenRecording = tvNoteWhenRecording;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTitleNote1 = tvTitleNote1;
    this.tvTitleNote2 = tvTitleNote2;
    this.tvTitleNote3 = tvTitleNote3;
    this.vdGuide = vdGuide;
    this.videoContainer = videoContainer;
  }

  /**
   * The Impl subclass only stores the argument in mViewModel, so passing null clears the model.
   */
  public abstract void setViewModel(@Nullable AdvancedFaceGuideViewModel viewModel);

  @Nullable
  public AdvancedFaceGuideViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates a fresh tree with the default component; this has the same result as
   * inflate(inflater, null, false).
   */
  @NonNull
  public static KycFragmentAdvancedFaceGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KycFragmentAdvancedFaceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the root view comes back detached, and the caller
    // must add it to a container itself.
    return ViewDataBinding.<KycFragmentAdvancedFaceGuideBinding>inflateInternal(inflater, R.layout.kyc_fragment_advanced_face_guide, null, false, component);
  }

  /**
   * Use this when the root's layout params should be resolved against a parent; with attachToRoot
   * true the new view is also added to that parent.
   */
  @NonNull
  public static KycFragmentAdvancedFaceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KycFragmentAdvancedFaceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KycFragmentAdvancedFaceGuideBinding>inflateInternal(inflater, R.layout.kyc_fragment_advanced_face_guide, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout instead of inflating a new one.
   */
  public static KycFragmentAdvancedFaceGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KycFragmentAdvancedFaceGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view, and the cast assumes
    // the view is the root of kyc_fragment_advanced_face_guide.
    return (KycFragmentAdvancedFaceGuideBinding)bind(component, view, R.layout.kyc_fragment_advanced_face_guide);
  }
}
