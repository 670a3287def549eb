/*
 * Binds StepByEnglishViewModel's seven LiveData values to the text views and next button of the
 * step-by-English screen. Setting the view model, or a change in one of its LiveData, sets bits in
 * mDirtyFlags under the object's lock and requests a rebind. executeBindings then takes and clears
 * those bits, re-reads and re-registers only the LiveData whose bits are set, and writes the
 * values to the views. Explanation and result drive the next button's text and visibility,
 * translation feeds the question tip, feedback and color feed the result text, spelled text feeds
 * the title, and sentence feeds the tip text.
 */
package com.torrerix.education.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrerix.education.R;

import unnamed.BR;

public class EducationActivityStepByEnglishBindingImpl extends EducationActivityStepByEnglishBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array (6 to
     * 12). This places them after the root at 0 and the bound views at 1 to 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.stepByBack, 6);
        sViewsWithIds.put(R.id.stepByPoygon, 7);
        sViewsWithIds.put(R.id.sentenceView, 8);
        sViewsWithIds.put(R.id.people, 9);
        sViewsWithIds.put(R.id.svContainer, 10);
        sViewsWithIds.put(R.id.flexboxLayout, 11);
        sViewsWithIds.put(R.id.view, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EducationActivityStepByEnglishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves 13 view slots, one for each index the private constructor reads, and then
        // delegates.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private EducationActivityStepByEnglishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed as local field count matches the LiveData slots 0 to 6 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (com.google.android.flexbox.FlexboxLayout) bindings[11]
            , (com.torrerix.component.view.RoundTextView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags of the root and of each expression-bound view once mapBindings has
        // resolved them.
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        this.questionTipText.setTag(null);
        this.resultText.setTag(null);
        this.titleText.setTag(null);
        this.tipText.setTag(null);
        // setRootTag links the root view back to this binding so a lookup from the view finds it.
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x200 alone is enough because every mask tested in
                // executeBindings includes 0x200, so all values are re-read and all views written.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a value changed since executeBindings last cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than viewModel or contentView, telling callers this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.torrerix.education.viewmodel.StepByEnglishViewModel) variable);
        }
        else if (BR.contentView == variableId) {
            setContentView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torrerix.education.viewmodel.StepByEnglishViewModel ViewModel) {
        // Flag 0x80 is part of every LiveData mask. A new view model, or null, therefore makes
        // executeBindings re-fetch all seven LiveData objects and move the observers to them.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of the binding's own bindable viewModel property before the rebind is
        // queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setContentView(@Nullable android.view.View ContentView) {
        // Only stores the view: it sets no dirty bit, requests no rebind, and executeBindings does
        // not read it.
        this.contentView = ContentView;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings gave updateLiveDataRegistration for
        // that LiveData, so this switch must stay in step with it. A true result makes the base
        // class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExplanation((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFeedback((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTranslation((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSentence((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelSpelledText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelResult((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExplanation(androidx.lifecycle.LiveData<java.lang.String> ViewModelExplanation, int fieldId) {
        // A LiveData change arrives as BR._all; the handler records bit 0x1 and returns true, and
        // other ids are ignored. The six handlers below do the same with their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeedback(androidx.lifecycle.LiveData<java.lang.String> ViewModelFeedback, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTranslation(androidx.lifecycle.LiveData<java.lang.String> ViewModelTranslation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSentence(androidx.lifecycle.LiveData<java.lang.String> ViewModelSentence, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpelledText(androidx.lifecycle.LiveData<java.lang.String> ViewModelSpelledText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResult(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes that arrive while views are being
        // written set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelExplanationGetValue = null;
        java.lang.String viewModelFeedbackGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelColor = null;
        java.lang.Integer viewModelColorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSpelledText = null;
        java.lang.String viewModelSentenceGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTranslation = null;
        int viewModelResultViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSentence = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFeedback = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelExplanation = null;
        java.lang.String viewModelSpelledTextGetValue = null;
        int viewModelColorGetValueInt = 0;
        java.lang.String viewModelTranslationGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelResult = null;
        java.lang.Boolean viewModelResultGetValue = null;
        boolean viewModelResultGetValueBoolean = false;
        // Read once into a local so the whole pass uses a single view model reference.
        com.torrerix.education.viewmodel.StepByEnglishViewModel viewModel = this.viewModel;


        // 0x2ff covers flags 0 to 7 plus invalidate-all (0x200); with none of them set there is
        // nothing to read.
        if ((dirtyFlags & 0x2ffL) != 0) {


            // 0x281 = invalidate all (0x200) | new view model (0x80) | explanation changed (0x1).
            // Each following block tests the same two shared bits plus its own LiveData bit.
            if ((dirtyFlags & 0x281L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.explanation
                        viewModelExplanation = viewModel.getExplanation();
                    }
                    // Registering a new LiveData drops the observer on the one previously in slot
                    // 0. With a null view model, null is passed and the slot is left unobserved.
                    updateLiveDataRegistration(0, viewModelExplanation);


                    // The value stays null if either the view model or its LiveData is null.
                    if (viewModelExplanation != null) {
                        // read viewModel.explanation.getValue()
                        viewModelExplanationGetValue = viewModelExplanation.getValue();
                    }
            }
            if ((dirtyFlags & 0x282L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.feedback
                        viewModelFeedback = viewModel.getFeedback();
                    }
                    updateLiveDataRegistration(1, viewModelFeedback);


                    if (viewModelFeedback != null) {
                        // read viewModel.feedback.getValue()
                        viewModelFeedbackGetValue = viewModelFeedback.getValue();
                    }
            }
            if ((dirtyFlags & 0x284L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.translation
                        viewModelTranslation = viewModel.getTranslation();
                    }
                    updateLiveDataRegistration(2, viewModelTranslation);


                    if (viewModelTranslation != null) {
                        // read viewModel.translation.getValue()
                        viewModelTranslationGetValue = viewModelTranslation.getValue();
                    }
            }
            if ((dirtyFlags & 0x288L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sentence
                        viewModelSentence = viewModel.getSentence();
                    }
                    updateLiveDataRegistration(3, viewModelSentence);


                    if (viewModelSentence != null) {
                        // read viewModel.sentence.getValue()
                        viewModelSentenceGetValue = viewModelSentence.getValue();
                    }
            }
            if ((dirtyFlags & 0x290L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.color
                        viewModelColor = viewModel.getColor();
                    }
                    updateLiveDataRegistration(4, viewModelColor);


                    // safeUnbox below turns a missing color into 0, so resultText.setTextColor
                    // receives 0x00000000, a fully transparent color, until a color is posted.
                    if (viewModelColor != null) {
                        // read viewModel.color.getValue()
                        viewModelColorGetValue = viewModelColor.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.color.getValue())
                    viewModelColorGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelColorGetValue);
            }
            if ((dirtyFlags & 0x2a0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.spelledText
                        viewModelSpelledText = viewModel.getSpelledText();
                    }
                    updateLiveDataRegistration(5, viewModelSpelledText);


                    if (viewModelSpelledText != null) {
                        // read viewModel.spelledText.getValue()
                        viewModelSpelledTextGetValue = viewModelSpelledText.getValue();
                    }
            }
            // safeUnbox maps a null result to false, so a null view model or an unset result gives
            // View.INVISIBLE. That hides the next button but keeps its space in the layout.
            if ((dirtyFlags & 0x2c0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.result
                        viewModelResult = viewModel.getResult();
                    }
                    updateLiveDataRegistration(6, viewModelResult);


                    if (viewModelResult != null) {
                        // read viewModel.result.getValue()
                        viewModelResultGetValue = viewModelResult.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.result.getValue())
                    viewModelResultGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelResultGetValue);
                if((dirtyFlags & 0x2c0L) != 0) {
                    if(viewModelResultGetValueBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.result.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelResultViewVISIBLEViewINVISIBLE = ((viewModelResultGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }

        // Views are written only when their inputs were re-read above. For example, a feedback
        // change alone (0x2) passes the 0x282 test but fails 0x281, so nextButton's text is left
        // untouched.
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextButton, viewModelExplanationGetValue);
        }
        // nextButton's text (explanation) and visibility (result) sit under separate masks, so
        // each updates on its own.
        if ((dirtyFlags & 0x2c0L) != 0) {

            this.nextButton.setVisibility(viewModelResultViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionTipText, viewModelTranslationGetValue);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultText, viewModelFeedbackGetValue);
        }
        // resultText's text and color come from different LiveData (feedback 0x2, color 0x10), and
        // each is written under its own mask.
        if ((dirtyFlags & 0x290L) != 0) {

            this.resultText.setTextColor(viewModelColorGetValueInt);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelSpelledTextGetValue);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, viewModelSentenceGetValue);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x200. Every
     * method shown reads and writes it under synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.explanation
        flag 1 (0x2L): viewModel.feedback
        flag 2 (0x4L): viewModel.translation
        flag 3 (0x8L): viewModel.sentence
        flag 4 (0x10L): viewModel.color
        flag 5 (0x20L): viewModel.spelledText
        flag 6 (0x40L): viewModel.result
        flag 7 (0x80L): viewModel
        flag 9 (0x200L): invalidate all
        flag 10 (0x400L): safeUnbox(viewModel.result.getValue()) is false
        flag 11 (0x800L): safeUnbox(viewModel.result.getValue()) is true
    flag mapping end*/
}
