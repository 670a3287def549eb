/*
 * Wraps one inflated answers item and exposes its root ConstraintLayout and five children, badge,
 * bg, count, label and startAnswer, as final fields. The inflate overloads create the view and
 * pass it to bind. bind checks each id in that order and either returns a full binding or throws a
 * NullPointerException whose message ends with the resource name of the first id it could not
 * find.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemZhuangYuanAnswersBinding implements ViewBinding {
  /**
   * The View given to bind, cast to ConstraintLayout; getRoot returns exactly this object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final RoundImageView bg;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView label;

  @NonNull
  public final RoundTextView startAnswer;

  private EducationItemZhuangYuanAnswersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView badge, @NonNull RoundImageView bg, @NonNull TextView count,
      @NonNull TextView label, @NonNull RoundTextView startAnswer) {
    this.rootView = rootView;
    this.badge = badge;
    this.bg = bg;
    this.count = count;
    this.label = label;
    this.startAnswer = startAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemZhuangYuanAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemZhuangYuanAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView keeps the attach step explicit;
    // a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.education_item_zhuang_yuan_answers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemZhuangYuanAnswersBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.badge;
      ImageView badge = rootView.findViewById(id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.bg;
      RoundImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.startAnswer;
      RoundTextView startAnswer = rootView.findViewById(id);
      if (startAnswer == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, and count and label share the type
      // TextView, so swapping them would still compile.
      return new EducationItemZhuangYuanAnswersBinding((ConstraintLayout) rootView, badge, bg,
          count, label, startAnswer);
    }
    // Example: if badge is found but bg is not, id holds R.id.bg, so the message names bg and
    // count, label and startAnswer are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
