/*
 * Binds layout education_view_spring_cloud_exercises, exposing twenty of its views as typed final
 * fields under a ConstraintLayout root. These are three plain Views, thirteen TextViews, two
 * CircleProgressViews, a RecyclerView and a RoundConstraintLayout. The inflate overloads create
 * the tree and pass it to bind. bind resolves the twenty ids one after another and constructs the
 * binding only when all are present. The first missing id, in bind's lookup order, ends the
 * lookups and is named in the thrown exception. Every field is set once in the constructor, so the
 * object always refers to a single view tree.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.CircleProgressView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewSpringCloudExercisesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * border, borderCorrect and borderCount are held as plain View. bind does no cast for them, so
   * any view type with these ids is accepted.
   */
  @NonNull
  public final View border;

  @NonNull
  public final View borderCorrect;

  @NonNull
  public final View borderCount;

  @NonNull
  public final TextView correct;

  @NonNull
  public final TextView correctCount;

  @NonNull
  public final TextView correctCountTv;

  /**
   * One of two CircleProgressView fields; correct_progress must have that exact custom type in the
   * layout or bind fails on its cast.
   */
  @NonNull
  public final CircleProgressView correctProgress;

  @NonNull
  public final TextView correctWeight;

  @NonNull
  public final TextView correctWeightCount;

  @NonNull
  public final TextView correctWeightCountTv;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView middleTitle;

  @NonNull
  public final TextView number;

  @NonNull
  public final CircleProgressView numberProgress;

  @NonNull
  public final TextView numberWeight;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView todayTitle;

  /**
   * A RoundConstraintLayout found inside the tree by id, separate from the ConstraintLayout
   * rootView at the top.
   */
  @NonNull
  public final RoundConstraintLayout topLayout;

  /**
   * The twenty views are passed by position, and thirteen of them are TextViews. The argument list
   * in bind must follow this parameter order exactly, because a swapped pair of same-typed
   * arguments still compiles and binds the wrong views to the wrong fields.
   */
  private EducationViewSpringCloudExercisesBinding(@NonNull ConstraintLayout rootView,
      @NonNull View border, @NonNull View borderCorrect, @NonNull View borderCount,
      @NonNull TextView correct, @NonNull TextView correctCount, @NonNull TextView correctCountTv,
      @NonNull CircleProgressView correctProgress, @NonNull TextView correctWeight,
      @NonNull TextView correctWeightCount, @NonNull TextView correctWeightCountTv,
      @NonNull TextView count, @NonNull TextView countTv, @NonNull TextView middleTitle,
      @NonNull TextView number, @NonNull CircleProgressView numberProgress,
      @NonNull TextView numberWeight, @NonNull RecyclerView recycler, @NonNull TextView title,
      @NonNull TextView todayTitle, @NonNull RoundConstraintLayout topLayout) {
    this.rootView = rootView;
    this.border = border;
    this.borderCorrect = borderCorrect;
    this.borderCount = borderCount;
    this.correct = correct;
    this.correctCount = correctCount;
    this.correctCountTv = correctCountTv;
    this.correctProgress = correctProgress;
    this.correctWeight = correctWeight;
    this.correctWeightCount = correctWeightCount;
    this.correctWeightCountTv = correctWeightCountTv;
    this.count = count;
    this.countTv = countTv;
    this.middleTitle = middleTitle;
    this.number = number;
    this.numberProgress = numberProgress;
    this.numberWeight = numberWeight;
    this.recycler = recycler;
    this.title = title;
    this.todayTitle = todayTitle;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewSpringCloudExercisesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container LayoutParams and is not attached; the caller must
    // add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewSpringCloudExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent supply LayoutParams for
    // the root. The returned view stays the layout root, which bind must receive to search and
    // cast.
    View root = inflater.inflate(R.layout.education_view_spring_cloud_exercises, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewSpringCloudExercisesBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // All twenty lookups share this block, and every one of them breaks out of it on null. id
    // therefore always holds the id that failed, and the constructor below is reached only when
    // all twenty succeed.
    missingId: {
      id = R.id.border;
      // findViewById already returns View, so this lookup and the next two only check for null.
      View border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      id = R.id.border_correct;
      View borderCorrect = rootView.findViewById(id);
      if (borderCorrect == null) {
        break missingId;
      }

      id = R.id.border_count;
      View borderCount = rootView.findViewById(id);
      if (borderCount == null) {
        break missingId;
      }

      id = R.id.correct;
      TextView correct = (TextView) rootView.findViewById(id);
      if (correct == null) {
        break missingId;
      }

      id = R.id.correct_count;
      TextView correctCount = (TextView) rootView.findViewById(id);
      if (correctCount == null) {
        break missingId;
      }

      id = R.id.correct_count_tv;
      TextView correctCountTv = (TextView) rootView.findViewById(id);
      if (correctCountTv == null) {
        break missingId;
      }

      id = R.id.correct_progress;
      // A view with id correct_progress that is not a CircleProgressView passes no null check at
      // all: it fails this cast with ClassCastException.
      CircleProgressView correctProgress = (CircleProgressView) rootView.findViewById(id);
      if (correctProgress == null) {
        break missingId;
      }

      id = R.id.correct_weight;
      TextView correctWeight = (TextView) rootView.findViewById(id);
      if (correctWeight == null) {
        break missingId;
      }

      id = R.id.correct_weight_count;
      TextView correctWeightCount = (TextView) rootView.findViewById(id);
      if (correctWeightCount == null) {
        break missingId;
      }

      id = R.id.correct_weight_count_tv;
      TextView correctWeightCountTv = (TextView) rootView.findViewById(id);
      if (correctWeightCountTv == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = (TextView) rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = (TextView) rootView.findViewById(id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.middle_title;
      TextView middleTitle = (TextView) rootView.findViewById(id);
      if (middleTitle == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = (TextView) rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.number_progress;
      CircleProgressView numberProgress = (CircleProgressView) rootView.findViewById(id);
      if (numberProgress == null) {
        break missingId;
      }

      id = R.id.number_weight;
      TextView numberWeight = (TextView) rootView.findViewById(id);
      if (numberWeight == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.today_title;
      TextView todayTitle = (TextView) rootView.findViewById(id);
      if (todayTitle == null) {
        break missingId;
      }

      id = R.id.top_layout;
      // The RoundConstraintLayout with id top_layout is looked up last, so it is reported only if
      // every other view was found.
      RoundConstraintLayout topLayout = (RoundConstraintLayout) rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. Any subclass is also accepted.
      return new EducationViewSpringCloudExercisesBinding((ConstraintLayout) rootView, border,
          borderCorrect, borderCount, correct, correctCount, correctCountTv, correctProgress,
          correctWeight, correctWeightCount, correctWeightCountTv, count, countTv, middleTitle,
          number, numberProgress, numberWeight, recycler, title, todayTitle, topLayout);
    }
    // For example, if border through correct_count_tv are found but correct_progress is missing,
    // the seventh lookup breaks out with id set to R.id.correct_progress, and the message ends
    // with "<package>:id/correct_progress".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
