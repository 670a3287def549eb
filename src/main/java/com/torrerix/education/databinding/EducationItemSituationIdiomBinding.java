/*
 * Binds an inflated education_item_situation_idiom layout to its ConstraintLayout root, an
 * ImageView, a RoundCircleView and a TextView. inflate creates the tree and hands its root to
 * bind, which resolves icon, option_stroke and option_text in that order. A binding is returned
 * only when all three exist. Otherwise the NullPointerException names the earliest one missing.
 * For example, with icon present and both option views absent, only option_stroke is reported.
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

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemSituationIdiomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RoundCircleView optionStroke;

  @NonNull
  public final TextView optionText;

  private EducationItemSituationIdiomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull RoundCircleView optionStroke,
      @NonNull TextView optionText) {
    this.root = rootView;
    this.icon = icon;
    this.optionStroke = optionStroke;
    this.optionText = optionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationItemSituationIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemSituationIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.education_item_situation_idiom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemSituationIdiomBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one leaves the block and is reported by id.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // Reached only if icon was found.
      id = R.id.option_stroke;
      RoundCircleView optionStroke = rootView.findViewById(id);
      if (optionStroke == null) {
        break missingId;
      }

      // Reached only if icon and option_stroke were both found.
      id = R.id.option_text;
      TextView optionText = rootView.findViewById(id);
      if (optionText == null) {
        break missingId;
      }

      // The root is cast unchecked; a non-ConstraintLayout root throws ClassCastException here.
      return new EducationItemSituationIdiomBinding((ConstraintLayout) rootView, icon, optionStroke,
          optionText);
    }
    // After a break, id is the lookup that returned null, and getResourceName gives its full name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
