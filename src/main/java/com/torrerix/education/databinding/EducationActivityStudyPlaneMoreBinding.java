/*
 * Binds the education_activity_study_plane_more layout: a back ImageView, an empty-state ImageView
 * and TextView, the planRv RecyclerView and a toolbar ConstraintLayout. The inflate overloads
 * create the tree from the layout resource and pass it to bind. bind checks each of the five ids
 * in turn and constructs the binding only when none is missing; otherwise it throws with the
 * resource name of the first id not found. getRoot returns the same root view that bind received.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationActivityStudyPlaneMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView empty;

  @NonNull
  public final RecyclerView planRv;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private EducationActivityStudyPlaneMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ImageView empty, @NonNull RecyclerView planRv,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.back = back;
    this.empty = empty;
    this.planRv = planRv;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityStudyPlaneMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is neither attached nor given LayoutParams derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityStudyPlaneMoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout_ attributes; a true attachToParent with
    // a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.education_activity_study_plane_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityStudyPlaneMoreBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.empty;
      ImageView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      // This id is in camelCase, so the field name and the resource name reported on failure are
      // the same.
      id = R.id.planRv;
      RecyclerView planRv = rootView.findViewById(id);
      if (planRv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // A view with this id that is not a ConstraintLayout makes the typed assignment throw
      // ClassCastException instead of returning null.
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root view must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new EducationActivityStudyPlaneMoreBinding((ConstraintLayout) rootView, back, empty,
          planRv, toolbar, tvEmpty);
    }
    // Only reachable through a break, when id is the id whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
