/*
 * Ties the leaning bottle item layout to a ConstraintLayout root holding an ImageView img and a
 * TextView label. The inflate overloads end in bind. bind looks up img and then label by id. It
 * returns a binding only when both exist, and otherwise throws with the missing view's resource
 * name.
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

import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemLeaningBottleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView label;

  private EducationItemLeaningBottleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView img, @NonNull TextView label) {
    this.rootView = rootView;
    this.img = img;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemLeaningBottleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemLeaningBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and attaching separately lets a caller get layout params from parent
    // without adding the view. A true flag needs parent to be non-null.
    View root = inflater.inflate(R.layout.education_item_leaning_bottle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemLeaningBottleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is img, then label. A missing img breaks out before label is ever searched.
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      return new EducationItemLeaningBottleBinding((ConstraintLayout) rootView, img, label);
    }
    // The message is built from the id left at the break, which is the first child found to be
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
