/*
 * Wraps the education_view_photo_guess_idiom layout, whose root is a RoundConstraintLayout. It
 * holds fourteen child views: four TextViews, each paired with a background ImageView, plus a back
 * ImageView, a RoundImageView, a LinearLayout, a RoundCircleView, a RecyclerView and one more
 * TextView. The inflate overloads create the tree and hand it to bind, which finds every child
 * once. The first id that is not found aborts binding with a NullPointerException naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewPhotoGuessIdiomBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout root;

  @NonNull
  public final ImageView backNavView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView firstBgView;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final ImageView fourthBgView;

  /**
   * Filled from the RoundImageView with id img.
   */
  @NonNull
  public final RoundImageView imageView;

  /**
   * Filled from the LinearLayout with id linearLayout12.
   */
  @NonNull
  public final LinearLayout answerLayout;

  /**
   * Filled from the view with id roundCircleView4.
   */
  @NonNull
  public final RoundCircleView circleView;

  /**
   * Filled from the RecyclerView with id rvAnswer. The binding only finds it; adapter and layout
   * manager setup happen elsewhere.
   */
  @NonNull
  public final RecyclerView answerList;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ImageView secondBgView;

  /**
   * Filled from the TextView with id textView36.
   */
  @NonNull
  public final TextView label;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final ImageView thirdBgView;

  /**
   * The parameter order matches the lookup order in bind, which is not first to fourth: fourth and
   * fourthBg come before second. Keep the order the same in both places when editing.
   */
  private EducationViewPhotoGuessIdiomBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView backNav, @NonNull TextView first, @NonNull ImageView firstBg,
      @NonNull TextView fourth, @NonNull ImageView fourthBg, @NonNull RoundImageView img,
      @NonNull LinearLayout linearLayout12, @NonNull RoundCircleView roundCircleView4,
      @NonNull RecyclerView rvAnswer, @NonNull TextView second, @NonNull ImageView secondBg,
      @NonNull TextView textView36, @NonNull TextView third, @NonNull ImageView thirdBg) {
    this.root = rootView;
    this.backNavView = backNav;
    this.firstText = first;
    this.firstBgView = firstBg;
    this.fourthText = fourth;
    this.fourthBgView = fourthBg;
    this.imageView = img;
    this.answerLayout = linearLayout12;
    this.circleView = roundCircleView4;
    this.answerList = rvAnswer;
    this.secondText = second;
    this.secondBgView = secondBg;
    this.label = textView36;
    this.thirdText = third;
    this.thirdBgView = thirdBg;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewPhotoGuessIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewPhotoGuessIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params; the root is added to it only below, and only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.education_view_photo_guess_idiom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewPhotoGuessIdiomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order here is not first, second, third, fourth. If second and fourth are both missing,
    // the message names fourth, because fourth is checked earlier.
    missingId: {
      id = R.id.backNav;
      ImageView backNav = rootView.findViewById(id);
      if (backNav == null) {
        break missingId;
      }

      id = R.id.first;
      TextView first = rootView.findViewById(id);
      if (first == null) {
        break missingId;
      }

      id = R.id.firstBg;
      ImageView firstBg = rootView.findViewById(id);
      if (firstBg == null) {
        break missingId;
      }

      id = R.id.fourth;
      TextView fourth = rootView.findViewById(id);
      if (fourth == null) {
        break missingId;
      }

      id = R.id.fourthBg;
      ImageView fourthBg = rootView.findViewById(id);
      if (fourthBg == null) {
        break missingId;
      }

      id = R.id.img;
      RoundImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = rootView.findViewById(id);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.roundCircleView4;
      RoundCircleView roundCircleView4 = rootView.findViewById(id);
      if (roundCircleView4 == null) {
        break missingId;
      }

      id = R.id.rvAnswer;
      RecyclerView rvAnswer = rootView.findViewById(id);
      if (rvAnswer == null) {
        break missingId;
      }

      id = R.id.second;
      TextView second = rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      id = R.id.secondBg;
      ImageView secondBg = rootView.findViewById(id);
      if (secondBg == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = rootView.findViewById(id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.third;
      TextView third = rootView.findViewById(id);
      if (third == null) {
        break missingId;
      }

      id = R.id.thirdBg;
      ImageView thirdBg = rootView.findViewById(id);
      if (thirdBg == null) {
        break missingId;
      }

      // The cast requires a RoundConstraintLayout root. A plain ConstraintLayout root would throw
      // ClassCastException here.
      return new EducationViewPhotoGuessIdiomBinding((RoundConstraintLayout) rootView, backNav,
          first, firstBg, fourth, fourthBg, img, linearLayout12, roundCircleView4, rvAnswer, second,
          secondBg, textView36, third, thirdBg);
    }
    // id holds the failed lookup, so the message names exactly the one view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
