/*
 * Binds the education_view_step_music_exm layout by looking up twenty-three child views under its
 * ConstraintLayout root. inflate() creates the tree and forwards its root to bind(). bind()
 * resolves every id in a fixed order and passes the results, with the root, to the private
 * constructor, which only stores them. The object holds no other state, and a lookup that returns
 * null ends bind() with a NullPointerException carrying that id's resource name instead of a
 * partly filled binding.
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

import com.torrerix.component.view.CircleProgressView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewStepMusicExmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final View borderCorrect;

  @NonNull
  public final View borderCount;

  @NonNull
  public final ImageView collect;

  /**
   * This field and toExm are RoundTextView; if the layout declares another class under these ids,
   * the cast in bind() throws ClassCastException.
   */
  @NonNull
  public final RoundTextView container;

  @NonNull
  public final TextView correct;

  @NonNull
  public final TextView correctCount;

  @NonNull
  public final TextView correctCountTv;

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
  public final ImageView history;

  @NonNull
  public final ImageView mistakes;

  @NonNull
  public final TextView number;

  @NonNull
  public final CircleProgressView numberProgress;

  @NonNull
  public final TextView numberWeight;

  @NonNull
  public final TextView title;

  @NonNull
  public final RoundTextView toExm;

  @NonNull
  public final TextView todayTitle;

  /**
   * Last id resolved by bind(). It is assigned only after all twenty-two earlier lookups
   * succeeded, so a missing top_layout is reported only when everything before it exists.
   */
  @NonNull
  public final RoundConstraintLayout topLayout;

  /**
   * Only stores references. Argument order must match the call at the end of bind(), and since
   * most parameters share type TextView, a swapped pair would still compile and bind the wrong
   * views.
   */
  private EducationViewStepMusicExmBinding(@NonNull ConstraintLayout rootView, @NonNull View border,
      @NonNull View borderCorrect, @NonNull View borderCount, @NonNull ImageView collect,
      @NonNull RoundTextView container, @NonNull TextView correct,
      @NonNull TextView correctCount, @NonNull TextView correctCountTv,
      @NonNull CircleProgressView correctProgress, @NonNull TextView correctWeight,
      @NonNull TextView correctWeightCount, @NonNull TextView correctWeightCountTv,
      @NonNull TextView count, @NonNull TextView countTv, @NonNull ImageView history,
      @NonNull ImageView mistakes, @NonNull TextView number,
      @NonNull CircleProgressView numberProgress, @NonNull TextView numberWeight,
      @NonNull TextView title, @NonNull RoundTextView toExm, @NonNull TextView todayTitle,
      @NonNull RoundConstraintLayout topLayout) {
    this.rootView = rootView;
    this.border = border;
    this.borderCorrect = borderCorrect;
    this.borderCount = borderCount;
    this.collect = collect;
    this.container = container;
    this.correct = correct;
    this.correctCount = correctCount;
    this.correctCountTv = correctCountTv;
    this.correctProgress = correctProgress;
    this.correctWeight = correctWeight;
    this.correctWeightCount = correctWeightCount;
    this.correctWeightCountTv = correctWeightCountTv;
    this.count = count;
    this.countTv = countTv;
    this.history = history;
    this.mistakes = mistakes;
    this.number = number;
    this.numberProgress = numberProgress;
    this.numberWeight = numberWeight;
    this.title = title;
    this.toExm = toExm;
    this.todayTitle = todayTitle;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewStepMusicExmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewStepMusicExmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root rather than parent, which bind()
    // needs; parent is still passed so the root gets layout params from it, and it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.education_view_step_music_exm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewStepMusicExmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step writes id before its lookup, so when a break leaves the block, id holds exactly
    // the id that failed. For example, if border and border_correct resolve but border_count does
    // not, the third break fires and id is R.id.border_count.
    missingId: {
      id = R.id.border;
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

      id = R.id.collect;
      // findViewById searches rootView and its descendants, so a matching id nested anywhere below
      // the root satisfies the lookup, not only direct children.
      ImageView collect = (ImageView) rootView.findViewById(id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = (RoundTextView) rootView.findViewById(id);
      if (container == null) {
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

      id = R.id.history;
      ImageView history = (ImageView) rootView.findViewById(id);
      if (history == null) {
        break missingId;
      }

      id = R.id.mistakes;
      ImageView mistakes = (ImageView) rootView.findViewById(id);
      if (mistakes == null) {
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

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.to_Exm;
      RoundTextView toExm = (RoundTextView) rootView.findViewById(id);
      if (toExm == null) {
        break missingId;
      }

      id = R.id.today_title;
      TextView todayTitle = (TextView) rootView.findViewById(id);
      if (todayTitle == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RoundConstraintLayout topLayout = (RoundConstraintLayout) rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null, which is what makes every
      // @NonNull field hold; rootView is cast here and must be a ConstraintLayout.
      return new EducationViewStepMusicExmBinding((ConstraintLayout) rootView, border, borderCorrect,
          borderCount, collect, container, correct, correctCount, correctCountTv, correctProgress,
          correctWeight, correctWeightCount, correctWeightCountTv, count, countTv, history,
          mistakes, number, numberProgress, numberWeight, title, toExm, todayTitle, topLayout);
    }
    // Runs only after a break. getResourceName turns the failed id into its package:type/entry
    // form, which is appended to the decoded prefix as the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
