/*
 * Binds the twelve child views of the education_item_happy_play_edit layout, including three pairs
 * of min and plus RoundTextViews, to final fields. inflate creates the layout detached, optionally
 * adds it to a parent, and passes the root to bind. bind then finds each id in sequence and either
 * returns a complete binding or throws a NullPointerException naming the first missing id. The
 * private constructor only stores references and is reached solely from bind, so a binding never
 * mixes views from different roots.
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

public final class EducationItemHappyPlayEditBinding implements ViewBinding {

  /**
   * Root returned by getRoot; bind casts the given view to ConstraintLayout, and any other root
   * type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView bigText;

  /**
   * Paired with bigPlusButton; the binding only exposes the two views and wires no listeners to
   * them.
   */
  @NonNull
  public final RoundTextView bigMinButton;

  @NonNull
  public final RoundTextView bigPlusButton;

  @NonNull
  public final ImageView changeImage;

  @NonNull
  public final RoundTextView colorButton;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView scoreText;

  /**
   * Paired with scorePlusButton; like the other pairs, it is exposed as a RoundTextView field for
   * callers to attach behaviour.
   */
  @NonNull
  public final RoundTextView scoreMinButton;

  @NonNull
  public final RoundTextView scorePlusButton;

  /**
   * The ids text1 and text2 are bound to text1View and text2View respectively.
   */
  @NonNull
  public final TextView text1View;

  @NonNull
  public final TextView text2View;

  private EducationItemHappyPlayEditBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView bigText, @NonNull RoundTextView bigMinButton,
      @NonNull RoundTextView bigPlusButton, @NonNull ImageView changeImage,
      @NonNull RoundTextView colorButton, @NonNull ImageView deleteImage,
      @NonNull TextView nameText, @NonNull TextView scoreText,
      @NonNull RoundTextView scoreMinButton, @NonNull RoundTextView scorePlusButton,
      @NonNull TextView text1View, @NonNull TextView text2View) {
    this.rootLayout = rootLayout;
    this.bigText = bigText;
    this.bigMinButton = bigMinButton;
    this.bigPlusButton = bigPlusButton;
    this.changeImage = changeImage;
    this.colorButton = colorButton;
    this.deleteImage = deleteImage;
    this.nameText = nameText;
    this.scoreText = scoreText;
    this.scoreMinButton = scoreMinButton;
    this.scorePlusButton = scorePlusButton;
    this.text1View = text1View;
    this.text2View = text2View;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EducationItemHappyPlayEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemHappyPlayEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; the manual addView below does so only when asked, and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.education_item_happy_play_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemHappyPlayEditBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing id is reported.
    int id;
    missingId: {
      // Lookups run in this fixed order, which decides which id is reported when several are
      // absent. For example, with both score_min and text2 absent, score_min is reported.
      id = R.id.big;
      TextView bigText = rootView.findViewById(id);
      if (bigText == null) {
        break missingId;
      }

      id = R.id.big_min;
      RoundTextView bigMinButton = rootView.findViewById(id);
      if (bigMinButton == null) {
        break missingId;
      }

      id = R.id.big_plus;
      RoundTextView bigPlusButton = rootView.findViewById(id);
      if (bigPlusButton == null) {
        break missingId;
      }

      id = R.id.change;
      ImageView changeImage = rootView.findViewById(id);
      if (changeImage == null) {
        break missingId;
      }

      id = R.id.color;
      RoundTextView colorButton = rootView.findViewById(id);
      if (colorButton == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView deleteImage = rootView.findViewById(id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.score;
      TextView scoreText = rootView.findViewById(id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.score_min;
      RoundTextView scoreMinButton = rootView.findViewById(id);
      if (scoreMinButton == null) {
        break missingId;
      }

      id = R.id.score_plus;
      RoundTextView scorePlusButton = rootView.findViewById(id);
      if (scorePlusButton == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1View = rootView.findViewById(id);
      if (text1View == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2View = rootView.findViewById(id);
      if (text2View == null) {
        break missingId;
      }

      // All twelve lookups succeeded here; the argument order must match the constructor's
      // parameter order.
      return new EducationItemHappyPlayEditBinding((ConstraintLayout) rootView, bigText,
          bigMinButton, bigPlusButton, changeImage, colorButton, deleteImage, nameText, scoreText,
          scoreMinButton, scorePlusButton, text1View, text2View);
    }
    // The failing id is turned into its full resource name for the exception message, so the
    // missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
