/*
 * Binds the education_view_answer_scaffold layout to twenty typed child views under a
 * ConstraintLayout root, so callers reach them without their own lookups. inflate creates the tree
 * and passes its root to bind. bind looks up each child by id in the order the fields are
 * declared, and the private constructor runs only once all twenty are found. The first lookup that
 * returns null ends the search, and later ids are not checked. bind then throws a
 * NullPointerException whose message ends with that id's resource name. Every field is final and
 * assigned once in the constructor.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewAnswerScaffoldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView answer;

  @NonNull
  public final ImageView backNav;

  @NonNull
  public final RoundTextView checkout;

  @NonNull
  public final RoundTextView checkout1;

  @NonNull
  public final RoundCircleView divider;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final TextView explain;

  @NonNull
  public final RoundTextView next;

  /**
   * A RecyclerView whose adapter and layout manager are not set here; bind only finds it.
   */
  @NonNull
  public final RecyclerView options;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final RoundTextView previous;

  @NonNull
  public final TextView question;

  @NonNull
  public final FrameLayout questionContainer;

  @NonNull
  public final TextView serialText;

  /**
   * A platform Space, held like the other views even though it draws nothing.
   */
  @NonNull
  public final Space spacer1;

  @NonNull
  public final ImageView star;

  @NonNull
  public final ImageView tips;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topBar;

  /**
   * Typed as plain View, so any widget class under the id view7 satisfies the lookup.
   */
  @NonNull
  public final View view7;

  /**
   * Private, so instances come only from bind after all twenty views were found non-null.
   */
  private EducationViewAnswerScaffoldBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answer, @NonNull ImageView backNav, @NonNull RoundTextView checkout,
      @NonNull RoundTextView checkout1, @NonNull RoundCircleView divider,
      @NonNull LinearLayout emptyContainer, @NonNull TextView explain, @NonNull RoundTextView next,
      @NonNull RecyclerView options, @NonNull ImageView pic, @NonNull RoundTextView previous,
      @NonNull TextView question, @NonNull FrameLayout questionContainer,
      @NonNull TextView serialText, @NonNull Space spacer1, @NonNull ImageView star,
      @NonNull ImageView tips, @NonNull TextView title, @NonNull LinearLayout topBar,
      @NonNull View view7) {
    this.root = rootView;
    this.answer = answer;
    this.backNav = backNav;
    this.checkout = checkout;
    this.checkout1 = checkout1;
    this.divider = divider;
    this.emptyContainer = emptyContainer;
    this.explain = explain;
    this.next = next;
    this.options = options;
    this.pic = pic;
    this.previous = previous;
    this.question = question;
    this.questionContainer = questionContainer;
    this.serialText = serialText;
    this.spacer1 = spacer1;
    this.star = star;
    this.tips = tips;
    this.title = title;
    this.topBar = topBar;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewAnswerScaffoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params are not generated from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewAnswerScaffoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, which bind requires.
    // parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.education_view_answer_scaffold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewAnswerScaffoldBinding bind(@NonNull View rootView) {
    // Each id is kept before its lookup so a missing view can be named in the exception.
    int id;
    // The labeled block lets every failed lookup jump straight to the error path below, while the
    // success path returns from inside it.
    missingId: {
      id = R.id.answer;
      TextView answer = rootView.findViewById(id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.backNav;
      ImageView backNav = rootView.findViewById(id);
      if (backNav == null) {
        break missingId;
      }

      id = R.id.checkout;
      RoundTextView checkout = rootView.findViewById(id);
      if (checkout == null) {
        break missingId;
      }

      id = R.id.checkout1;
      RoundTextView checkout1 = rootView.findViewById(id);
      if (checkout1 == null) {
        break missingId;
      }

      id = R.id.divider;
      RoundCircleView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.emptyContainer;
      LinearLayout emptyContainer = rootView.findViewById(id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.explain;
      TextView explain = rootView.findViewById(id);
      if (explain == null) {
        break missingId;
      }

      id = R.id.next;
      RoundTextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.options;
      RecyclerView options = rootView.findViewById(id);
      if (options == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView pic = rootView.findViewById(id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.previous;
      RoundTextView previous = rootView.findViewById(id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.questionContainer;
      FrameLayout questionContainer = rootView.findViewById(id);
      if (questionContainer == null) {
        break missingId;
      }

      id = R.id.serialText;
      TextView serialText = rootView.findViewById(id);
      if (serialText == null) {
        break missingId;
      }

      // A missing Space fails bind just as a missing visible widget would, since every lookup is
      // required.
      id = R.id.spacer1;
      Space spacer1 = rootView.findViewById(id);
      if (spacer1 == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView star = rootView.findViewById(id);
      if (star == null) {
        break missingId;
      }

      id = R.id.tips;
      ImageView tips = rootView.findViewById(id);
      if (tips == null) {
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

      id = R.id.view7;
      View view7 = rootView.findViewById(id);
      if (view7 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new EducationViewAnswerScaffoldBinding((ConstraintLayout) rootView, answer, backNav,
          checkout, checkout1, divider, emptyContainer, explain, next, options, pic, previous,
          question, questionContainer, serialText, spacer1, star, tips, title, topBar, view7);
    }
    // Reached only after a break, where id still holds the id whose lookup failed. For example, if
    // question is absent, id is R.id.question and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
        .concat(missingId));
  }
}
