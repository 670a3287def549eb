/*
 * Binds the education_view_word_pear layout, which has a RoundConstraintLayout root and fourteen
 * child views, including four text and background-image pairs, an answers RecyclerView and a
 * back-navigation image. The inflate overloads create the tree and pass its root to bind. bind
 * resolves every child by id and calls the private constructor only when all of them exist.
 * Otherwise it throws a NullPointerException carrying the resource name of the first missing id.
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

public final class EducationViewWordPearBinding implements ViewBinding {
  /**
   * Unlike the plainer bindings, the root here is a RoundConstraintLayout, and getRoot returns
   * that type so callers can use its specific methods without casting.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RecyclerView answersView;

  @NonNull
  public final ImageView backNavImage;

  @NonNull
  public final TextView firstText;

  /**
   * The field names do not match the layout ids exactly: this one is found under firstBg,
   * firstText under first, and linearLayout under linearLayout12. A layout rename must be matched
   * in bind, not in the field name.
   */
  @NonNull
  public final ImageView firstbgImage;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final ImageView fourthbgImage;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RoundCircleView roundCircleView4;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ImageView secondbgImage;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final ImageView thirdbgImage;

  /**
   * Private, so instances come only from bind, after each of the fourteen views has been checked
   * for null.
   */
  private EducationViewWordPearBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RecyclerView answersView, @NonNull ImageView backNavImage,
      @NonNull TextView firstText, @NonNull ImageView firstbgImage, @NonNull TextView fourthText,
      @NonNull ImageView fourthbgImage, @NonNull RoundImageView image,
      @NonNull LinearLayout linearLayout, @NonNull RoundCircleView roundCircleView4,
      @NonNull TextView secondText, @NonNull ImageView secondbgImage, @NonNull TextView textView36,
      @NonNull TextView thirdText, @NonNull ImageView thirdbgImage) {
    this.rootView = rootView;
    this.answersView = answersView;
    this.backNavImage = backNavImage;
    this.firstText = firstText;
    this.firstbgImage = firstbgImage;
    this.fourthText = fourthText;
    this.fourthbgImage = fourthbgImage;
    this.image = image;
    this.linearLayout = linearLayout;
    this.roundCircleView4 = roundCircleView4;
    this.secondText = secondText;
    this.secondbgImage = secondbgImage;
    this.textView36 = textView36;
    this.thirdText = thirdText;
    this.thirdbgImage = thirdbgImage;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewWordPearBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the view is neither attached nor
    // given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewWordPearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root, which bind casts. With
    // true it would return the parent.
    View root = inflater.inflate(R.layout.education_view_word_pear, parent, false);
    // Calls addView on parent, so a true flag with a null parent fails here before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewWordPearBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id and then searches. The first null breaks out of this block
    // with id pointing at that view, so later views are never checked.
    missingId: {
      // The order runs from answers through thirdBg. If, for example, both answers and img were
      // missing, the exception would name answers.
      id = R.id.answers;
      RecyclerView answersView = rootView.findViewById(id);
      if (answersView == null) {
        break missingId;
      }

      id = R.id.backNav;
      ImageView backNavImage = rootView.findViewById(id);
      if (backNavImage == null) {
        break missingId;
      }

      id = R.id.first;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.firstBg;
      ImageView firstbgImage = rootView.findViewById(id);
      if (firstbgImage == null) {
        break missingId;
      }

      id = R.id.fourth;
      TextView fourthText = rootView.findViewById(id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.fourthBg;
      ImageView fourthbgImage = rootView.findViewById(id);
      if (fourthbgImage == null) {
        break missingId;
      }

      id = R.id.img;
      RoundImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.linearLayout12;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.roundCircleView4;
      RoundCircleView roundCircleView4 = rootView.findViewById(id);
      if (roundCircleView4 == null) {
        break missingId;
      }

      id = R.id.second;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.secondBg;
      ImageView secondbgImage = rootView.findViewById(id);
      if (secondbgImage == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = rootView.findViewById(id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.third;
      TextView thirdText = rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.thirdBg;
      ImageView thirdbgImage = rootView.findViewById(id);
      if (thirdbgImage == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups return views. The cast throws ClassCastException
      // if the layout root is not a RoundConstraintLayout.
      return new EducationViewWordPearBinding((RoundConstraintLayout) rootView, answersView,
          backNavImage, firstText, firstbgImage, fourthText, fourthbgImage, image, linearLayout,
          roundCircleView4, secondText, secondbgImage, textView36, thirdText, thirdbgImage);
    }
    // Maps the failing int id to its package:type/entry resource name, for example one ending in
    // id/backNav when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by the resource name, so the thrown exception
    // identifies the missing view.
    throw new NullPointerException(StringDecoder.decode("")
            .concat(missingId));
  }
}
