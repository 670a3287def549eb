/*
 * Binds the computer-exam layout to its root ConstraintLayout and five children: a LinearLayout, a
 * RecyclerView and three ImageViews. inflate builds the view tree and forwards it to bind; callers
 * holding an existing tree call bind directly. bind either returns a binding whose final fields
 * are all non-null or throws, naming the first id it could not find.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewXianFengExamComputerBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns the same ConstraintLayout that bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout historyContainer;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView note;

  @NonNull
  public final ImageView star;

  @NonNull
  public final ImageView wrong;

  private EducationViewXianFengExamComputerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout historyContainer, @NonNull RecyclerView list, @NonNull ImageView note,
      @NonNull ImageView star, @NonNull ImageView wrong) {
    this.rootView = rootView;
    this.historyContainer = historyContainer;
    this.list = list;
    this.note = note;
    this.star = star;
    this.wrong = wrong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewXianFengExamComputerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params; use the three-argument
    // form to get them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewXianFengExamComputerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the call returns the new root and not the parent; the
    // optional attach happens separately below.
    View root = inflater.inflate(R.layout.education_view_xian_feng_exam_computer, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewXianFengExamComputerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, whose id is then reported.
    int id;
    // Order matters only for reporting: historyContainer is checked first and wrong last, so with
    // both missing the error names historyContainer.
    missingId: {
      id = R.id.historyContainer;
      LinearLayout historyContainer = rootView.findViewById(id);
      if (historyContainer == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.note;
      ImageView note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView star = rootView.findViewById(id);
      if (star == null) {
        break missingId;
      }

      id = R.id.wrong;
      ImageView wrong = rootView.findViewById(id);
      if (wrong == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException if the tree passed to
      // bind has a different root type.
      return new EducationViewXianFengExamComputerBinding((ConstraintLayout) rootView,
          historyContainer, list, note, star, wrong);
    }
    // Maps the failed id to its full resource name, for example one ending in id/star when only
    // the star image is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
