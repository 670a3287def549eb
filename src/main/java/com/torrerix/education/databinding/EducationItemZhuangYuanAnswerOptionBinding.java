/*
 * Wraps one inflated answer-option item and exposes its root ConstraintLayout and its four
 * children, border, container, option and pic, as final fields. Both inflate overloads end in
 * bind. bind looks the children up by id in that fixed order and builds the binding only when all
 * four are found. Otherwise it throws a NullPointerException that names the first id it could not
 * find.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemZhuangYuanAnswerOptionBinding implements ViewBinding {
  /**
   * Holds the same View object that was passed to bind, cast to ConstraintLayout, and getRoot
   * returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundCircleView border;

  @NonNull
  public final RoundConstraintLayout container;

  @NonNull
  public final RoundTextView option;

  @NonNull
  public final ImageView pic;

  /**
   * Private, so bind is the only way to obtain an instance, and every field it receives has
   * already been checked to be non-null.
   */
  private EducationItemZhuangYuanAnswerOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCircleView border, @NonNull RoundConstraintLayout container,
      @NonNull RoundTextView option, @NonNull ImageView pic) {
    this.rootView = rootView;
    this.border = border;
    this.container = container;
    this.option = option;
    this.pic = pic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemZhuangYuanAnswerOptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are derived from a parent and the new view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemZhuangYuanAnswerOptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done by the addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.education_item_zhuang_yuan_answer_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemZhuangYuanAnswerOptionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.border;
      RoundCircleView border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      id = R.id.container;
      RoundConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.option;
      RoundTextView option = rootView.findViewById(id);
      if (option == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView pic = rootView.findViewById(id);
      if (pic == null) {
        break missingId;
      }

      // Even with all four children present, this cast throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new EducationItemZhuangYuanAnswerOptionBinding((ConstraintLayout) rootView, border,
          container, option, pic);
    }
    // Example: if option and pic are both absent, id still holds R.id.option here, so the message
    // ends with that id's resource name and pic is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
