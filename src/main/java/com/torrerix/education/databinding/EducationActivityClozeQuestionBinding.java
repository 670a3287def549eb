/*
 * Declares the data-binding class for the cloze question layout. It holds twelve view fields and
 * two @Bindable variables, a ClozaQuestionViewModel and a View. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and bind goes through
 * ViewDataBinding.bind with the same id. Either path yields a subclass instance whose constructor
 * fills the view fields. The variables have abstract setters and concrete getters that read the
 * fields directly, so a getter returns only what an implementation has stored.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;
import com.torrerix.education.viewmodel.ClozaQuestionViewModel;

public abstract class EducationActivityClozeQuestionBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView checkButton;

  @NonNull
  public final ImageView clozeBack;

  @NonNull
  public final ImageView clozePolygon;

  @NonNull
  public final RoundTextView nextButton;

  @NonNull
  public final FlexboxLayout optionsContainer;

  @NonNull
  public final ImageView peopleView;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView sentenceText;

  @NonNull
  public final View sentenceView;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final View anchorView;

  /**
   * Read by getViewModel. It stays null until an implementation of setViewModel assigns it.
   */
  @Bindable
  public ClozaQuestionViewModel mViewModel;

  @Bindable
  public View mBoundView;

  /**
   * The first three arguments go unchanged to ViewDataBinding. The rest are stored as final
   * fields, so the views cannot be replaced after construction.
   */
  public EducationActivityClozeQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView checkButton, ImageView clozeBack, ImageView clozePolygon,
      RoundTextView nextButton, FlexboxLayout optionsContainer, ImageView peopleView,
      TextView resultText, TextView sentenceText, View sentenceView, ScrollView scrollContainer,
      TextView tipText, View anchorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkButton = checkButton;
    this.clozeBack = clozeBack;
    this.clozePolygon = clozePolygon;
    this.nextButton = nextButton;
    this.optionsContainer = optionsContainer;
    this.peopleView = peopleView;
    this.resultText = resultText;
    this.sentenceText = sentenceText;
    this.sentenceView = sentenceView;
    this.scrollContainer = scrollContainer;
    this.tipText = tipText;
    this.anchorView = anchorView;
  }

  /**
   * Abstract, so the layout-specific handling of a new view model lives in the implementing class.
   * Passing null is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable ClozaQuestionViewModel viewModel);

  @Nullable
  public ClozaQuestionViewModel getViewModel() {
    // Returns the field as is, so before any setter call the result is null.
    return mViewModel;
  }

  public abstract void setBoundView(@Nullable View boundView);

  @Nullable
  public View getBoundView() {
    return mBoundView;
  }

  @NonNull
  public static EducationActivityClozeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil.setDefaultComponent, which is null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EducationActivityClozeQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EducationActivityClozeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload ends here or in the next method, so both use the same layout id. When
    // attachToRoot is true, root must be the parent to add to.
    return ViewDataBinding.<EducationActivityClozeQuestionBinding>inflateInternal(inflater, R.layout.education_activity_cloze_question, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EducationActivityClozeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attach, so the root's layout parameters are not applied
    // against any parent.
    return ViewDataBinding.<EducationActivityClozeQuestionBinding>inflateInternal(inflater, R.layout.education_activity_cloze_question, null, false, component);
  }

  public static EducationActivityClozeQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EducationActivityClozeQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for this layout id to this class. view should
    // be the root of that layout.
    return (EducationActivityClozeQuestionBinding)bind(component, view, R.layout.education_activity_cloze_question);
  }
}
