/*
 * Keeps the translate screen in step with its view model by observing six LiveData sources and
 * writing their values to five views. Each observed change, new view model or full invalidation
 * sets a bit in a shared dirty mask and requests a rebind. executeBindings then takes and clears
 * the mask under a lock and refreshes only the views whose bits are set. Bits 0x1 to 0x20 stand
 * for the sentence, next-button text, answered state, result color, result text and tip sources,
 * 0x80 stands for the view model and 0x100 for invalidateAll. Every per-view mask includes 0x80
 * and 0x100, so either of these refreshes all views.
 */
package com.torrerix.education.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.torrerix.component.view.RoundEditTextOld;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;
import com.torrerix.education.viewmodel.TranslateViewModel;

import unnamed.ReaderFlags;

public class EducationActivityTranslateBindingImpl extends EducationActivityTranslateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so the first pass refreshes every view even before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Gives indices 6 to 11 to the views that have ids but no binding expressions; the views
        // with expressions are tagged in the layout and take indices 1 to 5, while the root takes
        // index 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.translateBack, 6);
        sViewsWithIds.put(R.id.translatePoygon, 7);
        sViewsWithIds.put(R.id.people, 8);
        sViewsWithIds.put(R.id.sentenceView, 9);
        sViewsWithIds.put(R.id.translate, 10);
        sViewsWithIds.put(R.id.view, 11);
    }

    public EducationActivityTranslateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 12-slot array, one slot per index in the
        // scheme above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private EducationActivityTranslateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves one observer slot for each LiveData source, numbered 0 to 5 to match
        // onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 6, (RoundTextView) bindings[4], (RoundTextView) bindings[5], (ImageView) bindings[8], (TextView) bindings[2], (TextView) bindings[1], (View) bindings[9], (TextView) bindings[3], (RoundEditTextOld) bindings[10], (ImageView) bindings[6], (ImageView) bindings[7], (View) bindings[11]);
        // Clears the binding tags that the layout placed on the expression views, which were
        // needed only to find them while mapping.
        checkButton.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        nextBtn.setTag(null);
        result.setTag(null);
        sentenceTextView.setTag(null);
        tip.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views show the view model's values as soon as one is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than merges the mask; because 0x100 is in every view's mask, all
                // views are refreshed on the next pass.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one added after the last pass started, means the views may be
            // stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Sends each variable id to its setter; returns false for an unknown id, so the caller can
        // tell the variable does not belong to this layout.
        if (ReaderFlags.FLAG_LAST == variableId) {
            setBoundView((View) variable);
        }
        else if (ReaderFlags.FLAG_BOTH == variableId) {
            setViewModel((TranslateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBoundView(@Nullable View BoundView) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mBoundView = BoundView;
    }

    @Override
    public void setViewModel(@Nullable TranslateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every view's mask, so a new view model, or null, refreshes all five
            // views and re-registers all six observers.
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners that the view model property changed before the rebind is scheduled.
        notifyPropertyChanged(ReaderFlags.FLAG_BOTH);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number says which LiveData changed; an unknown slot returns false and nothing
        // is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeQuestionSentence((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeSetNextContent((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeSetNextVisibility((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeResultTextColor((LiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeResultText((LiveData<String>) object, fieldId);
            case 5 :
                return onChangeTipText((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuestionSentence(LiveData<String> ViewModelQuestionSentence, int fieldId) {
        // Marks the slot dirty only for the NONE field id; any other id returns false, so no
        // rebind follows.
        if (fieldId == ReaderFlags.NONE) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetNextContent(LiveData<String> ViewModelSetNextContent, int fieldId) {
        if (fieldId == ReaderFlags.NONE) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetNextVisibility(LiveData<Boolean> ViewModelSetNextVis, int fieldId) {
        if (fieldId == ReaderFlags.NONE) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultTextColor(LiveData<Integer> ViewModelResultTvColor, int fieldId) {
        if (fieldId == ReaderFlags.NONE) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultText(LiveData<String> ViewModelResultTv, int fieldId) {
        if (fieldId == ReaderFlags.NONE) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTipText(LiveData<String> ViewModelTipTv, int fieldId) {
        if (fieldId == ReaderFlags.NONE) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a change that arrives during this pass
            // sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelQuestionSentenceGetValue = null;
        java.lang.String viewModelSetNextContentGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSetNextVis = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSetNextContent = null;
        int viewModelSetNextVisNextBtnVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelQuestionSentence = null;
        java.lang.Integer viewModelResultTvColor = null;
        int viewModelSetNextVisCheckButtonVisibility = 0;
        int viewModelResultTextColorGetValue = 0;
        java.lang.String viewModelResultTvGetValue = null;
        java.lang.String viewModelTipTvGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelResultTextColor = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTipTv = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelResultText = null;
        java.lang.Boolean viewModelSetNextVisGetValueBoolean = null;
        boolean javaLangBooleanViewModelSetNextVisGetValueBoolean = false;

        // Reads the field once, so a view model swapped in during the pass cannot mix values from
        // two models.
        final TranslateViewModel viewModel = mViewModel;

        // 0x1bf covers all bits except 0x40, so this pass reads view-model data only when a
        // source, the view model or a full invalidation is dirty.
        if ((dirtyFlags & 0x1bfL) != 0) {
            // 0x181 is the sentence bit plus the view model and invalidate bits; for example, a
            // mask of 0x1 alone, from a sentence change, enters only this branch and the matching
            // setText below.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.questionSentence
                        viewModelQuestionSentence = viewModel.getSentenceLive();
                    }
                    // Moves the slot 0 observer to the current LiveData; a null view model passes
                    // null here, which stops observing and leaves the text null.
                    updateLiveDataRegistration(0, viewModelQuestionSentence);


                    if (viewModelQuestionSentence != null) {
                        // read viewModel.questionSentence.getValue()
                        viewModelQuestionSentenceGetValue = viewModelQuestionSentence.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.setNextContent
                        viewModelSetNextContent = viewModel.getAnswerNoticeLive();
                    }
                    updateLiveDataRegistration(1, viewModelSetNextContent);


                    if (viewModelSetNextContent != null) {
                        // read viewModel.setNextContent.getValue()
                        viewModelSetNextContentGetValue = viewModelSetNextContent.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.setNextVis
                        viewModelSetNextVis = viewModel.getAnswerCheckedLive();
                    }
                    updateLiveDataRegistration(2, viewModelSetNextVis);


                    if (viewModelSetNextVis != null) {
                        // read viewModel.setNextVis.getValue()
                        viewModelSetNextVisGetValueBoolean = viewModelSetNextVis.getValue();
                    }
                    // read safeUnbox(viewModel.setNextVis.getValue())
                    javaLangBooleanViewModelSetNextVisGetValueBoolean = ViewDataBinding.safeUnbox(viewModelSetNextVisGetValueBoolean);
                // The answered state decides which button shows: true makes nextBtn VISIBLE and
                // checkButton INVISIBLE, and false or a missing value, which safeUnbox turns into
                // false, does the opposite.
                if((dirtyFlags & 0x184L) != 0) {
                    if(javaLangBooleanViewModelSetNextVisGetValueBoolean) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read safeUnbox(viewModel.setNextVis.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelSetNextVisNextBtnVisibility = ((javaLangBooleanViewModelSetNextVisGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read safeUnbox(viewModel.setNextVis.getValue()) ? View.INVISIBLE : View.VISIBLE
                    viewModelSetNextVisCheckButtonVisibility = ((javaLangBooleanViewModelSetNextVisGetValueBoolean) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // safeUnbox turns a missing color into 0, so with no view model the result text color
            // is set to 0.
            if ((dirtyFlags & 0x188L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.resultTvColor
                        viewModelResultTextColor = viewModel.getAnswerColorLive();
                    }
                    // Slot 3 must follow the color LiveData, or later color changes would not set
                    // bit 0x8.
                    updateLiveDataRegistration(3, viewModelResultTextColor);


                    if (viewModelResultTextColor != null) {
                        // read viewModel.resultTvColor.getValue()
                        viewModelResultTvColor = viewModelResultTextColor.getValue();
                    }


                    // read safeUnbox(viewModel.resultTvColor.getValue())
                    viewModelResultTextColorGetValue = ViewDataBinding.safeUnbox(viewModelResultTvColor);
            }
            if ((dirtyFlags & 0x190L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.resultTv
                        viewModelResultText = viewModel.getAnswerFeedbackLive();
                    }
                    updateLiveDataRegistration(4, viewModelResultText);


                    if (viewModelResultText != null) {
                        // read viewModel.resultTv.getValue()
                        viewModelResultTvGetValue = viewModelResultText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.tipTv
                        viewModelTipTv = viewModel.getCorrectAnswerLive();
                    }
                    updateLiveDataRegistration(5, viewModelTipTv);


                    if (viewModelTipTv != null) {
                        // read viewModel.tipTv.getValue()
                        viewModelTipTvGetValue = viewModelTipTv.getValue();
                    }
            }
        }
        // Both visibilities come from the one answered state, so the two buttons are always
        // updated together.
        if ((dirtyFlags & 0x184L) != 0) {
            this.checkButton.setVisibility(viewModelSetNextVisCheckButtonVisibility);
            this.nextBtn.setVisibility(viewModelSetNextVisNextBtnVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // Goes through the library's text adapter rather than calling setText directly; a null
            // value from a missing view model leaves nextBtn with no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextBtn, viewModelSetNextContentGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.result, viewModelResultTvGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // Applied separately from the result text, so a color change leaves the text as it is.
            this.result.setTextColor(viewModelResultTextColorGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sentenceTextView, viewModelQuestionSentenceGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tip, viewModelTipTvGetValue);
        }
    }
}
