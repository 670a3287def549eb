/*
 * Collects typed references to the eleven child views of the gold genius math layout: the answer
 * and tip buttons, the back image, two containers, two number views, an image, a list, and the
 * signature and title texts. Instances come from inflate, which inflates the layout and hands its
 * root to bind, or from bind on an existing root. bind looks up each view by id in a fixed order
 * and throws on the first one that is absent, so a constructed binding never holds a null
 * reference.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationActivityGoldGeniusMathBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView answerButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RoundTextView firstContainer;

  @NonNull
  public final RoundTextView secondContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RoundTextView firstNumber;

  @NonNull
  public final RoundTextView secondNumber;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView signatureText;

  @NonNull
  public final RoundTextView tipButton;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so the only way to get an instance is through bind after every lookup has succeeded.
   */
  private EducationActivityGoldGeniusMathBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView answerButton, @NonNull ImageView backButton,
      @NonNull RoundTextView firstContainer, @NonNull RoundTextView secondContainer,
      @NonNull ImageView imageView, @NonNull RoundTextView firstNumber,
      @NonNull RoundTextView secondNumber, @NonNull RecyclerView recyclerView,
      @NonNull TextView signatureText, @NonNull RoundTextView tipButton,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.answerButton = answerButton;
    this.backButton = backButton;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.imageView = imageView;
    this.firstNumber = firstNumber;
    this.secondNumber = secondNumber;
    this.recyclerView = recyclerView;
    this.signatureText = signatureText;
    this.tipButton = tipButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityGoldGeniusMathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityGoldGeniusMathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself for bind, while parent
    // still shapes its layout parameters; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.education_activity_gold_genius_math, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityGoldGeniusMathBinding bind(@NonNull View rootView) {
    // Look up each child view in turn; the first one missing ends the block and is reported.
    int id;
    // A break from any null check jumps past the constructor to the error path that follows the
    // block.
    missingId: {
      // Field names differ from ids: ans fills answerButton, container1 and container2 fill
      // firstContainer and secondContainer, and number1 and number2 fill firstNumber and
      // secondNumber.
      id = R.id.ans;
      RoundTextView answerButton = rootView.findViewById(id);
      if (answerButton == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.container1;
      RoundTextView firstContainer = rootView.findViewById(id);
      if (firstContainer == null) {
        break missingId;
      }

      id = R.id.container2;
      RoundTextView secondContainer = rootView.findViewById(id);
      if (secondContainer == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.number1;
      RoundTextView firstNumber = rootView.findViewById(id);
      if (firstNumber == null) {
        break missingId;
      }

      id = R.id.number2;
      RoundTextView secondNumber = rootView.findViewById(id);
      if (secondNumber == null) {
        break missingId;
      }

      // The record binding looks up the same recycler id, and back is shared with the other two
      // gold genius bindings; findViewById searches only this rootView and its descendants, so the
      // shared ids do not clash.
      id = R.id.recycler;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.signature;
      TextView signatureText = rootView.findViewById(id);
      if (signatureText == null) {
        break missingId;
      }

      id = R.id.tip;
      RoundTextView tipButton = rootView.findViewById(id);
      if (tipButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all eleven views are found, so a root of another
      // type surfaces as ClassCastException here.
      return new EducationActivityGoldGeniusMathBinding((ConstraintLayout) rootView, answerButton,
          backButton, firstContainer, secondContainer, imageView, firstNumber, secondNumber,
          recyclerView, signatureText, tipButton, titleText);
    }
    // id still holds the value whose lookup failed, and its resource name is placed in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
