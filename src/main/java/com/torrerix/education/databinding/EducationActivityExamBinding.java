/*
 * Holds a typed reference to each view in the education_activity_exam layout: nineteen views, from
 * the top bar and title to the option list, the navigation buttons and a plain View. inflate
 * builds the layout, optionally adds it to a parent, and always finishes through bind. bind finds
 * every view under the root in a fixed order. It builds the instance only after all of them are
 * found, and otherwise throws a NullPointerException naming the first id it could not find. The
 * fields are final, so one binding stays tied to the single view tree it was created from.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationActivityExamBinding implements ViewBinding {
  /**
   * This is the root given to bind, cast to ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is non-null, because the constructor runs only after each lookup in
   * bind succeeds.
   */
  @NonNull
  public final TextView answer;

  @NonNull
  public final ImageView backNav;

  @NonNull
  public final RoundTextView checkout;

  @NonNull
  public final RoundConstraintLayout container;

  @NonNull
  public final RoundCircleView divider;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final RoundTextView kill;

  @NonNull
  public final RoundTextView next;

  @NonNull
  public final RecyclerView options;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final RoundTextView previous;

  @NonNull
  public final TextView question;

  /**
   * This NestedScrollView is looked up as a separate view from question, so each can be referred
   * to on its own.
   */
  @NonNull
  public final NestedScrollView questionContainer;

  @NonNull
  public final TextView serialText;

  @NonNull
  public final ImageView star;

  @NonNull
  public final ImageView tips;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topBar;

  /**
   * This is declared as plain View, so the lookup matches whatever view type the layout uses for
   * this id.
   */
  @NonNull
  public final View view7;

  private EducationActivityExamBinding(@NonNull ConstraintLayout rootView, @NonNull TextView answer,
      @NonNull ImageView backNav, @NonNull RoundTextView checkout,
      @NonNull RoundConstraintLayout container, @NonNull RoundCircleView divider,
      @NonNull LinearLayout emptyContainer, @NonNull RoundTextView kill, @NonNull RoundTextView next,
      @NonNull RecyclerView options, @NonNull ImageView pic, @NonNull RoundTextView previous,
      @NonNull TextView question, @NonNull NestedScrollView questionContainer,
      @NonNull TextView serialText, @NonNull ImageView star, @NonNull ImageView tips,
      @NonNull TextView title, @NonNull LinearLayout topBar, @NonNull View view7) {
    this.rootView = rootView;
    this.answer = answer;
    this.backNav = backNav;
    this.checkout = checkout;
    this.container = container;
    this.divider = divider;
    this.emptyContainer = emptyContainer;
    this.kill = kill;
    this.next = next;
    this.options = options;
    this.pic = pic;
    this.previous = previous;
    this.question = question;
    this.questionContainer = questionContainer;
    this.serialText = serialText;
    this.star = star;
    this.tips = tips;
    this.title = title;
    this.topBar = topBar;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityExamBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater drops the root element's layout_* attributes, because no
    // container exists to turn them into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's LayoutParams are built for that container.
    // attachToRoot is false so the returned view is the root itself, which bind needs.
    View root = inflater.inflate(R.layout.education_activity_exam, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityExamBinding bind(@NonNull View rootView) {
    // id is updated before every findViewById, so when any lookup returns null, id identifies
    // exactly that view.
    int id;
    // Lookups stop at the first absent view. For example, if next is missing, answer through kill
    // resolve, id is set to R.id.next, the break is taken, and options through view7 are never
    // looked up.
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

      id = R.id.container;
      RoundConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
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

      id = R.id.kill;
      RoundTextView kill = rootView.findViewById(id);
      if (kill == null) {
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
      NestedScrollView questionContainer = rootView.findViewById(id);
      if (questionContainer == null) {
        break missingId;
      }

      id = R.id.serialText;
      TextView serialText = rootView.findViewById(id);
      if (serialText == null) {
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
      // Because the declared type is View, this lookup fails only when no view with this id exists
      // under the root, not because the view has an unexpected type.
      View view7 = rootView.findViewById(id);
      if (view7 == null) {
        break missingId;
      }

      // All nineteen views were found. The root must itself be a ConstraintLayout, or this cast
      // throws a ClassCastException before any binding is returned.
      return new EducationActivityExamBinding((ConstraintLayout) rootView, answer, backNav,
          checkout, container, divider, emptyContainer, kill, next, options, pic, previous, question,
          questionContainer, serialText, star, tips, title, topBar, view7);
    }
    // The numeric id is turned into its full package:id/entry name, so the thrown message
    // identifies the missing view even though only its number was stored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
