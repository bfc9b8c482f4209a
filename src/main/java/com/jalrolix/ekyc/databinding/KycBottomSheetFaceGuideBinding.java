/*
 * Gives typed access to the views of the kyc_bottom_sheet_face_guide layout: a button, two
 * LinearLayoutCompat containers, a bold title and the root ConstraintLayout. The static inflate
 * overloads build the tree, while bind wraps a view already inflated from it. Both paths go
 * through ViewDataBinding, which creates a concrete subclass that passes each view into the
 * protected constructor and so fixes the final fields.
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

public abstract class KycBottomSheetFaceGuideBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnUnderstand;

  @NonNull
  public final LinearLayoutCompat lnFaceGuide;

  @NonNull
  public final LinearLayoutCompat lnFacePortrait;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final AppBoldTextView tvTitle;

  /**
   * Views arrive in parameter order, which callers must match: the button, then the two
   * LinearLayoutCompat containers, the root and the title.
   */
  protected KycBottomSheetFaceGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnUnderstand, LinearLayoutCompat lnFaceGuide,
      LinearLayoutCompat lnFacePortrait, ConstraintLayout parentView, AppBoldTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUnderstand = btnUnderstand;
    this.lnFaceGuide = lnFaceGuide;
    this.lnFacePortrait = lnFacePortrait;
    this.parentView = parentView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static KycBottomSheetFaceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so the three-argument call and the four-argument one give
    // the same result when no custom component is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KycBottomSheetFaceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the returned root view is
    // not yet added to it.
    return ViewDataBinding.<KycBottomSheetFaceGuideBinding>inflateInternal(inflater, R.layout.kyc_bottom_sheet_face_guide, root, attachToRoot, component);
  }

  @NonNull
  public static KycBottomSheetFaceGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KycBottomSheetFaceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the new root to a container before it
    // shows.
    return ViewDataBinding.<KycBottomSheetFaceGuideBinding>inflateInternal(inflater, R.layout.kyc_bottom_sheet_face_guide, null, false, component);
  }

  public static KycBottomSheetFaceGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KycBottomSheetFaceGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from this same layout resource.
    return (KycBottomSheetFaceGuideBinding)bind(component, view, R.layout.kyc_bottom_sheet_face_guide);
  }
}
