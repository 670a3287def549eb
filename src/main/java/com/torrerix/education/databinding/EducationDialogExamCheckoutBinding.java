/*
 * Binds the education_dialog_exam_checkout layout, whose root is a RoundConstraintLayout holding
 * two RoundTextView buttons, two text views and an image. The inflate overloads create the tree
 * and call bind. bind looks up all five children in a fixed order and builds the holder only if
 * every lookup succeeds. The fields for the two text views, message and label, are named
 * differently from their layout ids, textView57 and textView86.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationDialogExamCheckoutBinding implements ViewBinding {
  /**
   * Typed as RoundConstraintLayout, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final RoundConstraintLayout root;

  @NonNull
  public final RoundTextView close;

  @NonNull
  public final RoundTextView retry;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView transitionImage;

  /**
   * textView57 is stored as message and textView86 as label; swapping these arguments would swap
   * the two fields with no error.
   */
  private EducationDialogExamCheckoutBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundTextView close, @NonNull RoundTextView retry, @NonNull TextView textView57,
      @NonNull TextView textView86, @NonNull ImageView transitionImage) {
    this.root = rootView;
    this.close = close;
    this.retry = retry;
    this.message = textView57;
    this.label = textView86;
    this.transitionImage = transitionImage;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationDialogExamCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogExamCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams; addView then attaches the view when
    // requested, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.education_dialog_exam_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogExamCheckoutBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so that a missing view can be named in the exception.
    int id;
    // A null lookup exits this labelled block; the id of that first missing view is what ends up
    // in the exception.
    missingId: {
      id = R.id.close;
      RoundTextView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.retry;
      RoundTextView retry = rootView.findViewById(id);
      if (retry == null) {
        break missingId;
      }

      // Looked up by layout id textView57 but kept in the local named message, which the
      // constructor stores in the field of the same name.
      id = R.id.textView57;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.textView86;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.transitionImage;
      ImageView transitionImage = rootView.findViewById(id);
      if (transitionImage == null) {
        break missingId;
      }

      // The root is cast to RoundConstraintLayout; a plain ConstraintLayout or any other type
      // throws ClassCastException.
      return new EducationDialogExamCheckoutBinding((RoundConstraintLayout) rootView, close, retry,
          message, label, transitionImage);
    }
    // The resource name of the failed id, in the form package:type/entry, is appended to the
    // StringDecoder string to make the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
