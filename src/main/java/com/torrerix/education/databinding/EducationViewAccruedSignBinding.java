/*
 * Binds the education_view_accrued_sign layout, whose root is a RoundConstraintLayout, to a
 * binding holding one RoundTextView and one TextView. inflate builds the view tree and hands its
 * root to bind. bind looks up both children and constructs the binding only after both are found.
 * If either is absent, bind throws a NullPointerException whose message ends with that id's
 * resource name.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewAccruedSignBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout root;

  @NonNull
  public final RoundTextView sign;

  @NonNull
  public final TextView text;

  private EducationViewAccruedSignBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundTextView sign, @NonNull TextView text) {
    this.root = rootView;
    this.sign = sign;
    this.text = text;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewAccruedSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewAccruedSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root that bind expects. A
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.education_view_accrued_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewAccruedSignBinding bind(@NonNull View rootView) {
    // Each id is kept before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.sign;
      RoundTextView sign = rootView.findViewById(id);
      if (sign == null) {
        break missingId;
      }

      // The field named text is found through the id tv, so renaming one does not rename the
      // other.
      id = R.id.tv;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RoundConstraintLayout.
      return new EducationViewAccruedSignBinding((RoundConstraintLayout) rootView, sign, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
        .concat(missingId));
  }
}
