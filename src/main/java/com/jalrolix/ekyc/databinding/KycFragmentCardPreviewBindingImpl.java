/*
 * Binds the card preview screen's views to a CardPreviewViewModel: four LiveData properties of the
 * view model set the text of two text views, the visibility of the guide image and the visibility
 * of a loading container. Changes come in through setViewModel, or through LiveData observers that
 * onFieldChange routes by id. Each one sets a bit in mDirtyFlags under a lock and asks for a
 * rebind. executeBindings later takes and clears those bits, then re-reads, re-registers and
 * re-applies only the properties whose own bit is set, or when the view-model bit or the
 * full-refresh bit is set.
 */
package com.jalrolix.ekyc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrolix.ekyc.BR;
import com.jalrolix.ekyc.R;

public class KycFragmentCardPreviewBindingImpl extends KycFragmentCardPreviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has an id but no bound expression to a fixed slot, 5 to 13, in the
        // array that mapBindings fills. The lower slots 0 to 4 hold the views whose tags are
        // cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCard, 5);
        sViewsWithIds.put(R.id.overlayView, 6);
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.ivClose, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.viewFrame, 10);
        sViewsWithIds.put(R.id.lnPreview, 11);
        sViewsWithIds.put(R.id.btnRecapture, 12);
        sViewsWithIds.put(R.id.btnUseImage, 13);
    }
    /**
     * These bound views are kept only here so that executeBindings can update them: slot 2
     * receives the accepted card types text and slot 4 the loading visibility.
     */
    @NonNull
    private final com.jalrolix.ekyc.ui.widget.AppThemeTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView4;

    public KycFragmentCardPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 14 slots, which covers every index used by sViewsWithIds and by the tagged
        // views, and passes the filled array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private KycFragmentCardPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields. It matches ids 0 to 3 in onFieldChange and
        // the low four bits of mDirtyFlags. The other arguments take views from their slots in the
        // order the base constructor expects, for example slot 0 for the root layout and slot 1
        // for the guide image.
        super(bindingComponent, root, 4
            , (com.jalrolix.ekyc.ui.widget.AppButton) bindings[12]
            , (com.jalrolix.ekyc.ui.widget.AppButton) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (com.jalrolix.ekyc.ui.widget.overlay.CardPreviewOverlayView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.jalrolix.ekyc.ui.widget.AppThemeTextView) bindings[3]
            , (com.jalrolix.ekyc.ui.widget.AppBoldTextView) bindings[9]
            , (android.view.View) bindings[10]
            );
        // Clears the tags of the five bound views once their slots have been read.
        this.ivGuide.setTag(null);
        this.mboundView2 = (com.jalrolix.ekyc.ui.widget.AppThemeTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.previewLayout.setTag(null);
        this.tvCardGuide.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Replaces the all-ones field initializer with only the full-refresh bit 0x20. Every mask
        // in executeBindings includes that bit, so the first pass reads and applies everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because bit 5 alone is in all four update
                // masks and so covers any bits it overwrites.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the view-model bit from setViewModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false, so the caller can tell the
        // variable was not set.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.jalrolix.ekyc.ui.card.card_preview.CardPreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalrolix.ekyc.ui.card.card_preview.CardPreviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 appears in all four masks (0x31, 0x32, 0x34, 0x38). A new or null view model
            // therefore makes every property be re-read and its LiveData re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids are the same ones passed to updateLiveDataRegistration in executeBindings. An
        // unknown id returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisplayCardAcceptTypes((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowHelp((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDisplayCardSide((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.jalrolix.ekyc.base.ui.ViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDisplayCardAcceptTypes(androidx.lifecycle.LiveData<java.lang.String> ViewModelDisplayCardAcceptTypes, int fieldId) {
        // Only a change to the whole value, reported as BR._all, sets the bit and returns true so
        // a rebind is scheduled. The three handlers below follow the same rule for bits 1, 2 and
        // 3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowHelp(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowHelp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayCardSide(androidx.lifecycle.LiveData<java.lang.String> ViewModelDisplayCardSide, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.jalrolix.ekyc.base.ui.ViewState> ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A change that arrives while the views are
        // being updated then sets fresh bits for the next pass instead of being wiped out here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelDisplayCardAcceptTypes = null;
        boolean notViewModelShowHelp = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowHelp = null;
        java.lang.Boolean viewModelShowHelpGetValue = null;
        java.lang.String viewModelDisplayCardAcceptTypesGetValue = null;
        boolean viewModelStateGetValueIsLoading = false;
        androidx.lifecycle.LiveData<com.jalrolix.ekyc.base.ui.ViewState> viewModelState = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDisplayCardSide = null;
        java.lang.String viewModelDisplayCardSideGetValue = null;
        // The view model is read once, so every block below works from the same reference.
        com.jalrolix.ekyc.ui.card.card_preview.CardPreviewViewModel viewModel = mViewModel;
        com.jalrolix.ekyc.base.ui.ViewState viewModelStateGetValue = null;

        // 0x3f covers all six bits; when none is set, nothing is read and nothing is applied.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x31 is bit 0 (accepted card types changed), bit 4 (new view model) or bit 5
                // (full refresh).
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.displayAcceptedCardTypes
                            viewModelDisplayCardAcceptTypes = viewModel.getDisplayAcceptedCardTypes();
                        }
                        // Points observer slot 0 at the current view model's LiveData, passing
                        // null when there is no view model. Later changes then reach onFieldChange
                        // with id 0.
                        updateLiveDataRegistration(0, viewModelDisplayCardAcceptTypes);

                        if (viewModelDisplayCardAcceptTypes != null) {
                            // read viewModel.displayAcceptedCardTypes.getValue()
                            viewModelDisplayCardAcceptTypesGetValue = viewModelDisplayCardAcceptTypes.getValue();
                        }
                }


                // Example: when only showHelp changes, dirtyFlags is 0x2. Since 0x2 & 0x32 is
                // non-zero, this block runs and the guide image is updated, while 0x31, 0x34 and
                // 0x38 each give zero and leave the other views alone.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showHelp
                            viewModelShowHelp = viewModel.getShowHelp();
                        }
                        updateLiveDataRegistration(1, viewModelShowHelp);

                        // A missing LiveData or a null value leaves this as null. safeUnbox turns
                        // null into false, so the negated value given to setInvisible is then
                        // true.
                        if (viewModelShowHelp != null) {
                            // read viewModel.showHelp.getValue()
                            viewModelShowHelpGetValue = viewModelShowHelp.getValue();
                        }


                        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showHelp.getValue())
                        notViewModelShowHelp = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowHelpGetValue);
                }


                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.displayCardSide
                            viewModelDisplayCardSide = viewModel.getDisplayCardSide();
                        }
                        updateLiveDataRegistration(2, viewModelDisplayCardSide);

                        if (viewModelDisplayCardSide != null) {
                            // read viewModel.displayCardSide.getValue()
                            viewModelDisplayCardSideGetValue = viewModelDisplayCardSide.getValue();
                        }
                }


                // The state is fetched through the BaseViewModel cast. With no LiveData or a null
                // ViewState, isLoading stays false.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.state
                            viewModelState = ((com.jalrolix.ekyc.base.ui.BaseViewModel)viewModel).getState();
                        }
                        updateLiveDataRegistration(3, viewModelState);

                        if (viewModelState != null) {
                            // read viewModel.state.getValue()
                            viewModelStateGetValue = viewModelState.getValue();
                        }


                        if (viewModelStateGetValue != null) {
                            // read viewModel.state.getValue().isLoading()
                            viewModelStateGetValueIsLoading = viewModelStateGetValue.isLoading();
                        }
                }
        }
        // Views are written only after all reads are done, each under the same mask that guarded
        // its read. A view is therefore never set from a local left at its default by a block that
        // was skipped.
        if ((dirtyFlags & 0x32L) != 0) {

            // The guide image receives the negation of showHelp.
            com.jalrolix.ekyc.ui.widget.binding.ViewBindingAdapters.setInvisible(this.ivGuide, notViewModelShowHelp);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDisplayCardAcceptTypesGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The loading container's visibility follows state.isLoading.
            com.jalrolix.ekyc.ui.widget.binding.ViewBindingAdapters.setVisible(this.mboundView4, viewModelStateGetValueIsLoading);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardGuide, viewModelDisplayCardSideGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.displayAcceptedCardTypes
        flag 1 (0x2L): viewModel.showHelp
        flag 2 (0x4L): viewModel.displayCardSide
        flag 3 (0x8L): viewModel.state
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
