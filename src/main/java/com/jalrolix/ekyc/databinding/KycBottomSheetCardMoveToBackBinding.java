/*
 * Gives typed access to the views of the kyc_bottom_sheet_card_move_to_back layout: an image view,
 * a text view, a button and the root ConstraintLayout. Callers either inflate the layout through
 * the static inflate overloads or wrap a view already inflated from it through bind. Both routes
 * go through ViewDataBinding, which builds a concrete subclass that hands the views found in the
 * tree to the protected constructor.
 */
package com.jalrolix.ekyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.ekyc.R;
import com.jalrolix.ekyc.ui.widget.AppButton;
import com.jalrolix.ekyc.ui.widget.AppRegularTextView;

public abstract class KycBottomSheetCardMoveToBackBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnUnderstand;

  @NonNull
  public final AppCompatImageView ivMoveBack;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final AppRegularTextView tvCameraGuide;

  /**
   * Subclasses pass views already found in the inflated tree; _localFieldCount tells the base
   * class how many observable fields it must track.
   */
  protected KycBottomSheetCardMoveToBackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnUnderstand, AppCompatImageView ivMoveBack,
      ConstraintLayout parentView, AppRegularTextView tvCameraGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUnderstand = btnUnderstand;
    this.ivMoveBack = ivMoveBack;
    this.parentView = parentView;
    this.tvCameraGuide = tvCameraGuide;
  }

  @NonNull
  public static KycBottomSheetCardMoveToBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so callers without a custom component never
    // touch the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KycBottomSheetCardMoveToBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new root is added to root; when false, root only supplies
    // layout parameters and the caller adds the view.
    return ViewDataBinding.<KycBottomSheetCardMoveToBackBinding>inflateInternal(inflater, R.layout.kyc_bottom_sheet_card_move_to_back, root, attachToRoot, component);
  }

  @NonNull
  public static KycBottomSheetCardMoveToBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KycBottomSheetCardMoveToBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place parentView in a container
    // itself.
    return ViewDataBinding.<KycBottomSheetCardMoveToBackBinding>inflateInternal(inflater, R.layout.kyc_bottom_sheet_card_move_to_back, null, false, component);
  }

  public static KycBottomSheetCardMoveToBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KycBottomSheetCardMoveToBackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view came from this same layout resource.
    return (KycBottomSheetCardMoveToBackBinding)bind(component, view, R.layout.kyc_bottom_sheet_card_move_to_back);
  }
}
