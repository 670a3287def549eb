/*
 * Exposes the nine views of the education_activity_ai_idiom_end layout, whose root is a
 * ConstraintLayout, as public final fields. inflate creates the layout and passes its root to
 * bind. bind resolves each ID, stops at the first missing one, and otherwise calls the
 * constructor. Two fields do not match their IDs: label comes from R.id.aaa and subtitle from
 * R.id.text1. bind also looks the IDs up in a different order from the one in which the fields and
 * constructor parameters are declared.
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

public final class EducationActivityAiIdiomEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView back;

  @NonNull
  public final TextView container;

  @NonNull
  public final TextView index;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RoundTextView next;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * This field is declared last but looked up first in bind, from the aaa ID.
   */
  @NonNull
  public final TextView label;

  /**
   * The parameter order differs from bind's lookup order, and label is the final argument. Most
   * parameters are TextViews, so swapping two of them would still compile but would store the
   * wrong views.
   */
  private EducationActivityAiIdiomEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView back, @NonNull TextView container, @NonNull TextView index,
      @NonNull ImageView img, @NonNull RoundTextView next, @NonNull TextView subtitle,
      @NonNull TextView text, @NonNull TextView title, @NonNull TextView label) {
    this.rootView = rootView;
    this.back = back;
    this.container = container;
    this.index = index;
    this.img = img;
    this.next = next;
    this.subtitle = subtitle;
    this.text = text;
    this.title = title;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityAiIdiomEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityAiIdiomEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by hand, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.education_activity_ai_idiom_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityAiIdiomEndBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Lookup order decides which missing ID is reported. aaa is checked before back, so a layout
    // lacking both fails naming aaa.
    missingId: {
      id = R.id.aaa;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.back;
      RoundTextView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container;
      TextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.index;
      TextView index = rootView.findViewById(id);
      if (index == null) {
        break missingId;
      }

      id = R.id.next;
      RoundTextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The text1 view fills the subtitle field, while text, checked just before, fills the text
      // field.
      id = R.id.text1;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order, not the lookup order above. The root cast
      // throws ClassCastException unless the root is a ConstraintLayout.
      return new EducationActivityAiIdiomEndBinding((ConstraintLayout) rootView, back, container,
          index, img, next, subtitle, text, title, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing ID's full resource name is appended to the StringDecoder output as the exception
    // message.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
