/*
 * Binds the two views of the education_include_idiom_trains_carriage layout, an image and a text,
 * to non-null fields. Both inflate overloads inflate the layout without attaching it, attach it by
 * hand if asked, and then call bind. bind returns a binding only when both ids resolve and the
 * root is a ConstraintLayout.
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

/**
 * Trains车厢。
 */
public final class EducationIncludeIdiomTrainsCarriageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView trainsIcon;

  @NonNull
  public final TextView trainsText;

  /**
   * The trains_iv and trains_tv views are stored as trainsIcon and trainsText. Only bind calls
   * this constructor, after both lookups succeed.
   */
  private EducationIncludeIdiomTrainsCarriageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView trainsIv, @NonNull TextView trainsTv) {
    this.root = rootView;
    this.trainsIcon = trainsIv;
    this.trainsText = trainsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationIncludeIdiomTrainsCarriageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationIncludeIdiomTrainsCarriageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the carriage layout itself, so bind searches the
    // right subtree. When attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.education_include_idiom_trains_carriage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationIncludeIdiomTrainsCarriageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // trains_tv is also looked up by the head binding. Because each search is limited to the
      // rootView given here, binding each layout on its own root gets that layout's own text view.
      id = R.id.trains_iv;
      ImageView trainsIv = rootView.findViewById(id);
      if (trainsIv == null) {
        break missingId;
      }

      id = R.id.trains_tv;
      TextView trainsTv = rootView.findViewById(id);
      if (trainsTv == null) {
        break missingId;
      }

      // If rootView is not a ConstraintLayout, the cast throws ClassCastException after both
      // lookups have already succeeded.
      return new EducationIncludeIdiomTrainsCarriageBinding((ConstraintLayout) rootView, trainsIv,
          trainsTv);
    }
    // If trains_iv is missing, trains_tv is never looked up, and the message names trains_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
