/*
 * Declares the typed view fields and the CardPreviewViewModel variable for the
 * kyc_fragment_card_preview layout, plus static helpers that inflate that layout or attach to a
 * view already built from it. The class is abstract, so a concrete subclass must supply
 * setViewModel. The constructor only stores the views it is handed, and callers reach them through
 * the public final fields.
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
import com.jalrolix.ekyc.ui.card.card_preview.CardPreviewViewModel;
import com.jalrolix.ekyc.ui.widget.AppBoldTextView;
import com.jalrolix.ekyc.ui.widget.AppButton;
import com.jalrolix.ekyc.ui.widget.AppThemeTextView;
import com.jalrolix.ekyc.ui.widget.overlay.CardPreviewOverlayView;

public abstract class KycFragmentCardPreviewBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnRecapture;

  @NonNull
  public final AppButton btnUseImage;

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
  public final CardPreviewOverlayView overlayView;

  @NonNull
  public final ConstraintLayout previewLayout;

  @NonNull
  public final AppThemeTextView tvCardGuide;

  @NonNull
  public final AppBoldTextView tvTitle;

  @NonNull
  public final View viewFrame;

  /**
   * Returned as-is by getViewModel, so it reads null until a view model has been assigned.
   */
  @Bindable
  protected CardPreviewViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The view arguments are stored unchanged, so the subclass must pass them in this parameter
   * order.
   */
  protected KycFragmentCardPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnRecapture, AppButton btnUseImage, ConstraintLayout header,
      AppCompatImageView ivCard, AppCompatImageView ivClose, AppCompatImageView ivGuide,
      LinearLayoutCompat lnPreview, CardPreviewOverlayView overlayView,
      ConstraintLayout previewLayout, AppThemeTextView tvCardGuide, AppBoldTextView tvTitle,
      View viewFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecapture = btnRecapture;
    this.btnUseImage = btnUseImage;
    this.header = header;
    this.ivCard = ivCard;
    this.ivClose = ivClose;
    this.ivGuide = ivGuide;
    this.lnPreview = lnPreview;
    this.overlayView = overlayView;
    this.previewLayout = previewLayout;
    this.tvCardGuide = tvCardGuide;
    this.tvTitle = tvTitle;
    this.viewFrame = viewFrame;
  }

  public abstract void setViewModel(@Nullable CardPreviewViewModel viewModel);

  @Nullable
  public CardPreviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KycFragmentCardPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. When attachToRoot is true, LayoutInflater adds
    // the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KycFragmentCardPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KycFragmentCardPreviewBinding>inflateInternal(inflater, R.layout.kyc_fragment_card_preview, root, attachToRoot, component);
  }

  @NonNull
  public static KycFragmentCardPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KycFragmentCardPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<KycFragmentCardPreviewBinding>inflateInternal(inflater, R.layout.kyc_fragment_card_preview, null, false, component);
  }

  public static KycFragmentCardPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KycFragmentCardPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from kyc_fragment_card_preview.
    return (KycFragmentCardPreviewBinding)bind(component, view, R.layout.kyc_fragment_card_preview);
  }
}
