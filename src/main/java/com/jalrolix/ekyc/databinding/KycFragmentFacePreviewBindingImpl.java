/*
 * Keeps two views of the face preview layout in step with a FacePreviewViewModel. It maps the
 * layout's views into an array once and hands them to the base class, then follows the view
 * model's state and showHelp LiveData. setViewModel and onFieldChange each OR a bit into
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * same lock and updates only the views whose inputs changed. The masks 0xd and 0xe used there
 * depend on the flag mapping listed at the end of the class.
 */
package com.jalrolix.ekyc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrolix.ekyc.BR;
import com.jalrolix.ekyc.R;

public class KycFragmentFacePreviewBindingImpl extends KycFragmentFacePreviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives slots 3 to 12 of the bindings array by view id; slots 0 to 2 (the root, ivGuide
        // and rootLayout) are filled by mapBindings from the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCard, 3);
        sViewsWithIds.put(R.id.overlayView, 4);
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.ivClose, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.cameraContainer, 8);
        sViewsWithIds.put(R.id.lnPreview, 9);
        sViewsWithIds.put(R.id.btnRecapture, 10);
        sViewsWithIds.put(R.id.btnUseImage, 11);
        sViewsWithIds.put(R.id.bottomView, 12);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public KycFragmentFacePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is the size of the bindings array and must exceed the highest slot used, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private KycFragmentFacePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching cases 0 (state) and 1 (showHelp)
        // in onFieldChange. Arguments follow the base constructor's parameter order, not slot
        // order: ivGuide is slot 1, previewLayout (the root) is slot 0.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[12]
            , (com.jalrolix.ekyc.ui.widget.AppButton) bindings[10]
            , (com.jalrolix.ekyc.ui.widget.AppButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (com.jalrolix.ekyc.ui.widget.overlay.FaceCameraOverlayView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.jalrolix.ekyc.ui.widget.AppBoldTextView) bindings[7]
            );
        // Clears the tags mapBindings used to find these views now that they are held in fields.
        this.ivGuide.setTag(null);
        // rootLayout is slot 2 and is held here because executeBindings sets its visibility from
        // isLoading.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.rootLayout.setTag(null);
        this.previewLayout.setTag(null);
        setRootTag(root);
        // Starts with the 0x8 bit, so the first pass updates both views even before any view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x8 alone passes both the 0xd and
                // 0xe masks in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id changes nothing and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.jalrolix.ekyc.ui.face.face_preview.FacePreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalrolix.ekyc.ui.face.face_preview.FacePreviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new view model re-reads state and showHelp and moves the
            // LiveData observers to its instances.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for state, 1 for
        // showHelp; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.jalrolix.ekyc.base.ui.ViewState>) object, fieldId);
            case 1 :
                return onChangeViewModelShowHelp((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.jalrolix.ekyc.base.ui.ViewState> ViewModelState, int fieldId) {
        // Only a whole-value change (BR._all) sets the state bit; other field ids return false and
        // cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowHelp(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowHelp, int fieldId) {
        // Same rule as for state, setting the showHelp bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that lands during this
        // pass sets fresh bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowHelp = null;
        androidx.lifecycle.LiveData<com.jalrolix.ekyc.base.ui.ViewState> viewModelState = null;
        boolean isLoading = false;
        com.jalrolix.ekyc.ui.face.face_preview.FacePreviewViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowHelpGetValue = null;
        com.jalrolix.ekyc.base.ui.ViewState viewModelStateGetValue = null;
        boolean invertViewModelShowHelp = false;

        // 0xf covers every flag; with none set, nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is state, viewModel and invalidateAll (0x1, 0x4, 0x8). A lone showHelp change
            // gives 0x2, and 0x2 & 0xd is 0, so this block and the rootLayout update are skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getState()
                    viewModelState = viewModel.getState();
                }
                // Called even with null, so when the view model is cleared or replaced the
                // observer on the old state LiveData is dropped.
                updateLiveDataRegistration(0, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }


                // A null view model, LiveData or value leaves isLoading false.
                if (viewModelStateGetValue != null) {
                    // read viewModel.state.getValue().isLoading()
                    isLoading = viewModelStateGetValue.isLoading();
                }
            }
            // 0xe is showHelp, viewModel and invalidateAll (0x2, 0x4, 0x8).
            if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.getShowHelp()
                    viewModelShowHelp = viewModel.getShowHelp();
                }
                // As with state, a null here drops the observer on the previous showHelp LiveData.
                updateLiveDataRegistration(1, viewModelShowHelp);


                if (viewModelShowHelp != null) {
                    // read viewModel.showHelp.getValue()
                    viewModelShowHelpGetValue = viewModelShowHelp.getValue();
                }


                    // read !viewModel.showHelp.getValue(), a missing value counting as false
                    invertViewModelShowHelp = !safeUnbox(viewModelShowHelpGetValue);
            }
        }
        // Reusing the same masks means each view is written only in passes where its input was
        // recomputed above.
        if ((dirtyFlags & 0xeL) != 0) {

            // With no view model set, the value passed here is true, since the missing showHelp
            // value counts as false before the negation.
            com.jalrolix.ekyc.ui.widget.binding.ViewBindingAdapters.setInvisible(this.ivGuide, invertViewModelShowHelp);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.jalrolix.ekyc.ui.widget.binding.ViewBindingAdapters.setVisible(this.rootLayout, isLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel.showHelp
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
