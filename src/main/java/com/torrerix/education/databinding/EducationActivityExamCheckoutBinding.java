/*
 * Wraps the inflated exam checkout layout as a ViewBinding that holds one typed, final reference
 * per view id the layout must contain. Both inflate overloads inflate the layout and pass the new
 * root to bind. bind looks up every view under that root in a fixed order and builds the instance
 * through the private constructor. Nothing is reassigned after construction, so a binding always
 * reflects the single view tree it was made from. getRoot hands that tree's top view to the
 * caller, for example to set as an activity's content.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.CircleProgressView;
import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationActivityExamCheckoutBinding implements ViewBinding {
  /**
   * Top view of the bound tree, reachable only through getRoot; bind casts it to ConstraintLayout,
   * so a layout whose root is another view type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is non-null once an instance exists, because bind throws instead of
   * constructing while any lookup returns null.
   */
  @NonNull
  public final ImageView backNav;

  @NonNull
  public final RoundTextView close;

  @NonNull
  public final TextView fen;

  @NonNull
  public final CircleProgressView progress;

  @NonNull
  public final RecyclerView questions;

  @NonNull
  public final RoundTextView retry;

  @NonNull
  public final RoundCircleView roundCircleView6;

  @NonNull
  public final RoundCircleView roundCircleView7;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView textView82;

  @NonNull
  public final TextView textView83;

  @NonNull
  public final TextView textView84;

  @NonNull
  public final TextView textView85;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final View view9;

  /**
   * Only bind calls this, after every lookup has succeeded, and the arguments are stored without
   * further checks.
   */
  private EducationActivityExamCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backNav, @NonNull RoundTextView close, @NonNull TextView fen,
      @NonNull CircleProgressView progress, @NonNull RecyclerView questions,
      @NonNull RoundTextView retry, @NonNull RoundCircleView roundCircleView6,
      @NonNull RoundCircleView roundCircleView7, @NonNull TextView score,
      @NonNull TextView textView65, @NonNull TextView textView82, @NonNull TextView textView83,
      @NonNull TextView textView84, @NonNull TextView textView85, @NonNull TextView title,
      @NonNull LinearLayout topBar, @NonNull View view9) {
    this.rootView = rootView;
    this.backNav = backNav;
    this.close = close;
    this.fen = fen;
    this.progress = progress;
    this.questions = questions;
    this.retry = retry;
    this.roundCircleView6 = roundCircleView6;
    this.roundCircleView7 = roundCircleView7;
    this.score = score;
    this.textView65 = textView65;
    this.textView82 = textView82;
    this.textView83 = textView83;
    this.textView84 = textView84;
    this.textView85 = textView85;
    this.title = title;
    this.topBar = topBar;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static EducationActivityExamCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityExamCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root itself rather
    // than the parent, which bind needs; the parent is still passed so the root's layout params
    // are generated for it. Attaching is done by hand afterwards, which means attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.education_activity_exam_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id in id before searching, so when one returns null the break leaves id
   * holding exactly that view's id. For example, if backNav and close are found but fen is not,
   * the remaining lookups are skipped and the error names fen. findViewById searches the root and
   * its descendants, and a view of the wrong type under a listed id throws ClassCastException at
   * the assignment.
   */
  @NonNull
  public static EducationActivityExamCheckoutBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break is the only way to reach the error path; a complete run
    // of lookups returns from inside it.
    missingId: {
      id = R.id.backNav;
      ImageView backNav = rootView.findViewById(id);
      if (backNav == null) {
        break missingId;
      }

      id = R.id.close;
      RoundTextView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.fen;
      TextView fen = rootView.findViewById(id);
      if (fen == null) {
        break missingId;
      }

      id = R.id.progress;
      CircleProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.questions;
      RecyclerView questions = rootView.findViewById(id);
      if (questions == null) {
        break missingId;
      }

      id = R.id.retry;
      RoundTextView retry = rootView.findViewById(id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.roundCircleView6;
      RoundCircleView roundCircleView6 = rootView.findViewById(id);
      if (roundCircleView6 == null) {
        break missingId;
      }

      id = R.id.roundCircleView7;
      RoundCircleView roundCircleView7 = rootView.findViewById(id);
      if (roundCircleView7 == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      id = R.id.textView65;
      TextView textView65 = rootView.findViewById(id);
      if (textView65 == null) {
        break missingId;
      }

      id = R.id.textView82;
      TextView textView82 = rootView.findViewById(id);
      if (textView82 == null) {
        break missingId;
      }

      id = R.id.textView83;
      TextView textView83 = rootView.findViewById(id);
      if (textView83 == null) {
        break missingId;
      }

      id = R.id.textView84;
      TextView textView84 = rootView.findViewById(id);
      if (textView84 == null) {
        break missingId;
      }

      id = R.id.textView85;
      TextView textView85 = rootView.findViewById(id);
      if (textView85 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = rootView.findViewById(id);
      if (view9 == null) {
        break missingId;
      }

      return new EducationActivityExamCheckoutBinding((ConstraintLayout) rootView, backNav, close,
          fen, progress, questions, retry, roundCircleView6, roundCircleView7, score, textView65,
          textView82, textView83, textView84, textView85, title, topBar, view9);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the thrown
    // NullPointerException message ends with the readable name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
