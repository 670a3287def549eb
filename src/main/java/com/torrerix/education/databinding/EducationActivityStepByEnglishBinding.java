/*
 * Declares the data-binding class for the education_activity_step_by_english layout. It holds
 * final references to the layout's views, two bindable variables (a StepByEnglishViewModel and a
 * View), and static factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding's inflateInternal or bind with this layout id, and the overloads without a
 * component argument pass DataBindingUtil's default component. The variable setters are abstract,
 * so the subclass made for the layout decides how setting a variable updates the views.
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
import com.torrerix.education.viewmodel.StepByEnglishViewModel;

public abstract class EducationActivityStepByEnglishBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final RoundTextView nextButton;

  @NonNull
  public final ImageView peopleImage;

  @NonNull
  public final TextView questionTipText;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final View sentenceView;

  @NonNull
  public final ImageView stepByBackImage;

  @NonNull
  public final ImageView stepByPolygonImage;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final View overlayView;

  /**
   * Current view model returned by getViewModel; the subclass's setViewModel assigns it and
   * schedules a rebind.
   */
  @Bindable
  public StepByEnglishViewModel viewModel;

  /**
   * View variable returned by getContentView and assigned by the subclass's setContentView.
   */
  @Bindable
  public View contentView;

  /**
   * Receives views the subclass has already resolved; _localFieldCount tells the base class how
   * many observable fields it may watch.
   */
  public EducationActivityStepByEnglishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexboxLayout flexboxLayout, RoundTextView nextButton,
      ImageView peopleImage, TextView questionTipText, TextView resultText, View sentenceView,
      ImageView stepByBackImage, ImageView stepByPolygonImage, ScrollView scrollContainer,
      TextView titleText, TextView tipText, View overlayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexboxLayout = flexboxLayout;
    this.nextButton = nextButton;
    this.peopleImage = peopleImage;
    this.questionTipText = questionTipText;
    this.resultText = resultText;
    this.sentenceView = sentenceView;
    this.stepByBackImage = stepByBackImage;
    this.stepByPolygonImage = stepByPolygonImage;
    this.scrollContainer = scrollContainer;
    this.titleText = titleText;
    this.tipText = tipText;
    this.overlayView = overlayView;
  }

  public abstract void setViewModel(@Nullable StepByEnglishViewModel viewModel);

  public abstract void setContentView(@Nullable View contentView);

  @Nullable
  public StepByEnglishViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public View getContentView() {
    return contentView;
  }

  @NonNull
  public static EducationActivityStepByEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EducationActivityStepByEnglishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EducationActivityStepByEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and wraps it in the binding class registered for that layout id. With
    // attachToRoot false, the caller must add the root view itself.
    return ViewDataBinding.<EducationActivityStepByEnglishBinding>inflateInternal(inflater, R.layout.education_activity_step_by_english, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EducationActivityStepByEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached.
    return ViewDataBinding.<EducationActivityStepByEnglishBinding>inflateInternal(inflater, R.layout.education_activity_step_by_english, null, false, component);
  }

  public static EducationActivityStepByEnglishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EducationActivityStepByEnglishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already-inflated view; the cast assumes the view came from
    // education_activity_step_by_english.
    return (EducationActivityStepByEnglishBinding)bind(component, view, R.layout.education_activity_step_by_english);
  }
}
