/*
 * Binds the education_item_hobby_month layout, whose root is itself a single RoundTextView.
 * inflate creates the view unattached, optionally adds it to a parent, and calls bind. bind casts
 * the root instead of looking up any child id, so getRoot and text return the same object.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemHobbyMonthBinding implements ViewBinding {

  /**
   * The same object as text; both are the inflated root.
   */
  @NonNull
  private final RoundTextView rootText;

  @NonNull
  public final RoundTextView text;

  private EducationItemHobbyMonthBinding(@NonNull RoundTextView rootText,
      @NonNull RoundTextView text) {
    this.rootText = rootText;
    this.text = text;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootText;
  }

  @NonNull
  public static EducationItemHobbyMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemHobbyMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater; a true attachToParent needs a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.education_item_hobby_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemHobbyMonthBinding bind(@NonNull View rootView) {
    // This check is the only failure path here apart from the cast, since no child lookup can be
    // missing.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(""));
    }

    // If the root is not a RoundTextView, this cast throws ClassCastException.
    RoundTextView text = (RoundTextView) rootView;
    return new EducationItemHobbyMonthBinding((RoundTextView) rootView, text);
  }
}
