/*
 * Binds a FaceCaptureViewModel to the face-capture screen's views. It observes eighteen LiveData
 * registrations on the view model and turns their values into visibility, enabled, checked, text
 * and overlay state, and it writes the auto-capture switch back into the view model. A LiveData
 * change, a new view model or invalidateAll only ORs a bit into mDirtyFlags under the instance
 * lock and asks for a rebind. executeBindings later takes and clears that mask, re-reads only the
 * LiveData whose bits are set, and pushes the results through the binding adapters. The
 * constructor must assign every view field before its final invalidateAll, because the first pass
 * reads all of them and installs the switch listener.
 */
package com.jalrolix.ekyc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalrolix.ekyc.BR;
import com.jalrolix.ekyc.R;
import com.jalrolix.ekyc.ui.face.face_capture.FaceCaptureViewModel;
import com.jalrolix.ekyc.ui.state.CaptureState;
import com.jalrolix.ekyc.ui.widget.binding.CurrentFaceProgressState;
import com.jalrolix.ekyc.ui.widget.binding.FaceStateTextViewAdapters;
import com.jalrolix.ekyc.ui.widget.binding.ImageViewBindingAdapters;
import com.jalrolix.ekyc.ui.widget.binding.OverlayViewAdapters;
import com.jalrolix.ekyc.ui.widget.binding.ViewBindingAdapters;

/**
 * Holds the view fields that the parent binding lacks, the dirty-bit mask and the inverse listener
 * for the auto-capture switch. Bit n of mDirtyFlags (1L << n) belongs to local field id n for ids
 * 0-17, so field 10 is 0x400. Bit 18 is the view model and bit 19 is a full rebind, which makes
 * 0xc0000 the common suffix of nearly every mask below.
 */
public class KycFragmentFaceCaptureBindingImpl extends KycFragmentFaceCaptureBinding  {

    /**
     * Maps the ids of views that have no binding expression to slots 29-39 of the bindings array,
     * so mapBindings can find them by id. Slots 0-28 hold the views that expressions touch, and
     * the array size of 40 passed in the constructor covers slots 0-39.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 29);
        sViewsWithIds.put(R.id.ivClose, 30);
        sViewsWithIds.put(R.id.clBottom, 31);
        sViewsWithIds.put(R.id.ivFlash, 32);
        sViewsWithIds.put(R.id.surfaceViewContainer, 33);
        sViewsWithIds.put(R.id.cameraView, 34);
        sViewsWithIds.put(R.id.tvFrameTime, 35);
        sViewsWithIds.put(R.id.tvPose, 36);
        sViewsWithIds.put(R.id.cameraContainer, 37);
        sViewsWithIds.put(R.id.lnAllStates, 38);
        sViewsWithIds.put(R.id.flashEmulator, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView14;
    /**
     * Each mboundViewN is the view at slot N of the bindings array that has no field in the parent
     * class. This one shows the face guide state set by setGuideState whenever bit 7 (faceState)
     * is dirty.
     */
    @NonNull
    private final com.jalrolix.ekyc.ui.widget.FaceAdvancedStateTextView mboundView15;
    /**
     * Visible only while showAdvancedOverlay is true, together with clAdvancedFaceState and
     * mboundView12.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView16;
    /**
     * Receives firstProgressState through setFaceProgressView when bit 4 is dirty. A null state is
     * passed through unchanged.
     */
    @NonNull
    private final android.view.View mboundView17;
    /**
     * Receives secondProgressState through setFaceProgressView when bit 5 is dirty.
     */
    @NonNull
    private final android.view.View mboundView18;
    /**
     * Visible only when the current binding index is exactly 0.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView21;
    /**
     * Visible, like mboundView24, only when the current binding index is above 0.
     */
    @NonNull
    private final android.view.View mboundView23;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView24;
    /**
     * Visible only when the current binding index is exactly 1.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView25;
    /**
     * Visible, like mboundView28, only when the current binding index is above 1.
     */
    @NonNull
    private final android.view.View mboundView27;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView28;
    /**
     * Shows displayAdvancedFacePercent as text, and its visibility follows showAdvancedOverlay.
     */
    @NonNull
    private final com.jalrolix.ekyc.ui.widget.AppThemeTextView mboundView12;
    /**
     * Shows remainingTime as text when bit 9 is dirty.
     */
    @NonNull
    private final com.jalrolix.ekyc.ui.widget.AppThemeTextView mboundView3;
    /**
     * Enabled only while auto-capture is off, in step with lnCamera.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView8;
    /**
     * Visible only while showAutoCapture is true.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView9;
    // listeners
    // Writes the switch's checked state back into viewModel.autoCapture
    private InverseBindingListener autoCaptureListener = new InverseBindingListener() {
        // Runs whenever switchMode's checked state changes, once the full-rebind pass has attached
        // this listener through setListeners. The listener does nothing until that pass has run.
        @Override
        public void onChange() {
            // Reads the switch before anything else, so the value written back is the one the user
            // just set.
            boolean isChecked = switchMode.isChecked();
            com.jalrolix.ekyc.ui.face.face_capture.FaceCaptureViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.autoCapture
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAutoCaptureGet = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model or no autoCapture LiveData, the change is dropped and the view
            // model keeps its old value.
            if (viewModelJavaLangObjectNull) {
                // viewModel.autoCapture != null
                boolean viewModelAutoCaptureJavaLangObjectNull = false;

                viewModelAutoCaptureGet = viewModel.getAutoCapture();

                viewModelAutoCaptureJavaLangObjectNull = (viewModelAutoCaptureGet) != (null);
                // viewModel.autoCapture != null
                if (viewModelAutoCaptureJavaLangObjectNull) {

                    // This setValue fires the bit-11 observer, so the next pass recomputes
                    // autoCapture and manualCaptureEnabled from the stored value.
                    // MutableLiveData.setValue must be called on the main thread.
                    viewModelAutoCaptureGet.setValue(((boolean) (isChecked)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 40-slot array. It finds bound views through
     * their tags and the rest through sViewsWithIds, then hands the array to the private
     * constructor.
     */
    public KycFragmentFaceCaptureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, null, sViewsWithIds));
    }
    /**
     * The 18 passed to super is the number of local field ids, 0-17, used by onFieldChange and
     * updateLiveDataRegistration. The slot casts must follow the parent constructor's parameter
     * order, because a wrong slot would put the wrong view in a field or throw ClassCastException.
     */
    private KycFragmentFaceCaptureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 18
            , (android.view.View) bindings[37]
            , (com.jalrolix.ekyc.ui.widget.AutoFitSurfaceView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.jalrolix.ekyc.ui.widget.overlay.FaceCameraOverlayView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[33]
            , (com.jalrolix.ekyc.ui.widget.AppSwitch) bindings[10]
            , (com.jalrolix.ekyc.ui.widget.AppThemeBoldTextView) bindings[20]
            , (com.jalrolix.ekyc.ui.widget.AppRegularTextView) bindings[35]
            , (com.jalrolix.ekyc.ui.widget.AppRegularTextView) bindings[36]
            , (com.jalrolix.ekyc.ui.widget.FaceStateTextView) bindings[13]
            , (com.jalrolix.ekyc.ui.widget.AppBoldTextView) bindings[1]
            );
        // Clearing the tags that identified each bound view during mapBindings leaves those tags
        // free for other use on the views.
        this.clAdvancedFaceState.setTag(null);
        this.clCamera.setTag(null);
        this.iv1.setTag(null);
        this.iv2.setTag(null);
        this.ivGuide.setTag(null);
        this.lnCamera.setTag(null);
        this.lnFlash.setTag(null);
        this.lnRecording.setTag(null);
        // The views the parent class does not hold are cast from their slots and kept here, so
        // executeBindings can reach them directly.
        this.mboundView12 = (com.jalrolix.ekyc.ui.widget.AppThemeTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.jalrolix.ekyc.ui.widget.FaceAdvancedStateTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView21 = (android.widget.RelativeLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.view.View) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (androidx.appcompat.widget.AppCompatImageView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.RelativeLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (android.view.View) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (androidx.appcompat.widget.AppCompatImageView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (com.jalrolix.ekyc.ui.widget.AppThemeTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[9];
        this.mboundView9.setTag(null);
        this.overlayView.setTag(null);
        this.parentView.setTag(null);
        this.switchMode.setTag(null);
        this.tvCurrentState.setTag(null);
        this.tvStateGuide1.setTag(null);
        this.tvTitle.setTag(null);
        // Ties this binding to the root view so the binding can be looked up from that view later.
        setRootTag(root);
        // Runs last, because the first pass dereferences every view field assigned above.
        invalidateAll();
    }

    /**
     * Assigns 0x80000 rather than ORing it in, so any pending bits are replaced. Nothing is lost,
     * because every field group in executeBindings also tests bit 19, and bit 19 is the only bit
     * that attaches the switch listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    /**
     * Returns true from the moment any bit is set until executeBindings clears the mask. The read
     * is done under the same lock that the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel. For that id a value of the wrong type throws ClassCastException
     * at the cast. For any other id it stores nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.jalrolix.ekyc.ui.face.face_capture.FaceCaptureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 18, so the next pass fetches every LiveData from the new
     * model. Because bit 18 is in every field mask, each updateLiveDataRegistration then moves its
     * observer from the old model's LiveData to the new one.
     */
    @Override
    public void setViewModel(@Nullable com.jalrolix.ekyc.ui.face.face_capture.FaceCaptureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // Tells observers of this binding that the viewModel property changed, then schedules the
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id that executeBindings gave to updateLiveDataRegistration, so each case
     * can cast the object to the type registered under that id. The method returns whether a dirty
     * bit was set, and any unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAdvancedMode(((androidx.lifecycle.LiveData<java.lang.Boolean>) object), fieldId);
            case 1 :
                return onChangeViewModelSecondAdvancedResourceId(((androidx.lifecycle.LiveData<java.lang.Integer>) object), fieldId);
            case 2 :
                return onChangeViewModelShowHelp(((androidx.lifecycle.LiveData<java.lang.Boolean>) object), fieldId);
            case 3 :
                return onChangeViewModelCurrentBindingIndex(((androidx.lifecycle.LiveData<java.lang.Integer>) object), fieldId);
            case 4 :
                return onChangeViewModelFirstFaceAdvancedProgressState(((androidx.lifecycle.LiveData<com.jalrolix.ekyc.ui.widget.binding.CurrentFaceProgressState>) object), fieldId);
            case 5 :
                return onChangeViewModelSecondFaceAdvancedProgressState(((androidx.lifecycle.LiveData<com.jalrolix.ekyc.ui.widget.binding.CurrentFaceProgressState>) object), fieldId);
            case 6 :
                return onChangeViewModelFirstAdvancedResourceId(((androidx.lifecycle.LiveData<java.lang.Integer>) object), fieldId);
            case 7 :
                return onChangeViewModelFaceState(((androidx.lifecycle.LiveData<com.jalrolix.ekyc.ui.state.CaptureState>) object), fieldId);
            case 8 :
                return onChangeViewModelIsShowAdvanced(((com.jalrolix.ekyc.utils.CombinedLiveData) object), fieldId);
            case 9 :
                return onChangeViewModelRemainingTime(((androidx.lifecycle.LiveData<java.lang.String>) object), fieldId);
            case 10 :
                return onChangeViewModelAdvancedFacePercent(((androidx.lifecycle.LiveData<java.lang.Integer>) object), fieldId);
            case 11 :
                return onChangeViewModelAutoCapture(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
            case 12 :
                return onChangeViewModelShowFlash(((androidx.lifecycle.LiveData<java.lang.Boolean>) object), fieldId);
            case 13 :
                return onChangeViewModelCurrentAdvancedText(((androidx.lifecycle.LiveData<java.lang.String>) object), fieldId);
            case 14 :
                return onChangeViewModelDisplayAdvancedFacePercent(((androidx.lifecycle.LiveData<java.lang.String>) object), fieldId);
            case 15 :
                return onChangeViewModelShowAutoCapture(((androidx.lifecycle.LiveData<java.lang.Boolean>) object), fieldId);
            case 16 :
                return onChangeViewModelShowCaptureButton(((androidx.lifecycle.LiveData<java.lang.Boolean>) object), fieldId);
            case 17 :
                return onChangeViewModelIsShowAdvancedForOverlay(((com.jalrolix.ekyc.utils.CombinedLiveData) object), fieldId);
        }
        return false;
    }
    /**
     * All eighteen handlers share this shape. Only fieldId BR._all, which a LiveData change
     * reports, ORs in bit 1L << id and returns true; any other fieldId leaves the mask alone and
     * returns false. Here id 0 gives 0x1.
     */
    private boolean onChangeViewModelIsAdvancedMode(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsAdvancedMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondAdvancedResourceId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSecondAdvancedResourceId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowHelp(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowHelp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 appears in the 0xc000a, 0xc004a, 0xc0048 and 0xc0008 masks, because both image
     * selections and the step indicators depend on the index.
     */
    private boolean onChangeViewModelCurrentBindingIndex(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCurrentBindingIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstFaceAdvancedProgressState(androidx.lifecycle.LiveData<com.jalrolix.ekyc.ui.widget.binding.CurrentFaceProgressState> ViewModelFirstFaceAdvancedProgressState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondFaceAdvancedProgressState(androidx.lifecycle.LiveData<com.jalrolix.ekyc.ui.widget.binding.CurrentFaceProgressState> ViewModelSecondFaceAdvancedProgressState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstAdvancedResourceId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelFirstAdvancedResourceId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 is in mask 0xc0081 as well as 0xc0080, so a face-state change also recomputes the
     * advanced-mode group and the frame warning.
     */
    private boolean onChangeViewModelFaceState(androidx.lifecycle.LiveData<com.jalrolix.ekyc.ui.state.CaptureState> ViewModelFaceState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 drives the swap between lnRecording and tvTitle.
     */
    private boolean onChangeViewModelIsShowAdvanced(com.jalrolix.ekyc.utils.CombinedLiveData ViewModelIsShowAdvanced, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemainingTime(androidx.lifecycle.LiveData<java.lang.String> ViewModelRemainingTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdvancedFacePercent(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAdvancedFacePercent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Also set after the switch writes through autoCaptureListener, which brings the enabled
     * states back in line with the switch.
     */
    private boolean onChangeViewModelAutoCapture(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAutoCapture, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFlash(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowFlash, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentAdvancedText(androidx.lifecycle.LiveData<java.lang.String> ViewModelCurrentAdvancedText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayAdvancedFacePercent(androidx.lifecycle.LiveData<java.lang.String> ViewModelDisplayAdvancedFacePercent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAutoCapture(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowAutoCapture, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCaptureButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowCaptureButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Watches the same isShowAdvanced LiveData as field 8, but under id 17. Bit 0x20000 feeds the
     * overlay groups 0xe0400 and 0xe0000 instead of the recording and title views.
     */
    private boolean onChangeViewModelIsShowAdvancedForOverlay(com.jalrolix.ekyc.utils.CombinedLiveData ViewModelIsShowAdvanced, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages. It first snapshots the dirty mask, then fetches and unboxes only the
     * LiveData whose bits are set, registering observers as it goes, then derives combined flags
     * and calls each adapter whose mask matches. A group whose bits are clear neither reads its
     * LiveData nor touches its views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask in one locked step means a change arriving during this
        // pass sets a fresh bit and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These stay null when viewModel is null. Registering a null LiveData then drops the old
        // observer for that field.
        LiveData<Boolean> viewModelIsAdvancedMode = null;
        LiveData<Integer> viewModelSecondAdvancedResourceId = null;
        LiveData<Boolean> viewModelShowHelp = null;
        LiveData<Integer> viewModelCurrentBindingIndex = null;
        LiveData<CurrentFaceProgressState> viewModelFirstFaceAdvancedProgressState = null;
        LiveData<CurrentFaceProgressState> viewModelSecondFaceAdvancedProgressState = null;
        LiveData<Integer> viewModelFirstAdvancedResourceId = null;
        LiveData<CaptureState> viewModelFaceState = null;
        MediatorLiveData viewModelIsShowAdvanced = null;
        LiveData<String> viewModelRemainingTime = null;
        LiveData<Integer> viewModelAdvancedFacePercent = null;
        MediatorLiveData viewModelIsShowAdvancedForOverlay = null;
        MutableLiveData<Boolean> viewModelAutoCapture = null;
        LiveData<Boolean> viewModelShowFlash = null;
        LiveData<String> viewModelCurrentAdvancedText = null;
        LiveData<String> viewModelDisplayAdvancedFacePercent = null;
        LiveData<Boolean> viewModelShowAutoCapture = null;
        LiveData<Boolean> viewModelShowCaptureButton = null;

        // The defaults are what adapters receive when the view model or a LiveData value is null,
        // because safeUnbox turns null into false or 0.
        boolean advancedMode = false;
        boolean notAdvancedMode = false;
        int secondAdvancedResourceId = 0;
        boolean showHelp = false;
        boolean currentIndexIsOne = false;
        boolean currentIndexBelowOne = false;
        boolean currentIndexAboveOne = false;
        boolean currentIndexAboveZero = false;
        boolean currentIndexIsZero = false;
        boolean currentIndexBelowZero = false;
        CurrentFaceProgressState firstProgressState = null;
        CurrentFaceProgressState secondProgressState = null;
        int firstAdvancedResourceId = 0;
        CaptureState faceState = null;
        boolean showAdvanced = false;
        boolean notShowAdvanced = false;
        String remainingTime = null;
        int advancedFacePercent = 0;
        boolean showAdvancedOverlay = false;
        boolean autoCapture = false;
        boolean manualCaptureEnabled = false;
        boolean showFlash = false;
        String currentAdvancedText = null;
        String displayAdvancedFacePercent = null;
        boolean showAutoCapture = false;
        boolean hideCaptureButton = false;
        boolean showCurrentState = false;
        boolean cardInsideFrame = false;
        boolean cardOutsideFrame = false;
        boolean showFrameWarning = false;
        FaceCaptureViewModel viewModel = mViewModel;

        // 0xfffff covers bits 0-19. Higher bits such as 0x800000 are only ever set inside this
        // method, never in mDirtyFlags.
        if ((dirtyFlags & 0xfffffL) != 0) {
            // Mask 0xc0081 is bit 0 (advanced mode), bit 7 (face state), the view model and a full
            // rebind, because the frame warning depends on both LiveData.
            if ((dirtyFlags & 0xc0081L) != 0) {
                if (viewModel != null) {
                    viewModelIsAdvancedMode = viewModel.isAdvancedMode();
                }
                // Points local field 0's observer at this LiveData, replacing any observer on a
                // previous one. This call runs even when the view model is null.
                updateLiveDataRegistration(0, viewModelIsAdvancedMode);
                Boolean viewModelIsAdvancedModeValue = null;
                if (viewModelIsAdvancedMode != null) {
                    viewModelIsAdvancedModeValue = viewModelIsAdvancedMode.getValue();
                }
                advancedMode = ViewDataBinding.safeUnbox(viewModelIsAdvancedModeValue);
                // 0x800000 requests the card-in-frame check below
                if (advancedMode) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
                // notAdvancedMode is needed only for clCamera and tvStateGuide1, whose mask
                // 0xc0001 leaves out the face-state bit.
                if ((dirtyFlags & 0xc0001L) != 0) {
                    notAdvancedMode = !advancedMode;
                }
            }
            // Mask 0xc000a is bits 1 and 3. iv2 combines the second resource id with index flags,
            // so an index change re-reads this id too.
            if ((dirtyFlags & 0xc000aL) != 0) {
                if (viewModel != null) {
                    viewModelSecondAdvancedResourceId = viewModel.getSecondAdvancedResourceId();
                }
                updateLiveDataRegistration(1, viewModelSecondAdvancedResourceId);
                Integer viewModelSecondAdvancedResourceIdValue = null;
                if (viewModelSecondAdvancedResourceId != null) {
                    viewModelSecondAdvancedResourceIdValue = viewModelSecondAdvancedResourceId.getValue();
                }
                secondAdvancedResourceId = ViewDataBinding.safeUnbox(viewModelSecondAdvancedResourceIdValue);
            }
            if ((dirtyFlags & 0xc0004L) != 0) {
                if (viewModel != null) {
                    viewModelShowHelp = viewModel.getShowHelp();
                }
                updateLiveDataRegistration(2, viewModelShowHelp);
                Boolean viewModelShowHelpValue = null;
                if (viewModelShowHelp != null) {
                    viewModelShowHelpValue = viewModelShowHelp.getValue();
                }
                showHelp = ViewDataBinding.safeUnbox(viewModelShowHelpValue);
            }
            // Mask 0xc004a is bits 1, 3 and 6. The index is read if it changed or if either
            // resource id changed, because each image selection pairs an id with an index test.
            if ((dirtyFlags & 0xc004aL) != 0) {
                if (viewModel != null) {
                    viewModelCurrentBindingIndex = viewModel.getCurrentBindingIndex();
                }
                updateLiveDataRegistration(3, viewModelCurrentBindingIndex);
                Integer viewModelCurrentBindingIndexValue = null;
                if (viewModelCurrentBindingIndex != null) {
                    viewModelCurrentBindingIndexValue = viewModelCurrentBindingIndex.getValue();
                }
                // A null index becomes 0. At index 1, for example, isOne is true, belowOne false,
                // aboveOne false, aboveZero true, isZero false and belowZero false.
                int currentBindingIndex = ViewDataBinding.safeUnbox(viewModelCurrentBindingIndexValue);
                // These two flags feed iv2's selection only.
                if ((dirtyFlags & 0xc000aL) != 0) {
                    currentIndexIsOne = currentBindingIndex == 1;
                    currentIndexBelowOne = currentBindingIndex < 1;
                }
                // These two flags drive only the step indicator views under mask 0xc0008.
                if ((dirtyFlags & 0xc0008L) != 0) {
                    currentIndexAboveOne = 1 < currentBindingIndex;
                    currentIndexAboveZero = currentBindingIndex > 0;
                }
                // These two flags feed iv1's selection. isZero also decides showCurrentState
                // below.
                if ((dirtyFlags & 0xc0048L) != 0) {
                    currentIndexIsZero = currentBindingIndex == 0;
                    currentIndexBelowZero = currentBindingIndex < 0;
                    if ((dirtyFlags & 0xc0008L) != 0) {
                        if (currentIndexIsZero) {
                            dirtyFlags |= 0x200000L;
                        } else {
                            dirtyFlags |= 0x100000L;
                        }
                    }
                }
            }
            // The progress state is kept as an object, and null goes straight to
            // setFaceProgressView.
            if ((dirtyFlags & 0xc0010L) != 0) {
                if (viewModel != null) {
                    viewModelFirstFaceAdvancedProgressState = viewModel.getFirstFaceAdvancedProgressState();
                }
                updateLiveDataRegistration(4, viewModelFirstFaceAdvancedProgressState);
                if (viewModelFirstFaceAdvancedProgressState != null) {
                    firstProgressState = viewModelFirstFaceAdvancedProgressState.getValue();
                }
            }
            if ((dirtyFlags & 0xc0020L) != 0) {
                if (viewModel != null) {
                    viewModelSecondFaceAdvancedProgressState = viewModel.getSecondFaceAdvancedProgressState();
                }
                updateLiveDataRegistration(5, viewModelSecondFaceAdvancedProgressState);
                if (viewModelSecondFaceAdvancedProgressState != null) {
                    secondProgressState = viewModelSecondFaceAdvancedProgressState.getValue();
                }
            }
            // Mask 0xc0048 re-reads the first resource id on an index change, because iv1 needs
            // both values.
            if ((dirtyFlags & 0xc0048L) != 0) {
                if (viewModel != null) {
                    viewModelFirstAdvancedResourceId = viewModel.getFirstAdvancedResourceId();
                }
                updateLiveDataRegistration(6, viewModelFirstAdvancedResourceId);
                Integer viewModelFirstAdvancedResourceIdValue = null;
                if (viewModelFirstAdvancedResourceId != null) {
                    viewModelFirstAdvancedResourceIdValue = viewModelFirstAdvancedResourceId.getValue();
                }
                firstAdvancedResourceId = ViewDataBinding.safeUnbox(viewModelFirstAdvancedResourceIdValue);
            }
            if ((dirtyFlags & 0xc0080L) != 0) {
                if (viewModel != null) {
                    viewModelFaceState = viewModel.getFaceState();
                }
                updateLiveDataRegistration(7, viewModelFaceState);
                if (viewModelFaceState != null) {
                    faceState = viewModelFaceState.getValue();
                }
            }
            // Both the value and its negation are computed, so lnRecording and tvTitle are always
            // shown opposite to each other.
            if ((dirtyFlags & 0xc0100L) != 0) {
                if (viewModel != null) {
                    viewModelIsShowAdvanced = viewModel.isShowAdvanced();
                }
                updateLiveDataRegistration(8, viewModelIsShowAdvanced);
                Boolean viewModelIsShowAdvancedValue = null;
                if (viewModelIsShowAdvanced != null) {
                    viewModelIsShowAdvancedValue = (Boolean) viewModelIsShowAdvanced.getValue();
                }
                showAdvanced = ViewDataBinding.safeUnbox(viewModelIsShowAdvancedValue);
                notShowAdvanced = !showAdvanced;
            }
            if ((dirtyFlags & 0xc0200L) != 0) {
                if (viewModel != null) {
                    viewModelRemainingTime = viewModel.getRemainingTime();
                }
                updateLiveDataRegistration(9, viewModelRemainingTime);
                if (viewModelRemainingTime != null) {
                    remainingTime = viewModelRemainingTime.getValue();
                }
            }
            // Mask 0xe0400 is bits 10 and 17. The percent and the overlay flag are read together
            // because setAdvancedFaceOverlayState takes both.
            if ((dirtyFlags & 0xe0400L) != 0) {
                if (viewModel != null) {
                    viewModelAdvancedFacePercent = viewModel.getAdvancedFacePercent();
                    viewModelIsShowAdvancedForOverlay = viewModel.isShowAdvanced();
                }
                updateLiveDataRegistration(10, viewModelAdvancedFacePercent);
                // The same isShowAdvanced LiveData as field 8 is registered again under id 17, so
                // its changes also set bit 0x20000.
                updateLiveDataRegistration(17, viewModelIsShowAdvancedForOverlay);
                Integer viewModelAdvancedFacePercentValue = null;
                Boolean viewModelIsShowAdvancedForOverlayValue = null;
                if (viewModelAdvancedFacePercent != null) {
                    viewModelAdvancedFacePercentValue = viewModelAdvancedFacePercent.getValue();
                }
                if (viewModelIsShowAdvancedForOverlay != null) {
                    viewModelIsShowAdvancedForOverlayValue = (Boolean) viewModelIsShowAdvancedForOverlay.getValue();
                }
                advancedFacePercent = ViewDataBinding.safeUnbox(viewModelAdvancedFacePercentValue);
                showAdvancedOverlay = ViewDataBinding.safeUnbox(viewModelIsShowAdvancedForOverlayValue);
            }
            if ((dirtyFlags & 0xc0800L) != 0) {
                if (viewModel != null) {
                    viewModelAutoCapture = viewModel.getAutoCapture();
                }
                updateLiveDataRegistration(11, viewModelAutoCapture);
                Boolean viewModelAutoCaptureValue = null;
                if (viewModelAutoCapture != null) {
                    viewModelAutoCaptureValue = viewModelAutoCapture.getValue();
                }
                autoCapture = ViewDataBinding.safeUnbox(viewModelAutoCaptureValue);
                // The switch shows autoCapture, while the manual capture views are enabled only
                // when it is false.
                manualCaptureEnabled = !autoCapture;
            }
            if ((dirtyFlags & 0xc1000L) != 0) {
                if (viewModel != null) {
                    viewModelShowFlash = viewModel.getShowFlash();
                }
                updateLiveDataRegistration(12, viewModelShowFlash);
                Boolean viewModelShowFlashValue = null;
                if (viewModelShowFlash != null) {
                    viewModelShowFlashValue = viewModelShowFlash.getValue();
                }
                showFlash = ViewDataBinding.safeUnbox(viewModelShowFlashValue);
            }
            if ((dirtyFlags & 0xc2000L) != 0) {
                if (viewModel != null) {
                    viewModelCurrentAdvancedText = viewModel.getCurrentAdvancedText();
                }
                updateLiveDataRegistration(13, viewModelCurrentAdvancedText);
                if (viewModelCurrentAdvancedText != null) {
                    currentAdvancedText = viewModelCurrentAdvancedText.getValue();
                }
            }
            if ((dirtyFlags & 0xc4000L) != 0) {
                if (viewModel != null) {
                    viewModelDisplayAdvancedFacePercent = viewModel.getDisplayAdvancedFacePercent();
                }
                updateLiveDataRegistration(14, viewModelDisplayAdvancedFacePercent);
                if (viewModelDisplayAdvancedFacePercent != null) {
                    displayAdvancedFacePercent = viewModelDisplayAdvancedFacePercent.getValue();
                }
            }
            if ((dirtyFlags & 0xc8000L) != 0) {
                if (viewModel != null) {
                    viewModelShowAutoCapture = viewModel.getShowAutoCapture();
                }
                updateLiveDataRegistration(15, viewModelShowAutoCapture);
                Boolean viewModelShowAutoCaptureValue = null;
                if (viewModelShowAutoCapture != null) {
                    viewModelShowAutoCaptureValue = viewModelShowAutoCapture.getValue();
                }
                showAutoCapture = ViewDataBinding.safeUnbox(viewModelShowAutoCaptureValue);
            }
            if ((dirtyFlags & 0xd0000L) != 0) {
                if (viewModel != null) {
                    viewModelShowCaptureButton = viewModel.getShowCaptureButton();
                }
                updateLiveDataRegistration(16, viewModelShowCaptureButton);
                Boolean viewModelShowCaptureButtonValue = null;
                if (viewModelShowCaptureButton != null) {
                    viewModelShowCaptureButtonValue = viewModelShowCaptureButton.getValue();
                }
                // A null or false showCaptureButton gives hideCaptureButton true.
                hideCaptureButton = !ViewDataBinding.safeUnbox(viewModelShowCaptureButtonValue);
            }
        }
        // The label is shown at index 0 or 1. At index 2 or index -1, showCurrentState is false.
        if ((dirtyFlags & 0xc0008L) != 0) {
            if (currentIndexIsZero) {
                showCurrentState = true;
            } else {
                showCurrentState = currentIndexIsOne;
            }
        }
        // Reached only when advancedMode was true in this pass. Face state is fetched again here
        // because a change to bit 0 alone skips the 0xc0080 group, which would leave faceState
        // null.
        if ((dirtyFlags & 0x800000L) != 0) {
            if (viewModel != null) {
                viewModelFaceState = viewModel.getFaceState();
            }
            // Registering field 7 with the same LiveData keeps its existing observer.
            updateLiveDataRegistration(7, viewModelFaceState);
            if (viewModelFaceState != null) {
                faceState = viewModelFaceState.getValue();
            }
            // A null faceState leaves cardInsideFrame false, so cardOutsideFrame becomes true.
            if (faceState != null) {
                cardInsideFrame = faceState.isCardInsideFrame();
            }
            cardOutsideFrame = !cardInsideFrame;
        }
        // The warning needs advanced mode and a card outside the frame. For example, advanced true
        // with isCardInsideFrame false gives true, while advanced false always gives false.
        if ((dirtyFlags & 0xc0081L) != 0) {
            if (advancedMode) {
                showFrameWarning = cardOutsideFrame;
            } else {
                showFrameWarning = false;
            }
        }
        // Mask 0xe0000 is bit 17 plus the view-model and rebind bits. These three views follow
        // only the overlay registration.
        if ((dirtyFlags & 0xe0000L) != 0) {
            ViewBindingAdapters.setVisible(this.clAdvancedFaceState, showAdvancedOverlay);
            ViewBindingAdapters.setVisible(this.mboundView12, showAdvancedOverlay);
            ViewBindingAdapters.setVisible(this.mboundView16, showAdvancedOverlay);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {
            // Both views are hidden while advanced mode is on.
            ViewBindingAdapters.setVisible(this.clCamera, notAdvancedMode);
            ViewBindingAdapters.setVisible(this.tvStateGuide1, notAdvancedMode);
        }
        if ((dirtyFlags & 0xc0048L) != 0) {
            // iv1 gets the first resource id with the index == 0 and index < 0 flags, while iv2
            // gets the second id with the index == 1 and index < 1 flags. At index 1, iv1 receives
            // (false, false) and iv2 receives (true, false).
            ImageViewBindingAdapters.setSelection(this.iv1, firstAdvancedResourceId, currentIndexIsZero, currentIndexBelowZero);
        }
        if ((dirtyFlags & 0xc000aL) != 0) {
            ImageViewBindingAdapters.setSelection(this.iv2, secondAdvancedResourceId, currentIndexIsOne, currentIndexBelowOne);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {
            ViewBindingAdapters.setVisible(this.ivGuide, showHelp);
        }
        // The checked state of the switch and the enabled state of the manual views are opposite,
        // and they come from the same LiveData value.
        if ((dirtyFlags & 0xc0800L) != 0) {
            ViewBindingAdapters.setEnable(this.lnCamera, manualCaptureEnabled);
            ViewBindingAdapters.setEnable(this.mboundView8, manualCaptureEnabled);
            CompoundButtonBindingAdapter.setChecked(this.switchMode, autoCapture);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {
            // lnCamera's enabled state comes from the 0xc0800 group. Its visibility is set
            // separately here, from showCaptureButton.
            ViewBindingAdapters.setInvisible(this.lnCamera, hideCaptureButton);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {
            ViewBindingAdapters.setVisible(this.lnFlash, showFlash);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {
            ViewBindingAdapters.setVisible(this.lnRecording, showAdvanced);
            ViewBindingAdapters.setVisible(this.tvTitle, notShowAdvanced);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, displayAdvancedFacePercent);
        }
        if ((dirtyFlags & 0xc0081L) != 0) {
            // Shown only when showFrameWarning holds, so its mask matches the 0xc0081 group that
            // computed it.
            ViewBindingAdapters.setVisible(this.mboundView14, showFrameWarning);
        }
        // One face state feeds the advanced guide text, the overlay and the basic guide text. Only
        // bit 7, bit 18 or bit 19 runs this block.
        if ((dirtyFlags & 0xc0080L) != 0) {
            FaceStateTextViewAdapters.setGuideState(this.mboundView15, faceState);
            OverlayViewAdapters.setFaceOverlayState(this.overlayView, faceState);
            FaceStateTextViewAdapters.setGuideState(this.tvStateGuide1, faceState);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {
            ViewBindingAdapters.setFaceProgressView(this.mboundView17, firstProgressState);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {
            ViewBindingAdapters.setFaceProgressView(this.mboundView18, secondProgressState);
        }
        // At index 1, for example, mboundView21 is hidden, mboundView23, mboundView24 and
        // mboundView25 are shown, mboundView27 and mboundView28 are hidden, and tvCurrentState is
        // shown.
        if ((dirtyFlags & 0xc0008L) != 0) {
            ViewBindingAdapters.setVisible(this.mboundView21, currentIndexIsZero);
            ViewBindingAdapters.setVisible(this.mboundView23, currentIndexAboveZero);
            ViewBindingAdapters.setVisible(this.mboundView24, currentIndexAboveZero);
            ViewBindingAdapters.setVisible(this.mboundView25, currentIndexIsOne);
            ViewBindingAdapters.setVisible(this.mboundView27, currentIndexAboveOne);
            ViewBindingAdapters.setVisible(this.mboundView28, currentIndexAboveOne);
            ViewBindingAdapters.setVisible(this.tvCurrentState, showCurrentState);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, remainingTime);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {
            ViewBindingAdapters.setVisible(this.mboundView9, showAutoCapture);
        }
        // The overlay gets both the advanced flag and the percent in one call, so a change to
        // either re-applies both.
        if ((dirtyFlags & 0xe0400L) != 0) {
            OverlayViewAdapters.setAdvancedFaceOverlayState(this.overlayView, showAdvancedOverlay, advancedFacePercent);
        }
        // Listeners are attached only on a full rebind. Passing null leaves the switch with no
        // plain checked-change listener, so autoCaptureListener is the only write path back to the
        // view model.
        if ((dirtyFlags & 0x80000L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.switchMode, null, autoCaptureListener);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {
            // This sets tvCurrentState's text, while its visibility comes from showCurrentState in
            // the 0xc0008 group.
            TextViewBindingAdapter.setText(this.tvCurrentState, currentAdvancedText);
        }
    }
    // dirty flag: bits 0-17 track the LiveData fields, bit 18 the view model, bit 19 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
