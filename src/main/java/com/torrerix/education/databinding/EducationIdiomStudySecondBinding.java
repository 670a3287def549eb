/*
 * Binds the views of the education_idiom_study_second layout to typed, non-null fields so callers
 * can reach them without their own lookups. Both inflate overloads end in bind, which is also the
 * entry point for a view that was inflated elsewhere. bind looks up sixteen ids in a fixed order
 * and builds the object only when every one is found. Otherwise it throws, so callers never get a
 * partly filled binding. Instances hold references only and keep no other state.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

/**
 * Field names do not always match the layout ids they hold: randomButton holds the view with id
 * radom, container3 and container5 hold roundConstraintLayout3 and roundConstraintLayout5, and
 * hintText48 and hintText49 hold textView48 and textView49.
 */
public final class EducationIdiomStudySecondBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to ConstraintLayout, so getRoot returns
   * the view that was inflated or bound.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RoundConstraintLayout background;

  @NonNull
  public final TextView changeButton;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView everydayText;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RoundTextView randomButton;

  @NonNull
  public final RoundConstraintLayout container3;

  @NonNull
  public final RoundConstraintLayout container5;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final RoundTextView studyButton;

  @NonNull
  public final TextView targetText;

  @NonNull
  public final RoundTextView hintText48;

  @NonNull
  public final TextView hintText49;

  @NonNull
  public final TextView themeText;

  /**
   * The constructor is private, so bind is the only way to create an instance, and it calls this
   * only after every lookup has returned non-null.
   */
  private EducationIdiomStudySecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundConstraintLayout bg, @NonNull TextView change,
      @NonNull TextView endTime, @NonNull TextView everyday, @NonNull ImageView imageView22,
      @NonNull ProgressBar progress, @NonNull RoundTextView radom,
      @NonNull RoundConstraintLayout roundConstraintLayout3,
      @NonNull RoundConstraintLayout roundConstraintLayout5, @NonNull TextView size,
      @NonNull RoundTextView study, @NonNull TextView target, @NonNull RoundTextView textView48,
      @NonNull TextView textView49, @NonNull TextView theme) {
    this.root = rootView;
    this.backButton = back;
    this.background = bg;
    this.changeButton = change;
    this.endTimeText = endTime;
    this.everydayText = everyday;
    this.imageView22 = imageView22;
    this.progressBar = progress;
    this.randomButton = radom;
    this.container3 = roundConstraintLayout3;
    this.container5 = roundConstraintLayout5;
    this.sizeText = size;
    this.studyButton = study;
    this.targetText = target;
    this.hintText48 = textView48;
    this.hintText49 = textView49;
    this.themeText = theme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationIdiomStudySecondBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params for the layout's root view
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationIdiomStudySecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be created, and attachment is always false.
    // As a result inflate returns the layout's own root rather than the parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.education_idiom_study_second, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants. If a view with the expected id has a
   * different class, the assignment fails with ClassCastException instead of taking the missing-id
   * path.
   */
  @NonNull
  public static EducationIdiomStudySecondBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bg;
      RoundConstraintLayout bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.change;
      TextView change = rootView.findViewById(id);
      if (change == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.everyday;
      TextView everyday = rootView.findViewById(id);
      if (everyday == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = rootView.findViewById(id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.radom;
      RoundTextView radom = rootView.findViewById(id);
      if (radom == null) {
        break missingId;
      }

      id = R.id.roundConstraintLayout3;
      RoundConstraintLayout roundConstraintLayout3 = rootView.findViewById(id);
      if (roundConstraintLayout3 == null) {
        break missingId;
      }

      id = R.id.roundConstraintLayout5;
      RoundConstraintLayout roundConstraintLayout5 = rootView.findViewById(id);
      if (roundConstraintLayout5 == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      id = R.id.study;
      RoundTextView study = rootView.findViewById(id);
      if (study == null) {
        break missingId;
      }

      id = R.id.target;
      TextView target = rootView.findViewById(id);
      if (target == null) {
        break missingId;
      }

      id = R.id.textView48;
      RoundTextView textView48 = rootView.findViewById(id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = rootView.findViewById(id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.theme;
      TextView theme = rootView.findViewById(id);
      if (theme == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException even when all sixteen children were found.
      return new EducationIdiomStudySecondBinding((ConstraintLayout) rootView, back, bg, change,
          endTime, everyday, imageView22, progress, radom, roundConstraintLayout3,
          roundConstraintLayout5, size, study, target, textView48, textView49, theme);
    }
    // Only the first missing id in lookup order is reported. For example, if both size and theme
    // are absent, the break at size leaves id set to R.id.size, and getResourceName returns its
    // package:id/size form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
