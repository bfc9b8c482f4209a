/*
 * Concrete binding for the advanced face guide layout: it finds the fourteen views by id, hands
 * them to the abstract parent, and tracks pending work in one dirty-flag word. The layout has no
 * binding expressions, so executeBindings only clears the flags, and setViewModel only stores the
 * model. Construction ends with invalidateAll, which schedules one rebind that does no further
 * work.
 */
package com.jalrolix.ekyc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrolix.ekyc.BR;
import com.jalrolix.ekyc.R;

public class KycFragmentAdvancedFaceGuideBindingImpl extends KycFragmentAdvancedFaceGuideBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills, with slot 0 left for
        // the root; for example, R.id.btnPlayVideo mapped to 6 means bindings[6] holds the play
        // button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.tvSubTitle, 3);
        sViewsWithIds.put(R.id.videoContainer, 4);
        sViewsWithIds.put(R.id.vdGuide, 5);
        sViewsWithIds.put(R.id.btnPlayVideo, 6);
        sViewsWithIds.put(R.id.tvNoteWhenRecording, 7);
        sViewsWithIds.put(R.id.btnStartRecording, 8);
        sViewsWithIds.put(R.id.ivNote1, 9);
        sViewsWithIds.put(R.id.tvTitleNote1, 10);
        sViewsWithIds.put(R.id.ivNote2, 11);
        sViewsWithIds.put(R.id.tvTitleNote2, 12);
        sViewsWithIds.put(R.id.ivNote3, 13);
        sViewsWithIds.put(R.id.tvTitleNote3, 14);
    }

    public KycFragmentAdvancedFaceGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots are the root plus the fourteen ids in sViewsWithIds, and the null argument
        // means there are no included layouts to resolve.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private KycFragmentAdvancedFaceGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match sViewsWithIds and the parent's parameter order, or a view is
        // stored under the wrong field or the cast throws ClassCastException; 0 local fields
        // because nothing observable is bound.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.jalrolix.ekyc.ui.widget.AppPrimaryButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.jalrolix.ekyc.ui.widget.AppExtraBoldTextView) bindings[7]
            , (com.jalrolix.ekyc.ui.widget.AppRegularTextView) bindings[3]
            , (com.jalrolix.ekyc.ui.widget.AppExtraBoldTextView) bindings[1]
            , (com.jalrolix.ekyc.ui.widget.AppExtraBoldTextView) bindings[10]
            , (com.jalrolix.ekyc.ui.widget.AppExtraBoldTextView) bindings[12]
            , (com.jalrolix.ekyc.ui.widget.AppExtraBoldTextView) bindings[14]
            , (android.widget.VideoView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root after the root's tag was cleared above, so the base
        // class can find the binding from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 replaces the all-ones starting value, so hasPendingBindings reports true
                // until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a scheduled rebind has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout declares; any other id returns false and
        // changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.jalrolix.ekyc.ui.face.advanced_face_guide.AdvancedFaceGuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalrolix.ekyc.ui.face.advanced_face_guide.AdvancedFaceGuideViewModel ViewModel) {
        // No dirty bit is set and no rebind is requested, since no view in this layout reads the
        // model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field-change callbacks never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock marks the scheduled rebind as done; there is
            // nothing else to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
