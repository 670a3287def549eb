/*
 * Binds the eight child views of the gold genius text layout: back, finish and next controls, an
 * image, one RoundTextView and three TextViews. Either inflate overload inflates the layout and
 * passes the root to bind, and bind can also be called on a root that already exists. bind checks
 * each id in a fixed order and reports the first absent one by resource name. Only after all eight
 * are present is the root cast to ConstraintLayout and the binding built.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationActivityGoldGeniusTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RoundTextView finishButton;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final RoundTextView nextButton;

  @NonNull
  public final RoundTextView fifthTextView;

  @NonNull
  public final TextView storyText;

  @NonNull
  public final TextView wordsText;

  @NonNull
  public final TextView ziText;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private EducationActivityGoldGeniusTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull RoundTextView finishButton,
      @NonNull ImageView firstImageView, @NonNull RoundTextView nextButton,
      @NonNull RoundTextView fifthTextView, @NonNull TextView storyText, @NonNull TextView wordsText,
      @NonNull TextView ziText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.finishButton = finishButton;
    this.firstImageView = firstImageView;
    this.nextButton = nextButton;
    this.fifthTextView = fifthTextView;
    this.storyText = storyText;
    this.wordsText = wordsText;
    this.ziText = ziText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityGoldGeniusTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityGoldGeniusTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the layout's own root for bind; attaching is done separately
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.education_activity_gold_genius_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityGoldGeniusTextBinding bind(@NonNull View rootView) {
    // Look up each child view in turn; the first one missing ends the block and is reported.
    int id;
    // Every break skips the constructor and reaches the error path below the block, where id still
    // holds the failed lookup.
    missingId: {
      id = R.id.back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.finish;
      RoundTextView finishButton = rootView.findViewById(id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView firstImageView = rootView.findViewById(id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.next;
      RoundTextView nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      // The field fifthTextView is filled from the id roundTextView5.
      id = R.id.roundTextView5;
      RoundTextView fifthTextView = rootView.findViewById(id);
      if (fifthTextView == null) {
        break missingId;
      }

      id = R.id.story;
      TextView storyText = rootView.findViewById(id);
      if (storyText == null) {
        break missingId;
      }

      id = R.id.words;
      TextView wordsText = rootView.findViewById(id);
      if (wordsText == null) {
        break missingId;
      }

      id = R.id.zi;
      TextView ziText = rootView.findViewById(id);
      if (ziText == null) {
        break missingId;
      }

      // If rootView is not a ConstraintLayout, this cast throws ClassCastException even though all
      // views were found.
      return new EducationActivityGoldGeniusTextBinding((ConstraintLayout) rootView, backButton,
          finishButton, firstImageView, nextButton, fifthTextView, storyText, wordsText, ziText);
    }
    // The resource name, not the bare integer, identifies the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
