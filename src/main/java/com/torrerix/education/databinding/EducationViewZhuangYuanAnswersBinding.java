/*
 * Gives typed access to a RecyclerView and a rounded text view inside one inflated layout. inflate
 * creates the layout and passes it to bind. bind finds both views by id and either returns the
 * binding or throws, naming the missing id.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewZhuangYuanAnswersBinding implements androidx.viewbinding.ViewBinding {

  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Bound from R.id.list.
   */
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView answersList;

  /**
   * Bound from R.id.roundTextView5.
   */
  @androidx.annotation.NonNull
  public final com.torrerix.component.view.RoundTextView footerText;

  private EducationViewZhuangYuanAnswersBinding(
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView answersList,
      @androidx.annotation.NonNull com.torrerix.component.view.RoundTextView footerText) {
    this.rootView = rootView;
    this.answersList = answersList;
    this.footerText = footerText;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static EducationViewZhuangYuanAnswersBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static EducationViewZhuangYuanAnswersBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if given, only supplies layout parameters. When attachToParent is true, the
    // addView below attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.education_view_zhuang_yuan_answers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static EducationViewZhuangYuanAnswersBinding bind(@androidx.annotation.NonNull View rootView) {
    // Views are looked up in turn; on the first missing one, id holds its resource id.
    int id;
    // list is looked up before roundTextView5, so when both are absent the message names list.
    missingId: {
      id = R.id.list;
      androidx.recyclerview.widget.RecyclerView answersList = rootView.findViewById(id);
      if (answersList == null) {
        break missingId;
      }

      id = R.id.roundTextView5;
      com.torrerix.component.view.RoundTextView footerText = rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout root is not a ConstraintLayout.
      return new EducationViewZhuangYuanAnswersBinding((ConstraintLayout) rootView, answersList,
          footerText);
    }
    // For example, if list is found but roundTextView5 is not, id is R.id.roundTextView5, and its
    // full resource name ends the exception message.
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringDecoder.decode("")
                                    .concat(resourceName);
    throw new NullPointerException(missingId);
  }
}
