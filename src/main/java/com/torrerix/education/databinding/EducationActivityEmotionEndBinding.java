/*
 * Binds the seven views of education_activity_emotion_end to final fields beneath a
 * ConstraintLayout root. inflate creates the tree without attaching it, adds it to parent only on
 * request, and delegates to bind. bind looks up each id in declaration order and stops at the
 * first absent one, reporting its resource name in a NullPointerException.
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

public final class EducationActivityEmotionEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final ImageView img;

  /**
   * line1 and line2 are typed as plain View, so a view of any class with these ids satisfies bind;
   * callers get no widget-specific methods without casting.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView tip;

  /**
   * Only bind calls this, so every argument has already passed a null check.
   */
  private EducationActivityEmotionEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundTextView container, @NonNull ImageView img,
      @NonNull View line1, @NonNull View line2, @NonNull TextView result, @NonNull TextView tip) {
    this.rootView = rootView;
    this.back = back;
    this.container = container;
    this.img = img;
    this.line1 = line1;
    this.line2 = line2;
    this.result = result;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the exact view that was handed to bind.
    return rootView;
  }

  @NonNull
  public static EducationActivityEmotionEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityEmotionEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false guarantees that root is this layout's own top view,
    // which bind then casts.
    View root = inflater.inflate(R.layout.education_activity_emotion_end, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the nullable annotation only holds when attachToParent is
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityEmotionEndBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below either succeeds or breaks out, leaving id equal to the missing view's id
    // for the message.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.line1;
      // Because the local is a plain View, no cast can fail for this lookup; only absence stops
      // binding.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = rootView.findViewById(id);
      if (result == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails with ClassCastException if the layout's root is changed to
      // another type.
      return new EducationActivityEmotionEndBinding((ConstraintLayout) rootView, back, container,
          img, line1, line2, result, tip);
    }
    // getResourceName expands the numeric id into package, type and entry name, for example ending
    // in id/tip when tip is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
