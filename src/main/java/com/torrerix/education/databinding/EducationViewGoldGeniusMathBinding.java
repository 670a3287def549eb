/*
 * Binds the gold genius math layout, giving typed access to one image and fourteen numbered
 * rounded text labels. inflate builds the hierarchy from the layout resource and hands its root to
 * bind, which looks up all fifteen children by id; the constructor then stores them. Construction
 * succeeds only when every child is found. Otherwise the first missing id is reported through a
 * NullPointerException. Each field is numbered like the id it comes from, so numberLabel7 holds
 * the view found at num7.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewGoldGeniusMathBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RoundTextView numberLabel1;

  @NonNull
  public final RoundTextView numberLabel10;

  @NonNull
  public final RoundTextView numberLabel11;

  @NonNull
  public final RoundTextView numberLabel12;

  @NonNull
  public final RoundTextView numberLabel13;

  @NonNull
  public final RoundTextView numberLabel14;

  @NonNull
  public final RoundTextView numberLabel2;

  @NonNull
  public final RoundTextView numberLabel3;

  @NonNull
  public final RoundTextView numberLabel4;

  @NonNull
  public final RoundTextView numberLabel5;

  @NonNull
  public final RoundTextView numberLabel6;

  @NonNull
  public final RoundTextView numberLabel7;

  @NonNull
  public final RoundTextView numberLabel8;

  @NonNull
  public final RoundTextView numberLabel9;

  /**
   * Parameters arrive in the order bind finds them, which sorts the numbers as text: 1, then 10 to
   * 14, then 2 to 9. All fourteen labels share one type, so swapping two arguments would still
   * compile yet bind the wrong view to a field. A new label must be added in matching positions
   * here and in the call in bind.
   */
  private EducationViewGoldGeniusMathBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView img, @NonNull RoundTextView num1, @NonNull RoundTextView num10,
      @NonNull RoundTextView num11, @NonNull RoundTextView num12, @NonNull RoundTextView num13,
      @NonNull RoundTextView num14, @NonNull RoundTextView num2, @NonNull RoundTextView num3,
      @NonNull RoundTextView num4, @NonNull RoundTextView num5, @NonNull RoundTextView num6,
      @NonNull RoundTextView num7, @NonNull RoundTextView num8, @NonNull RoundTextView num9) {
    this.root = rootView;
    this.image = img;
    this.numberLabel1 = num1;
    this.numberLabel10 = num10;
    this.numberLabel11 = num11;
    this.numberLabel12 = num12;
    this.numberLabel13 = num13;
    this.numberLabel14 = num14;
    this.numberLabel2 = num2;
    this.numberLabel3 = num3;
    this.numberLabel4 = num4;
    this.numberLabel5 = num5;
    this.numberLabel6 = num6;
    this.numberLabel7 = num7;
    this.numberLabel8 = num8;
    this.numberLabel9 = num9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewGoldGeniusMathBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without attaching, leaving the caller to place getRoot() in a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewGoldGeniusMathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here. Attaching happens below and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.education_view_gold_genius_math, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewGoldGeniusMathBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Fifteen lookups run in sequence, and id is overwritten before each one, so a null result
    // leaves id on that view's id. For example, if num12 is absent, img through num11 were found
    // and id equals R.id.num12.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.num1;
      RoundTextView num1 = rootView.findViewById(id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num10;
      RoundTextView num10 = rootView.findViewById(id);
      if (num10 == null) {
        break missingId;
      }

      id = R.id.num11;
      RoundTextView num11 = rootView.findViewById(id);
      if (num11 == null) {
        break missingId;
      }

      id = R.id.num12;
      RoundTextView num12 = rootView.findViewById(id);
      if (num12 == null) {
        break missingId;
      }

      id = R.id.num13;
      RoundTextView num13 = rootView.findViewById(id);
      if (num13 == null) {
        break missingId;
      }

      id = R.id.num14;
      RoundTextView num14 = rootView.findViewById(id);
      if (num14 == null) {
        break missingId;
      }

      id = R.id.num2;
      RoundTextView num2 = rootView.findViewById(id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num3;
      RoundTextView num3 = rootView.findViewById(id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.num4;
      RoundTextView num4 = rootView.findViewById(id);
      if (num4 == null) {
        break missingId;
      }

      id = R.id.num5;
      RoundTextView num5 = rootView.findViewById(id);
      if (num5 == null) {
        break missingId;
      }

      id = R.id.num6;
      RoundTextView num6 = rootView.findViewById(id);
      if (num6 == null) {
        break missingId;
      }

      id = R.id.num7;
      RoundTextView num7 = rootView.findViewById(id);
      if (num7 == null) {
        break missingId;
      }

      id = R.id.num8;
      RoundTextView num8 = rootView.findViewById(id);
      if (num8 == null) {
        break missingId;
      }

      id = R.id.num9;
      RoundTextView num9 = rootView.findViewById(id);
      if (num9 == null) {
        break missingId;
      }

      // Argument order must follow the constructor's text-sorted numbering, and the cast requires
      // a ConstraintLayout root.
      return new EducationViewGoldGeniusMathBinding((ConstraintLayout) rootView, img, num1, num10,
          num11, num12, num13, num14, num2, num3, num4, num5, num6, num7, num8, num9);
    }
    // This is reached only after a break, never after the return above, so id is the failing
    // lookup's id and gets resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
