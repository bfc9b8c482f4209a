/*
 * Abstract binding for layout kyc_bottom_sheet_card_guide. The layout's root ConstraintLayout,
 * parentView, holds a LinearLayoutCompat, a sample image, four guide images and an AppButton. The
 * class has no variables, so it only gives typed access to these views. The static inflate and
 * bind overloads all pass the layout id to ViewDataBinding, using DataBindingUtil's default
 * component unless one is supplied.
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
import com.jalrolix.ekyc.ui.widget.AppButton;

public abstract class KycBottomSheetCardGuideBinding extends ViewDataBinding {
  /**
   * The button at the foot of the sheet; slot 7 in the subclass's view table.
   */
  @NonNull
  public final AppButton btnUnderstand;

  /**
   * The first of four guide images, ivGuide1 to ivGuide4, which fill slots 3 to 6 in the
   * subclass's view table.
   */
  @NonNull
  public final AppCompatImageView ivGuide1;

  @NonNull
  public final AppCompatImageView ivGuide2;

  @NonNull
  public final AppCompatImageView ivGuide3;

  @NonNull
  public final AppCompatImageView ivGuide4;

  @NonNull
  public final AppCompatImageView ivSample;

  @NonNull
  public final LinearLayoutCompat lnContent;

  /**
   * The root of the layout, slot 0, which the subclass casts straight from bindings[0].
   */
  @NonNull
  public final ConstraintLayout parentView;

  /**
   * The argument order must match the casts in the subclass constructor, or views land in the
   * wrong fields or fail the cast.
   */
  protected KycBottomSheetCardGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnUnderstand, AppCompatImageView ivGuide1,
      AppCompatImageView ivGuide2, AppCompatImageView ivGuide3, AppCompatImageView ivGuide4,
      AppCompatImageView ivSample, LinearLayoutCompat lnContent, ConstraintLayout parentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUnderstand = btnUnderstand;
    this.ivGuide1 = ivGuide1;
    this.ivGuide2 = ivGuide2;
    this.ivGuide3 = ivGuide3;
    this.ivGuide4 = ivGuide4;
    this.ivSample = ivSample;
    this.lnContent = lnContent;
    this.parentView = parentView;
  }

  /**
   * With attachToRoot true the inflated sheet is added to root; root may be null.
   */
  @NonNull
  public static KycBottomSheetCardGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KycBottomSheetCardGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KycBottomSheetCardGuideBinding>inflateInternal(inflater, R.layout.kyc_bottom_sheet_card_guide, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, for the caller to place getRoot() where it needs it.
   */
  @NonNull
  public static KycBottomSheetCardGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KycBottomSheetCardGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KycBottomSheetCardGuideBinding>inflateInternal(inflater, R.layout.kyc_bottom_sheet_card_guide, null, false, component);
  }

  /**
   * The view must be the root of kyc_bottom_sheet_card_guide, because the result is cast to this
   * class.
   */
  public static KycBottomSheetCardGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KycBottomSheetCardGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (KycBottomSheetCardGuideBinding)bind(component, view, R.layout.kyc_bottom_sheet_card_guide);
  }
}
