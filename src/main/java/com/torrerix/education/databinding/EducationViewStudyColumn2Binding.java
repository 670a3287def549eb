/*
 * Wraps the views of the education_view_study_column2 layout so callers reach them through typed
 * fields instead of repeated lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind finds each of the nine child views by id and only then calls the private
 * constructor. So a binding exists only when every view is present, and a missing view ends in a
 * NullPointerException that names its id.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewStudyColumn2Binding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind fills it by casting the view it is given, so the
   * layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView highView;

  @NonNull
  public final RoundImageView ivIdiom;

  @NonNull
  public final RoundImageView ivPoem;

  @NonNull
  public final RoundTextView juniorView;

  @NonNull
  public final RoundConstraintLayout levelContainer;

  @NonNull
  public final RoundTextView primaryView;

  @NonNull
  public final RoundTextView tvHigh;

  @NonNull
  public final RoundTextView tvJunior;

  @NonNull
  public final RoundTextView tvPrimary;

  /**
   * Private, so bind is the only way to build an instance, and bind checks every argument for null
   * first.
   */
  private EducationViewStudyColumn2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView highView, @NonNull RoundImageView ivIdiom,
      @NonNull RoundImageView ivPoem, @NonNull RoundTextView juniorView,
      @NonNull RoundConstraintLayout levelContainer, @NonNull RoundTextView primaryView,
      @NonNull RoundTextView tvHigh, @NonNull RoundTextView tvJunior,
      @NonNull RoundTextView tvPrimary) {
    this.rootView = rootView;
    this.highView = highView;
    this.ivIdiom = ivIdiom;
    this.ivPoem = ivPoem;
    this.juniorView = juniorView;
    this.levelContainer = levelContainer;
    this.primaryView = primaryView;
    this.tvHigh = tvHigh;
    this.tvJunior = tvJunior;
    this.tvPrimary = tvPrimary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewStudyColumn2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewStudyColumn2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true the inflater returns the parent instead
    // of the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.education_view_study_column2, parent, false);
    // Attaching calls addView on parent, so this path needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewStudyColumn2Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching. A null result breaks out with id still holding the
    // missing view's id, so with several views absent, only the first in this order is reported.
    missingId: {
      id = R.id.highView;
      RoundTextView highView = rootView.findViewById(id);
      if (highView == null) {
        break missingId;
      }

      id = R.id.ivIdiom;
      RoundImageView ivIdiom = rootView.findViewById(id);
      if (ivIdiom == null) {
        break missingId;
      }

      id = R.id.ivPoem;
      RoundImageView ivPoem = rootView.findViewById(id);
      if (ivPoem == null) {
        break missingId;
      }

      id = R.id.juniorView;
      RoundTextView juniorView = rootView.findViewById(id);
      if (juniorView == null) {
        break missingId;
      }

      id = R.id.levelContainer;
      RoundConstraintLayout levelContainer = rootView.findViewById(id);
      if (levelContainer == null) {
        break missingId;
      }

      id = R.id.primaryView;
      RoundTextView primaryView = rootView.findViewById(id);
      if (primaryView == null) {
        break missingId;
      }

      id = R.id.tvHigh;
      RoundTextView tvHigh = rootView.findViewById(id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tvJunior;
      RoundTextView tvJunior = rootView.findViewById(id);
      if (tvJunior == null) {
        break missingId;
      }

      id = R.id.tvPrimary;
      RoundTextView tvPrimary = rootView.findViewById(id);
      if (tvPrimary == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new EducationViewStudyColumn2Binding((ConstraintLayout) rootView, highView, ivIdiom,
          ivPoem, juniorView, levelContainer, primaryView, tvHigh, tvJunior, tvPrimary);
    }
    // getResourceName turns the int id into its package:type/entry form; for example, a failed
    // tvHigh lookup yields a name ending in id/tvHigh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
            .concat(missingId));
  }
}
