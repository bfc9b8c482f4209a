/*
 * Connects the card-capture screen's views to a CardCaptureViewModel. Eight LiveData values from
 * the view model feed switch, text, overlay and visibility state, and the auto-capture switch
 * writes its checked state back into the view model's autoCapture. Both setViewModel and
 * onFieldChange only set a bit in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits and refreshes only the views whose bits are set. Bit 0x200 is set by
 * invalidateAll and selects every block, so the first pass after construction fills every view and
 * attaches the switch listener.
 */
package com.jalrolix.ekyc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrolix.ekyc.BR;
import com.jalrolix.ekyc.R;

public class KycFragmentCardCaptureBindingImpl extends KycFragmentCardCaptureBinding  {

    /**
     * Maps view ids to their slots in the bindings array built by mapBindings, and the constructor
     * reads those slots. For example, slot 11 becomes the AutoFitSurfaceView passed to the parent
     * and slot 20 the FrameLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cameraView, 11);
        sViewsWithIds.put(R.id.header, 12);
        sViewsWithIds.put(R.id.ivClose, 13);
        sViewsWithIds.put(R.id.tvTitle, 14);
        sViewsWithIds.put(R.id.ivGuide, 15);
        sViewsWithIds.put(R.id.tvFrameTime, 16);
        sViewsWithIds.put(R.id.clCamera, 17);
        sViewsWithIds.put(R.id.ivFlash, 18);
        sViewsWithIds.put(R.id.viewFrame, 19);
        sViewsWithIds.put(R.id.flashEmulator, 20);
    }
    /**
     * These views have binding expressions but are not passed to the parent binding, so they are
     * held privately here for executeBindings to update.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView captureImage;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat lnAutoCapture;
    @NonNull
    private final com.jalrolix.ekyc.ui.widget.AppThemeTextView tvCardType;
    /**
     * Reverse half of the two-way binding on switchMode: when the switch is toggled, its checked
     * state is copied into viewModel.autoCapture. If no view model is set, or its autoCapture is
     * null, the toggle is dropped and nothing is written. Writing the value makes autoCapture
     * emit, which comes back through onFieldChange case 4 and sets flag 0x10. The next pass then
     * re-applies that value to the switch and to the enabled state of lnCamera and captureImage.
     */
    private androidx.databinding.InverseBindingListener autoCaptureListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.autoCapture.getValue()
            boolean autoCaptureVal = ((com.google.android.material.switchmaterial.SwitchMaterial) switchMode).isChecked();
            // viewModel.autoCapture != null
            boolean viewModelAutoCaptureJavaLangObjectNull = false;
            // viewModel
            com.jalrolix.ekyc.ui.card.card_capture.CardCaptureViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.autoCapture
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAutoCapture = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAutoCapture = viewModel.getAutoCapture();

                viewModelAutoCaptureJavaLangObjectNull = (viewModelAutoCapture) != (null);
                if (viewModelAutoCaptureJavaLangObjectNull) {




                    viewModelAutoCapture.setValue((((boolean) (autoCaptureVal))));
                }
            }
        }
    };

    // Constructor
    public KycFragmentCardCaptureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, covering slots 0 to 20 that the private
        // constructor reads; sViewsWithIds supplies slots 11 to 20 by view id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private KycFragmentCardCaptureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching the LiveData ids 0 to 7 used by
        // updateLiveDataRegistration and onFieldChange. The order of the views passed here must
        // match the parent's constructor parameters, since two swapped views of the same type
        // would pass the casts unnoticed.
        super(bindingComponent, root, 8
            , (com.jalrolix.ekyc.ui.widget.AutoFitSurfaceView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.jalrolix.ekyc.ui.widget.overlay.CardCameraOverlayView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.jalrolix.ekyc.ui.widget.AppSwitch) bindings[6]
            , (com.jalrolix.ekyc.ui.widget.CardStateTextView) bindings[9]
            , (com.jalrolix.ekyc.ui.widget.AppThemeTextView) bindings[7]
            , (com.jalrolix.ekyc.ui.widget.AppRegularTextView) bindings[16]
            , (com.jalrolix.ekyc.ui.widget.AppBoldTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[19]
            );
        // Tags are cleared once each view with a binding expression is held in a field; views
        // located only through sViewsWithIds keep their tags.
        this.lnCamera.setTag(null);
        this.lnFlash.setTag(null);
        this.captureImage = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.captureImage.setTag(null);
        this.lnAutoCapture = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.lnAutoCapture.setTag(null);
        this.tvCardType = (com.jalrolix.ekyc.ui.widget.AppThemeTextView) bindings[8];
        this.tvCardType.setTag(null);
        this.overlayView.setTag(null);
        this.parentView.setTag(null);
        this.switchMode.setTag(null);
        this.tvCameraGuide.setTag(null);
        this.tvCardGuide.setTag(null);
        this.tvValid.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first pass, so views are populated even before a view model is set. With a
        // null view model every value reads as null or false; for example, showCaptureButton null
        // gives true to setInvisible for lnCamera.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x200 alone is enough because every block in
                // executeBindings tests a mask that includes it, for example 0x301 for tvCardType.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the initial all-ones value that stays until the
            // constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is known here; any other id returns false so the caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.jalrolix.ekyc.ui.card.card_capture.CardCaptureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalrolix.ekyc.ui.card.card_capture.CardCaptureViewModel ViewModel) {
        // The field is written outside the lock; executeBindings copies mViewModel into a local
        // once at the start of its pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is in every LiveData mask (0x301 to 0x380) but not in the 0x200 test. A
            // new view model therefore makes all eight LiveData be fetched and registered again,
            // while the switch listener is left as it is.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so case
        // 3 is displayCardSide. Each handler sets one dirty bit, 1 shifted left by the slot number
        // (slot 3 gives 0x8), and returns true to ask for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisplayAcceptedCardTypes((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowAutoCapture((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsValidState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDisplayCardSide((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAutoCapture((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelShowCaptureButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelShowFlash((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelCardState((androidx.lifecycle.LiveData<com.jalrolix.ekyc.ui.state.CaptureState>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind follows.
        return false;
    }
    private boolean onChangeViewModelDisplayAcceptedCardTypes(androidx.lifecycle.LiveData<java.lang.String> ViewModelDisplayAcceptedCardTypes, int fieldId) {
        // Only BR._all marks the field dirty; any other field id returns false and leaves
        // mDirtyFlags untouched, and the same holds for each handler below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAutoCapture(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowAutoCapture, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsValidState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsValidState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayCardSide(androidx.lifecycle.LiveData<java.lang.String> ViewModelDisplayCardSide, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAutoCapture(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAutoCapture, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCaptureButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowCaptureButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFlash(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowFlash, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardState(androidx.lifecycle.LiveData<com.jalrolix.ekyc.ui.state.CaptureState> ViewModelCardState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, then views are updated outside it. A change
        // that arrives during this pass sets fresh bits that a later pass handles, so it is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelDisplayAcceptedCardTypes = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowAutoCapture = null;
        java.lang.Boolean viewModelShowAutoCaptureGetValue = null;
        boolean viewModelShowAutoCaptureGetValueJavaLangObjectNull = false;
        java.lang.String viewModelDisplayAcceptedCardTypesGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsValidState = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDisplayCardSide = null;
        boolean viewModelAutoCaptureGetValueJavaLangObjectNull = false;
        java.lang.String viewModelDisplayCardSideGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowCaptureButton = null;
        java.lang.Boolean viewModelIsValidStateGetValue = null;
        java.lang.Boolean viewModelShowCaptureButtonGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAutoCapture = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowFlash = null;
        boolean viewModelAutoCaptureGetValueInverse = false;
        java.lang.Boolean viewModelShowFlashGetValue = null;
        androidx.lifecycle.LiveData<com.jalrolix.ekyc.ui.state.CaptureState> viewModelCardState = null;
        java.lang.Boolean viewModelAutoCaptureGetValue = null;
        com.jalrolix.ekyc.ui.state.CaptureState viewModelCardStateGetValue = null;
        boolean viewModelIsValidStateGetValueJavaLangObjectNull = false;
        // The view model is read once so the whole pass works on one instance even if setViewModel
        // runs meanwhile.
        com.jalrolix.ekyc.ui.card.card_capture.CardCaptureViewModel viewModel = mViewModel;
        boolean viewModelShowFlashGetValueJavaLangObjectNull = false;
        boolean viewModelShowCaptureButtonGetValueJavaLangObjectNull = false;

        // 0x3ff covers all ten flags. Each inner block runs when its own LiveData bit, the
        // view-model bit 0x100 or the full-refresh bit 0x200 is set.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayAcceptedCardTypes
                        viewModelDisplayAcceptedCardTypes = viewModel.getDisplayAcceptedCardTypes();
                    }
                    // Registering under slot 0 routes this LiveData's later emissions to
                    // onFieldChange case 0. The call is made even when the view model is null, in
                    // which case null is passed.
                    updateLiveDataRegistration(0, viewModelDisplayAcceptedCardTypes);


                    if (viewModelDisplayAcceptedCardTypes != null) {
                        // read viewModel.displayAcceptedCardTypes.getValue()
                        viewModelDisplayAcceptedCardTypesGetValue = viewModelDisplayAcceptedCardTypes.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showAutoCapture
                        viewModelShowAutoCapture = viewModel.getShowAutoCapture();
                    }
                    updateLiveDataRegistration(1, viewModelShowAutoCapture);


                    // Each value is read from the LiveData's current state, so a LiveData that has
                    // not emitted yet yields null here.
                    if (viewModelShowAutoCapture != null) {
                        // read viewModel.showAutoCapture.getValue()
                        viewModelShowAutoCaptureGetValue = viewModelShowAutoCapture.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAutoCapture.getValue())
                    viewModelShowAutoCaptureGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAutoCaptureGetValue);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isValidState
                        viewModelIsValidState = viewModel.isValidState();
                    }
                    updateLiveDataRegistration(2, viewModelIsValidState);


                    if (viewModelIsValidState != null) {
                        // read viewModel.isValidState.getValue()
                        viewModelIsValidStateGetValue = viewModelIsValidState.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isValidState.getValue())
                    viewModelIsValidStateGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsValidStateGetValue);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayCardSide
                        viewModelDisplayCardSide = viewModel.getDisplayCardSide();
                    }
                    updateLiveDataRegistration(3, viewModelDisplayCardSide);


                    if (viewModelDisplayCardSide != null) {
                        // read viewModel.displayCardSide.getValue()
                        viewModelDisplayCardSideGetValue = viewModelDisplayCardSide.getValue();
                    }
            }
            // Both the raw and the inverted autoCapture values are kept. true checks switchMode
            // and passes false to setEnable for lnCamera and captureImage. null is treated as
            // false, giving an unchecked switch and true for setEnable.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.autoCapture
                        viewModelAutoCapture = viewModel.getAutoCapture();
                    }
                    updateLiveDataRegistration(4, viewModelAutoCapture);


                    if (viewModelAutoCapture != null) {
                        // read viewModel.autoCapture.getValue()
                        viewModelAutoCaptureGetValue = viewModelAutoCapture.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.autoCapture.getValue())
                    viewModelAutoCaptureGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAutoCaptureGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.autoCapture.getValue())
                    viewModelAutoCaptureGetValueInverse = !(viewModelAutoCaptureGetValueJavaLangObjectNull);
            }
            // The value is negated before use: showCaptureButton true gives false to setInvisible
            // for lnCamera, while false or null gives true.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCaptureButton
                        viewModelShowCaptureButton = viewModel.getShowCaptureButton();
                    }
                    updateLiveDataRegistration(5, viewModelShowCaptureButton);


                    if (viewModelShowCaptureButton != null) {
                        // read viewModel.showCaptureButton.getValue()
                        viewModelShowCaptureButtonGetValue = viewModelShowCaptureButton.getValue();
                    }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showCaptureButton.getValue())
                    viewModelShowCaptureButtonGetValueJavaLangObjectNull = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowCaptureButtonGetValue);
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showFlash
                        viewModelShowFlash = viewModel.getShowFlash();
                    }
                    updateLiveDataRegistration(6, viewModelShowFlash);


                    if (viewModelShowFlash != null) {
                        // read viewModel.showFlash.getValue()
                        viewModelShowFlashGetValue = viewModelShowFlash.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showFlash.getValue())
                    viewModelShowFlashGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowFlashGetValue);
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardState
                        viewModelCardState = viewModel.getCardState();
                    }
                    updateLiveDataRegistration(7, viewModelCardState);


                    if (viewModelCardState != null) {
                        // read viewModel.cardState.getValue()
                        viewModelCardStateGetValue = viewModelCardState.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x310L) != 0) {

            com.jalrolix.ekyc.ui.widget.binding.ViewBindingAdapters.setEnable(this.lnCamera, viewModelAutoCaptureGetValueInverse);
            com.jalrolix.ekyc.ui.widget.binding.ViewBindingAdapters.setEnable(this.captureImage, viewModelAutoCaptureGetValueInverse);
            // This setChecked runs before the 0x200 block attaches autoCaptureListener, so on the
            // first pass the initial value reaches the switch without being written back to the
            // view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchMode, viewModelAutoCaptureGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // lnCamera is driven from two sources: its enabled state follows autoCapture under
            // 0x10, and setInvisible here follows showCaptureButton under 0x20.
            com.jalrolix.ekyc.ui.widget.binding.ViewBindingAdapters.setInvisible(this.lnCamera, viewModelShowCaptureButtonGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.jalrolix.ekyc.ui.widget.binding.ViewBindingAdapters.setVisible(this.lnFlash, viewModelShowFlashGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            com.jalrolix.ekyc.ui.widget.binding.ViewBindingAdapters.setVisible(this.lnAutoCapture, viewModelShowAutoCaptureGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardType, viewModelDisplayAcceptedCardTypesGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Both views get the same CaptureState, which is null when there is no view model or
            // cardState has no value.
            com.jalrolix.ekyc.ui.widget.binding.OverlayViewAdapters.setOverlay(this.overlayView, viewModelCardStateGetValue);
            com.jalrolix.ekyc.ui.widget.binding.FaceStateTextViewAdapters.setGuideState(this.tvCameraGuide, viewModelCardStateGetValue);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Runs only on passes that include the full-refresh bit, so the listener is attached
            // at the first bind and again after any later invalidateAll. No plain
            // OnCheckedChangeListener is passed, only the inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchMode, (android.widget.CompoundButton.OnCheckedChangeListener)null, autoCaptureListener);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardGuide, viewModelDisplayCardSideGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // A null isValidState unboxes to false, so setVisible for tvValid gets false until the
            // view model reports true.
            com.jalrolix.ekyc.ui.widget.binding.ViewBindingAdapters.setVisible(this.tvValid, viewModelIsValidStateGetValueJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.displayAcceptedCardTypes
        flag 1 (0x2L): viewModel.showAutoCapture
        flag 2 (0x4L): viewModel.isValidState
        flag 3 (0x8L): viewModel.displayCardSide
        flag 4 (0x10L): viewModel.autoCapture
        flag 5 (0x20L): viewModel.showCaptureButton
        flag 6 (0x40L): viewModel.showFlash
        flag 7 (0x80L): viewModel.cardState
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
