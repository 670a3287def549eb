/*
 * Binds a cloze-question screen to a ClozaQuestionViewModel. It observes six LiveData values from
 * the model (sentence, result, submit-enabled, color, hint, feedback) and writes them into tagged
 * views. Each LiveData slot, the model itself and a full-rebind request own one bit in
 * mDirtyFlags. Setters and change callbacks only set bits and ask for a rebind. executeBindings
 * later takes a snapshot of the bits, clears them, and refreshes only the views whose bits are
 * set. Bits can be set from any thread, so every read or write of the flags happens under the
 * object's lock.
 */
package com.torrerix.education.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrerix.education.R;

import unnamed.BR;

public class EducationActivityClozeQuestionBindingImpl extends EducationActivityClozeQuestionBinding {

    /**
     * No include layouts are mapped, so mapBindings binds no nested bindings for this screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        // Views that are found only by id take binding slots 6 to 12. The tagged views take slots
        // 0 to 5, and the root is slot 0.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.clozeBack, 6);
        viewsWithIds.put(R.id.clozePoygon, 7);
        viewsWithIds.put(R.id.sentenceView, 8);
        viewsWithIds.put(R.id.people, 9);
        viewsWithIds.put(R.id.svContainer, 10);
        viewsWithIds.put(R.id.optionsContainer, 11);
        viewsWithIds.put(R.id.view, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public EducationActivityClozeQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One tree walk fills a 13-entry array, indexed 0 to 12, which the private constructor
        // then casts to the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewsWithIds));
    }
    private EducationActivityClozeQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observer slots. It matches the six cases in onFieldChange
        // and the six updateLiveDataRegistration ids used in executeBindings.
        super(bindingComponent, root, 6
            , (com.torrerix.component.view.RoundTextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.torrerix.component.view.RoundTextView) bindings[5]
            , (com.google.android.flexbox.FlexboxLayout) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (View) bindings[8]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (View) bindings[12]
            );
        // Tags are cleared once mapping has used them, so the views look untagged to other code.
        this.checkButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nextButton.setTag(null);
        this.resultText.setTag(null);
        this.sentenceText.setTag(null);
        this.tipText.setTag(null);
        // Attaching this binding to the root lets the binding be found again from the view.
        setRootTag(root);
        // Starts with a full-rebind request, so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, so it replaces the all-ones start
                // value with only the full-rebind bit. That bit is included in every mask checked
                // in executeBindings.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the full-rebind bit left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids fall through to false, so the caller can tell the binding ignored
        // them.
        if (BR.viewModel == variableId) {
            setViewModel((com.torrerix.education.viewmodel.ClozaQuestionViewModel) variable);
        }
        else if (BR.boundView == variableId) {
            setBoundView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torrerix.education.viewmodel.ClozaQuestionViewModel ViewModel) {
        // The model is stored before the bit is set. A rebind that sees bit 0x80 will therefore
        // read the new model and re-register all of its LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules a later executeBindings pass instead of updating the views here.
        super.requestRebind();
    }
    @Override
    public void setBoundView(@Nullable android.view.View BoundView) {
        // Only the field is stored. No dirty bit is set and no rebind is requested, so the views
        // are not refreshed by this call.
        this.mBoundView = BoundView;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings gave updateLiveDataRegistration, so
        // case 3 is the LiveData from getColor. Ids outside 0 to 5 return false.
        switch (localFieldId) {
            case 0 :
                return onSentenceChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onNextContentChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onNextVisChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onResultColorChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onResultTextChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onTipChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onSentenceChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelSentence, int fieldId) {
        // LiveData changes arrive with fieldId BR._all. Returning true tells the caller that a
        // rebind is needed for the bit just set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onNextContentChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelNextContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onNextVisChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNextVis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onResultColorChanged(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelResultColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onResultTextChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelResultText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is the LiveData from getFeedback. A change to it sets bit 0x20, which only the
     * tipText block tests.
     */
    private boolean onTipChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset inside one lock. A change that arrives during this pass
        // sets a fresh bit and triggers another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torrerix.education.viewmodel.ClozaQuestionViewModel viewModel = mViewModel;
        java.lang.String nextContentGet = null;
        int nextVisGetVISIBILITY = 0;
        int checkVisGetVISIBILITY = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNextVisGet = false;
        java.lang.String viewModelResultTextGet = null;
        java.lang.String viewModelSentenceGet = null;
        java.lang.String viewModelTipGet = null;
        java.lang.Integer viewModelResultColorGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNextVis = null;
        java.lang.String viewModelNextContentGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNextContent = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSentence = null;
        java.lang.Boolean viewModelNextVisGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelResultColorGet = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelResultText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTip = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelResultColor = null;

        // 0x1bf is the six field bits plus 0x80 and 0x100. The reads are skipped when none of them
        // is set.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // Each block's mask is its own field bit plus 0x80 and 0x100. For example, a new
            // sentence value sets only 0x1: 0x1 & 0x181 runs this block, while 0x1 & 0x182 is 0
            // and skips the result block.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sentence
                        viewModelSentence = viewModel.getSentence();
                    }
                    // Points slot 0 at whatever LiveData the current model returns. A replaced
                    // model's old LiveData stops being the one observed in this slot.
                    updateLiveDataRegistration(0, viewModelSentence);


                    // With no model or no LiveData, the value stays null and the sentence view is
                    // given null text.
                    if (viewModelSentence != null) {
                        // read viewModel.sentence.getValue()
                        viewModelSentenceGet = viewModelSentence.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getResult()
                        viewModelNextContent = viewModel.getResult();
                    }
                    updateLiveDataRegistration(1, viewModelNextContent);


                    if (viewModelNextContent != null) {
                        // read viewModel.getResult().getValue()
                        viewModelNextContentGet = viewModelNextContent.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSubmitEnabled()
                        viewModelNextVis = viewModel.getSubmitEnabled();
                    }
                    updateLiveDataRegistration(2, viewModelNextVis);


                    if (viewModelNextVis != null) {
                        // read viewModel.getSubmitEnabled().getValue()
                        viewModelNextVisGet = viewModelNextVis.getValue();
                    }


                    // read safeUnbox(viewModel.getSubmitEnabled().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelNextVisGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNextVisGet);
                if((dirtyFlags & 0x184L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelNextVisGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read safeUnbox(viewModel.getSubmitEnabled().getValue()) ? View.VISIBLE : View.INVISIBLE
                    nextVisGetVISIBILITY = (androidxDatabindingViewDataBindingSafeUnboxViewModelNextVisGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
                    // read safeUnbox(viewModel.getSubmitEnabled().getValue()) ? View.INVISIBLE : View.VISIBLE
                    checkVisGetVISIBILITY = (androidxDatabindingViewDataBindingSafeUnboxViewModelNextVisGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getColor()
                        viewModelResultColor = viewModel.getColor();
                    }
                    updateLiveDataRegistration(3, viewModelResultColor);


                    if (viewModelResultColor != null) {
                        // read viewModel.getColor().getValue()
                        viewModelResultColorGet = viewModelResultColor.getValue();
                    }


                    // read safeUnbox(viewModel.getColor().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelResultColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelResultColorGet);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    // Slot 4 holds getHint. Its value feeds resultText, not tipText.
                    if (viewModel != null) {
                        // read viewModel.getHint()
                        viewModelResultText = viewModel.getHint();
                    }
                    updateLiveDataRegistration(4, viewModelResultText);


                    if (viewModelResultText != null) {
                        // read viewModel.getHint().getValue()
                        viewModelResultTextGet = viewModelResultText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    // Slot 5 holds getFeedback. Its value feeds tipText.
                    if (viewModel != null) {
                        // read viewModel.getFeedback()
                        viewModelTip = viewModel.getFeedback();
                    }
                    updateLiveDataRegistration(5, viewModelTip);


                    if (viewModelTip != null) {
                        // read viewModel.getFeedback().getValue()
                        viewModelTipGet = viewModelTip.getValue();
                    }
            }
        }
        // The view writes reuse the same masks as the reads, so each view is touched only when the
        // value computed for it above was refreshed in this pass.
        if ((dirtyFlags & 0x184L) != 0) {

            this.checkButton.setVisibility(checkVisGetVISIBILITY);
            this.nextButton.setVisibility(nextVisGetVISIBILITY);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextButton, viewModelNextContentGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultText, viewModelResultTextGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // This block and the text block above both target resultText, but they use different
            // bits. A color change leaves the text as it is.
            this.resultText.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelResultColorGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sentenceText, viewModelSentenceGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, viewModelTipGet);
        }
    }
    // dirty flag
    // bits 0x1-0x20: the view model's LiveData fields, 0x80: the view model, 0x100: full rebind,
    // 0x200-0x1000: which branch the submit-enabled visibility took
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
