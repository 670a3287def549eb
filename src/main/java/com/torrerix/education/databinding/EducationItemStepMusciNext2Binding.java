/*
 * Binds the education_item_step_musci_next2 layout, a LinearLayout root that holds an angel image
 * and a text view. inflate inflates the layout without attaching it, adds the root to the parent
 * only if asked, then calls bind. bind finds both children by id and throws a NullPointerException
 * with the resource name if either is absent.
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
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemStepMusciNext2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView angel;

  @NonNull
  public final TextView text;

  private EducationItemStepMusciNext2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView angel, @NonNull TextView text) {
    this.rootView = rootView;
    this.angel = angel;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemStepMusciNext2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemStepMusciNext2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so this call returns the root rather than the parent.
    // Attaching happens afterwards, and only on request.
    View root = inflater.inflate(R.layout.education_item_step_musci_next2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemStepMusciNext2Binding bind(@NonNull View rootView) {
    int id;
    // angel is looked up before text, so when both are missing the error names angel.
    missingId: {
      id = R.id.angel;
      ImageView angel = rootView.findViewById(id);
      if (angel == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new EducationItemStepMusciNext2Binding((LinearLayout) rootView, angel, text);
    }
    // id still holds the value from the failed lookup, which is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
