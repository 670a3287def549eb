/*
 * Declares the generated data-binding contract for the translate screen layout: eleven non-null
 * view references, a bindable view and view model, and static factories that inflate or bind that
 * layout. Inflated instances come from the data binding library, which builds the concrete
 * subclass that implements the abstract setters and applies the bound values. Callers inflate or
 * bind first, then pass a view model so its values reach the views.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrerix.component.view.RoundEditTextOld;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;
import com.torrerix.education.viewmodel.TranslateViewModel;

public abstract class EducationActivityTranslateBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView checkButton;

  @NonNull
  public final RoundTextView nextBtn;

  @NonNull
  public final ImageView people;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView sentenceTextView;

  @NonNull
  public final View sentenceView;

  @NonNull
  public final TextView tip;

  @NonNull
  public final RoundEditTextOld translate;

  @NonNull
  public final ImageView translateBack;

  @NonNull
  public final ImageView translatePoygon;

  @NonNull
  public final View view;

  /**
   * Bindable view passed in through setBoundView; the getter below returns this field as stored.
   */
  @Bindable
  public View mBoundView;

  /**
   * View model whose live values feed the texts, color and button visibility; null is allowed, and
   * the bound views then get default values.
   */
  @Bindable
  public TranslateViewModel mViewModel;

  public EducationActivityTranslateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView checkButton, RoundTextView nextBtn, ImageView people,
      TextView result, TextView sentenceTextView, View sentenceView, TextView tip,
      RoundEditTextOld translate, ImageView translateBack, ImageView translatePoygon, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkButton = checkButton;
    this.nextBtn = nextBtn;
    this.people = people;
    this.result = result;
    this.sentenceTextView = sentenceTextView;
    this.sentenceView = sentenceView;
    this.tip = tip;
    this.translate = translate;
    this.translateBack = translateBack;
    this.translatePoygon = translatePoygon;
    this.view = view;
  }

  /**
   * Implemented by the generated subclass, which decides whether storing the view triggers a
   * rebind.
   */
  public abstract void setBoundView(@Nullable View boundView);

  @Nullable
  public View getBoundView() {
    return mBoundView;
  }

  /**
   * Implemented by the generated subclass, which marks the view model dirty and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable TranslateViewModel viewModel);

  @Nullable
  public TranslateViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the library's default binding component, so this is the variant to call when no custom
   * component is installed.
   */
  @NonNull
  public static EducationActivityTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EducationActivityTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the translate layout and returns its binding; when attachToRoot is true the
    // inflated view is added to root.
    return ViewDataBinding.<EducationActivityTranslateBinding>inflateInternal(inflater, R.layout.education_activity_translate, root, attachToRoot, component);
  }

  @NonNull
  public static EducationActivityTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EducationActivityTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root view before it is shown.
    return ViewDataBinding.<EducationActivityTranslateBinding>inflateInternal(inflater, R.layout.education_activity_translate, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from the translate layout, using the default binding
   * component.
   */
  public static EducationActivityTranslateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EducationActivityTranslateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the library can check the view's tag and pick the matching
    // binding class; the cast relies on that match.
    return (EducationActivityTranslateBinding)bind(component, view, R.layout.education_activity_translate);
  }
}
