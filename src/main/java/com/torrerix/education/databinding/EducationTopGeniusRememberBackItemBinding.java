/*
 * Binds the education_top_genius_remember_back_item layout: two images and a number text inside a
 * ConstraintLayout root. inflate feeds the inflated root to bind. bind resolves the three children
 * in the order green, number, red, and either builds the binding or throws naming the first absent
 * id.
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

public final class EducationTopGeniusRememberBackItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView rememberBackGreen;

  @NonNull
  public final TextView rememberBackNumber;

  @NonNull
  public final ImageView rememberBackRed;

  private EducationTopGeniusRememberBackItemBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView rememberBackGreen, @NonNull TextView rememberBackNumber,
      @NonNull ImageView rememberBackRed) {
    this.root = root;
    this.rememberBackGreen = rememberBackGreen;
    this.rememberBackNumber = rememberBackNumber;
    this.rememberBackRed = rememberBackRed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationTopGeniusRememberBackItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationTopGeniusRememberBackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent is handled by the addView below, so
    // bind receives the inflated root itself.
    View root = inflater.inflate(R.layout.education_top_genius_remember_back_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationTopGeniusRememberBackItemBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks out with id still set to the view it just tried; e.g. if
    // remember_back_green exists but remember_back_number does not, remember_back_red is never
    // looked up and the message names remember_back_number.
    missingId: {
      id = R.id.remember_back_green;
      ImageView rememberBackGreen = (ImageView) rootView.findViewById(id);
      if (rememberBackGreen == null) {
        break missingId;
      }

      id = R.id.remember_back_number;
      TextView rememberBackNumber = (TextView) rootView.findViewById(id);
      if (rememberBackNumber == null) {
        break missingId;
      }

      id = R.id.remember_back_red;
      ImageView rememberBackRed = (ImageView) rootView.findViewById(id);
      if (rememberBackRed == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a missing child is reported
      // even when the root type is also wrong.
      return new EducationTopGeniusRememberBackItemBinding((ConstraintLayout) rootView,
          rememberBackGreen, rememberBackNumber, rememberBackRed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
        .concat(missingId));
  }
}
