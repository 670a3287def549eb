/*
 * Wraps the reaction training end view and exposes its root ConstraintLayout and sixteen children
 * as final fields: back, layout, next, the end image, score, spot line and title, and nine
 * TextViews text70 through text78. The inflate overloads create the view and pass it to bind. bind
 * checks all sixteen ids in that order and either builds the binding or throws a
 * NullPointerException naming the first id it cannot find.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationReactionTrainEndViewBinding implements ViewBinding {
  /**
   * The View passed to bind, cast to ConstraintLayout; getRoot returns this object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final RoundTextView next;

  @NonNull
  public final ImageView reactionTrainEndImg;

  @NonNull
  public final TextView reactionTrainEndScore;

  @NonNull
  public final TextView reactionTrainEndSpotLine;

  @NonNull
  public final TextView reactionTrainEndTitle;

  /**
   * Fields text70 through text78 are bound to ids textView70 through textView78, so the layout
   * must be searched for the longer id names.
   */
  @NonNull
  public final TextView text70;

  @NonNull
  public final TextView text71;

  @NonNull
  public final TextView text72;

  @NonNull
  public final TextView text73;

  @NonNull
  public final TextView text74;

  @NonNull
  public final TextView text75;

  @NonNull
  public final TextView text76;

  @NonNull
  public final TextView text77;

  @NonNull
  public final TextView text78;

  /**
   * Takes seventeen arguments, and thirteen of them are TextViews, so a call that reorders them
   * would compile yet bind the wrong views; bind passes them in this exact order.
   */
  private EducationReactionTrainEndViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundConstraintLayout layout,
      @NonNull RoundTextView next, @NonNull ImageView reactionTrainEndImg,
      @NonNull TextView reactionTrainEndScore, @NonNull TextView reactionTrainEndSpotLine,
      @NonNull TextView reactionTrainEndTitle, @NonNull TextView text70, @NonNull TextView text71,
      @NonNull TextView text72, @NonNull TextView text73, @NonNull TextView text74,
      @NonNull TextView text75, @NonNull TextView text76, @NonNull TextView text77,
      @NonNull TextView text78) {
    this.rootView = rootView;
    this.back = back;
    this.layout = layout;
    this.next = next;
    this.reactionTrainEndImg = reactionTrainEndImg;
    this.reactionTrainEndScore = reactionTrainEndScore;
    this.reactionTrainEndSpotLine = reactionTrainEndSpotLine;
    this.reactionTrainEndTitle = reactionTrainEndTitle;
    this.text70 = text70;
    this.text71 = text71;
    this.text72 = text72;
    this.text73 = text73;
    this.text74 = text74;
    this.text75 = text75;
    this.text76 = text76;
    this.text77 = text77;
    this.text78 = text78;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationReactionTrainEndViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is neither attached nor
    // given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationReactionTrainEndViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the explicit addView below attaches the view
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.education_reaction_train_end_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationReactionTrainEndViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.layout;
      RoundConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.next;
      RoundTextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.reaction_train_end_img;
      ImageView reactionTrainEndImg = rootView.findViewById(id);
      if (reactionTrainEndImg == null) {
        break missingId;
      }

      id = R.id.reaction_train_end_score;
      TextView reactionTrainEndScore = rootView.findViewById(id);
      if (reactionTrainEndScore == null) {
        break missingId;
      }

      id = R.id.reaction_train_end_spot_line;
      TextView reactionTrainEndSpotLine = rootView.findViewById(id);
      if (reactionTrainEndSpotLine == null) {
        break missingId;
      }

      id = R.id.reaction_train_end_title;
      TextView reactionTrainEndTitle = rootView.findViewById(id);
      if (reactionTrainEndTitle == null) {
        break missingId;
      }

      // From here on, each id's name differs from its field's name: id textView70 feeds local and
      // field text70, and the same holds up to textView78.
      id = R.id.textView70;
      TextView text70 = rootView.findViewById(id);
      if (text70 == null) {
        break missingId;
      }

      id = R.id.textView71;
      TextView text71 = rootView.findViewById(id);
      if (text71 == null) {
        break missingId;
      }

      id = R.id.textView72;
      TextView text72 = rootView.findViewById(id);
      if (text72 == null) {
        break missingId;
      }

      id = R.id.textView73;
      TextView text73 = rootView.findViewById(id);
      if (text73 == null) {
        break missingId;
      }

      id = R.id.textView74;
      TextView text74 = rootView.findViewById(id);
      if (text74 == null) {
        break missingId;
      }

      id = R.id.textView75;
      TextView text75 = rootView.findViewById(id);
      if (text75 == null) {
        break missingId;
      }

      id = R.id.textView76;
      TextView text76 = rootView.findViewById(id);
      if (text76 == null) {
        break missingId;
      }

      id = R.id.textView77;
      TextView text77 = rootView.findViewById(id);
      if (text77 == null) {
        break missingId;
      }

      id = R.id.textView78;
      TextView text78 = rootView.findViewById(id);
      if (text78 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException, even after all
      // sixteen lookups have succeeded.
      return new EducationReactionTrainEndViewBinding((ConstraintLayout) rootView, back, layout,
          next, reactionTrainEndImg, reactionTrainEndScore, reactionTrainEndSpotLine,
          reactionTrainEndTitle, text70, text71, text72, text73, text74, text75, text76, text77,
          text78);
    }
    // Example: if textView74 is missing, ids back through textView73 were all found, id holds
    // R.id.textView74, the message ends with that name, and textView75 through textView78 are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
