/*
 * Binds an inflated education_item_rhythm_practice3 layout to its ConstraintLayout root, a
 * DiceView and a RoundCircleView. It follows the same pattern as the other two rhythm practice
 * bindings and differs only in the layout resource. Every instance comes from bind, which requires
 * both child views. Callers may inflate fresh views or bind a root they already hold.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.education.R;
import com.torrerix.education.view.DiceView;

import unnamed.StringDecoder;

public final class EducationItemRhythmPractice3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final DiceView diceView;

  @NonNull
  public final RoundCircleView stroke;

  private EducationItemRhythmPractice3Binding(@NonNull ConstraintLayout rootView,
      @NonNull DiceView diceView, @NonNull RoundCircleView stroke) {
    this.root = rootView;
    this.diceView = diceView;
    this.stroke = stroke;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationItemRhythmPractice3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemRhythmPractice3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attachment is done by addView below when the flag
    // is set, and a null parent then throws.
    View root = inflater.inflate(R.layout.education_item_rhythm_practice3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemRhythmPractice3Binding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one leaves the block and is reported by id.
    int id;
    missingId: {
      id = R.id.diceView;
      DiceView diceView = rootView.findViewById(id);
      if (diceView == null) {
        break missingId;
      }

      // Checked only once diceView exists, so a missing diceView is always reported ahead of a
      // missing stroke.
      id = R.id.stroke;
      RoundCircleView stroke = rootView.findViewById(id);
      if (stroke == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new EducationItemRhythmPractice3Binding((ConstraintLayout) rootView, diceView, stroke);
    }
    // The id left by the break is resolved to its resource name and appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
