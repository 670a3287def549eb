/*
 * Binds the educaiton_item_step_musci_next layout: a LinearLayout root holding one ImageView and
 * four included sub-layouts. For each include, bind finds its root view by ID and binds it at once
 * with EducationItemStepMusciNext2Binding. So the fields after, pre1, pre2 and pre3 expose those
 * nested bindings rather than plain views. inflate builds the view tree and delegates to bind. A
 * missing ID, or a root that is not a LinearLayout, ends in an exception.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducaitonItemStepMusciNextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EducationItemStepMusciNext2Binding after;

  @NonNull
  public final ImageView img;

  @NonNull
  public final EducationItemStepMusciNext2Binding pre1;

  @NonNull
  public final EducationItemStepMusciNext2Binding pre2;

  @NonNull
  public final EducationItemStepMusciNext2Binding pre3;

  private EducaitonItemStepMusciNextBinding(@NonNull LinearLayout rootView,
      @NonNull EducationItemStepMusciNext2Binding after, @NonNull ImageView img,
      @NonNull EducationItemStepMusciNext2Binding pre1,
      @NonNull EducationItemStepMusciNext2Binding pre2,
      @NonNull EducationItemStepMusciNext2Binding pre3) {
    this.rootView = rootView;
    this.after = after;
    this.img = img;
    this.pre1 = pre1;
    this.pre2 = pre2;
    this.pre3 = pre3;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducaitonItemStepMusciNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducaitonItemStepMusciNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Attaching happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.educaiton_item_step_musci_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducaitonItemStepMusciNextBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // A failed lookup breaks out with id set to the ID that was not found, and the code after the
    // block reports it.
    missingId: {
      id = R.id.after;
      // This is looked up as a plain View with no type check here, since only the nested binding
      // reads its children.
      View after = rootView.findViewById(id);
      if (after == null) {
        break missingId;
      }
      // The nested binding is built right away, before the later lookups. Any exception from that
      // bind passes straight out of this method, so an ID missing later in this method is then
      // never reached.
      EducationItemStepMusciNext2Binding binding_after = EducationItemStepMusciNext2Binding.bind(after);

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.pre1;
      // Same pattern as after: find the include's root, stop if it is absent, then bind it with
      // the nested binding class.
      View pre1 = rootView.findViewById(id);
      if (pre1 == null) {
        break missingId;
      }
      EducationItemStepMusciNext2Binding binding_pre1 = EducationItemStepMusciNext2Binding.bind(pre1);

      id = R.id.pre2;
      View pre2 = rootView.findViewById(id);
      if (pre2 == null) {
        break missingId;
      }
      EducationItemStepMusciNext2Binding binding_pre2 = EducationItemStepMusciNext2Binding.bind(pre2);

      id = R.id.pre3;
      View pre3 = rootView.findViewById(id);
      if (pre3 == null) {
        break missingId;
      }
      EducationItemStepMusciNext2Binding binding_pre3 = EducationItemStepMusciNext2Binding.bind(pre3);

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new EducaitonItemStepMusciNextBinding((LinearLayout) rootView, binding_after, img,
          binding_pre1, binding_pre2, binding_pre3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The full resource name of the missing ID is appended to the StringDecoder output to make the
    // message.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
