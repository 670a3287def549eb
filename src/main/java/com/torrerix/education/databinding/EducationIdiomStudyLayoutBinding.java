/*
 * Wraps the education_idiom_study_layout layout, whose root is a FrameLayout, and holds typed
 * references to seventeen views inside it. Unlike a binding whose background is its root, this one
 * finds background by the id bg, so the root and background are separate views. The inflate
 * methods build the tree and delegate to bind. bind resolves all seventeen children in order and
 * only then constructs the immutable binding. The first id that cannot be found is reported in a
 * NullPointerException.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationIdiomStudyLayoutBinding implements ViewBinding {
  /**
   * The FrameLayout root, returned by getRoot. Every other field is a descendant found by id.
   */
  @NonNull
  private final FrameLayout root;

  /**
   * This view comes from R.id.bg rather than from the root, and from an id whose name differs from
   * the field.
   */
  @NonNull
  public final RoundConstraintLayout background;

  @NonNull
  public final RoundConstraintLayout bg0;

  @NonNull
  public final TextView change;

  @NonNull
  public final TextView daixuexi;

  @NonNull
  public final TextView everyday;

  @NonNull
  public final ImageView imageView22;

  /**
   * The progress indicator is typed as ProgressBar. A view of another type under this id would
   * fail the cast made when findViewById's result is assigned.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RoundConstraintLayout round4;

  @NonNull
  public final RoundConstraintLayout roundConstraintLayout3;

  @NonNull
  public final TextView size;

  /**
   * This view is typed as RoundTextView, which is narrower than the TextView used for most fields
   * here.
   */
  @NonNull
  public final RoundTextView study;

  @NonNull
  public final TextView text58;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView theme;

  @NonNull
  public final TextView xugonggu;

  /**
   * Only bind calls this, with every argument already verified as non-null.
   */
  private EducationIdiomStudyLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RoundConstraintLayout background, @NonNull RoundConstraintLayout bg0,
      @NonNull TextView change, @NonNull TextView daixuexi, @NonNull TextView everyday,
      @NonNull ImageView imageView22, @NonNull ProgressBar progress,
      @NonNull RoundConstraintLayout round4, @NonNull RoundConstraintLayout roundConstraintLayout3,
      @NonNull TextView size, @NonNull RoundTextView study, @NonNull TextView text58,
      @NonNull TextView textView45, @NonNull TextView textView46, @NonNull TextView textView47,
      @NonNull TextView theme, @NonNull TextView xugonggu) {
    this.root = rootView;
    this.background = background;
    this.bg0 = bg0;
    this.change = change;
    this.daixuexi = daixuexi;
    this.everyday = everyday;
    this.imageView22 = imageView22;
    this.progress = progress;
    this.round4 = round4;
    this.roundConstraintLayout3 = roundConstraintLayout3;
    this.size = size;
    this.study = study;
    this.text58 = text58;
    this.textView45 = textView45;
    this.textView46 = textView46;
    this.textView47 = textView47;
    this.theme = theme;
    this.xugonggu = xugonggu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationIdiomStudyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationIdiomStudyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the FrameLayout root itself. The explicit addView
    // below attaches it when requested.
    View root = inflater.inflate(R.layout.education_idiom_study_layout, parent, false);
    // This path needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all seventeen children before touching the root's type. A missing id is therefore
   * reported before any ClassCastException from the final cast.
   */
  @NonNull
  public static EducationIdiomStudyLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets a failed lookup skip the constructor. id keeps the last attempted id
    // for the message.
    missingId: {
      // The lookup uses R.id.bg even though the field is background. A message naming bg therefore
      // refers to this field.
      id = R.id.bg;
      RoundConstraintLayout background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bg0;
      RoundConstraintLayout bg0 = rootView.findViewById(id);
      if (bg0 == null) {
        break missingId;
      }

      id = R.id.change;
      TextView change = rootView.findViewById(id);
      if (change == null) {
        break missingId;
      }

      id = R.id.daixuexi;
      TextView daixuexi = rootView.findViewById(id);
      if (daixuexi == null) {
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

      id = R.id.round4;
      RoundConstraintLayout round4 = rootView.findViewById(id);
      if (round4 == null) {
        break missingId;
      }

      // Example: if roundConstraintLayout3 is absent, id equals R.id.roundConstraintLayout3 at the
      // break. The message ends with that entry name, and size through xugonggu are never
      // searched.
      id = R.id.roundConstraintLayout3;
      RoundConstraintLayout roundConstraintLayout3 = rootView.findViewById(id);
      if (roundConstraintLayout3 == null) {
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

      id = R.id.text58;
      TextView text58 = rootView.findViewById(id);
      if (text58 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = rootView.findViewById(id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = rootView.findViewById(id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = rootView.findViewById(id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.theme;
      TextView theme = rootView.findViewById(id);
      if (theme == null) {
        break missingId;
      }

      id = R.id.xugonggu;
      TextView xugonggu = rootView.findViewById(id);
      if (xugonggu == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after every child was found. A root of another
      // type with all children present throws ClassCastException at this point.
      return new EducationIdiomStudyLayoutBinding((FrameLayout) rootView, background, bg0, change,
          daixuexi, everyday, imageView22, progress, round4, roundConstraintLayout3, size, study,
          text58, textView45, textView46, textView47, theme, xugonggu);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is the StringDecoder result followed by that name. NullPointerException
    // is the type thrown for any missing view.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
