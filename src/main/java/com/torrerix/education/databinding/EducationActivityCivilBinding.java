/*
 * Gives typed access to the 21 views of the civil question layout, including two ConstraintLayout
 * Group helpers and a nested ConstraintLayout. inflate creates the layout, optionally adds it to a
 * parent, and passes the root to bind. bind checks each view by id in a fixed order and calls the
 * private constructor only when every lookup succeeds, so all public fields are non-null. The
 * first missing view ends binding with a NullPointerException naming its resource. The root view
 * itself must be a ConstraintLayout because bind casts it.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationActivityCivilBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView analysisText;

  @NonNull
  public final TextView analysisTv;

  @NonNull
  public final ImageView backView;

  /**
   * Typed only as View, so nothing beyond the base View API is available through this field
   * without a cast.
   */
  @NonNull
  public final View borderView;

  @NonNull
  public final ImageView falseIv;

  @NonNull
  public final TextView falseTv;

  /**
   * A ConstraintLayout Group shows or hides the views it references together, so setting its
   * visibility affects several views at once rather than one.
   */
  @NonNull
  public final Group finishGroup;

  @NonNull
  public final ImageView finishIv;

  @NonNull
  public final TextView finishTv;

  @NonNull
  public final Group group;

  /**
   * A ConstraintLayout nested inside the root, distinct from rootView; getRoot returns the outer
   * one.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final TextView questionNumberText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundTextView restartButton;

  @NonNull
  public final RoundTextView singleSelectButton;

  @NonNull
  public final ImageView sortIv;

  @NonNull
  public final RoundTextView submitButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView trueIv;

  @NonNull
  public final TextView trueTv;

  /**
   * Private; bind is the only caller, and it passes views only after confirming each one is
   * non-null.
   */
  private EducationActivityCivilBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView analysisText, @NonNull TextView analysisTv, @NonNull ImageView backView,
      @NonNull View borderView, @NonNull ImageView falseIv, @NonNull TextView falseTv,
      @NonNull Group finishGroup, @NonNull ImageView finishIv, @NonNull TextView finishTv,
      @NonNull Group group, @NonNull ConstraintLayout layout, @NonNull TextView questionText,
      @NonNull TextView questionNumberText, @NonNull RecyclerView recyclerView,
      @NonNull RoundTextView restartButton, @NonNull RoundTextView singleSelectButton,
      @NonNull ImageView sortIv, @NonNull RoundTextView submitButton, @NonNull TextView titleText,
      @NonNull ImageView trueIv, @NonNull TextView trueTv) {
    this.rootView = rootView;
    this.analysisText = analysisText;
    this.analysisTv = analysisTv;
    this.backView = backView;
    this.borderView = borderView;
    this.falseIv = falseIv;
    this.falseTv = falseTv;
    this.finishGroup = finishGroup;
    this.finishIv = finishIv;
    this.finishTv = finishTv;
    this.group = group;
    this.layout = layout;
    this.questionText = questionText;
    this.questionNumberText = questionNumberText;
    this.recyclerView = recyclerView;
    this.restartButton = restartButton;
    this.singleSelectButton = singleSelectButton;
    this.sortIv = sortIv;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.trueIv = trueIv;
    this.trueTv = trueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top view passed to bind, not the nested layout field.
    return rootView;
  }

  @NonNull
  public static EducationActivityCivilBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means root layout parameters in the XML are not resolved, and the caller must
    // add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityCivilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters without adding
    // the view. The explicit addView below then attaches it before binding.
    View root = inflater.inflate(R.layout.education_activity_civil, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityCivilBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, keeping that view's id for the error.
    int id;
    missingId: {
      // Lookup order decides which id the error reports. If analysis and title are both missing,
      // analysis is named, since its lookup comes first.
      id = R.id.analysis;
      TextView analysisText = rootView.findViewById(id);
      if (analysisText == null) {
        break missingId;
      }

      id = R.id.analysis_tv;
      TextView analysisTv = rootView.findViewById(id);
      if (analysisTv == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.border;
      View borderView = rootView.findViewById(id);
      if (borderView == null) {
        break missingId;
      }

      id = R.id.false_iv;
      ImageView falseIv = rootView.findViewById(id);
      if (falseIv == null) {
        break missingId;
      }

      id = R.id.false_tv;
      TextView falseTv = rootView.findViewById(id);
      if (falseTv == null) {
        break missingId;
      }

      id = R.id.finish_group;
      // Found like any other view. If the id belongs to a view of another type, the assignment
      // throws ClassCastException rather than the NullPointerException below.
      Group finishGroup = rootView.findViewById(id);
      if (finishGroup == null) {
        break missingId;
      }

      id = R.id.finish_iv;
      ImageView finishIv = rootView.findViewById(id);
      if (finishIv == null) {
        break missingId;
      }

      id = R.id.finish_tv;
      TextView finishTv = rootView.findViewById(id);
      if (finishTv == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.layout;
      // Only the descendants of rootView are searched, so this id must belong to a child, not the
      // root.
      ConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.question;
      TextView questionText = rootView.findViewById(id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.question_number;
      TextView questionNumberText = rootView.findViewById(id);
      if (questionNumberText == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.restart;
      RoundTextView restartButton = rootView.findViewById(id);
      if (restartButton == null) {
        break missingId;
      }

      id = R.id.single_select;
      RoundTextView singleSelectButton = rootView.findViewById(id);
      if (singleSelectButton == null) {
        break missingId;
      }

      id = R.id.sort_iv;
      ImageView sortIv = rootView.findViewById(id);
      if (sortIv == null) {
        break missingId;
      }

      id = R.id.submit;
      RoundTextView submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.true_iv;
      ImageView trueIv = rootView.findViewById(id);
      if (trueIv == null) {
        break missingId;
      }

      id = R.id.true_tv;
      TextView trueTv = rootView.findViewById(id);
      if (trueTv == null) {
        break missingId;
      }

      // Runs only after all 21 lookups succeed. The cast throws ClassCastException if the bound
      // root is not a ConstraintLayout.
      return new EducationActivityCivilBinding((ConstraintLayout) rootView, analysisText,
          analysisTv, backView, borderView, falseIv, falseTv, finishGroup, finishIv, finishTv,
          group, layout, questionText, questionNumberText, recyclerView, restartButton,
          singleSelectButton, sortIv, submitButton, titleText, trueIv, trueTv);
    }
    // getResourceName returns the full package:type/entry form of the id, which becomes the tail
    // of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
