/*
 * Binds one education_item_control_idiom row, a ConstraintLayout root holding a RoundTextView and
 * nine TextViews, to typed public fields. inflate creates the tree and delegates to bind. bind
 * checks the ten ids in a fixed order and stops at the first one that is absent. Success yields a
 * binding with all fields non-null; failure throws a NullPointerException naming that id's
 * resource.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemControlIdiomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with id R.id.container2, not an id named container.
   */
  @NonNull
  public final RoundTextView container;

  @NonNull
  public final TextView dh;

  @NonNull
  public final TextView dhText;

  @NonNull
  public final TextView idiom;

  @NonNull
  public final TextView js;

  @NonNull
  public final TextView jsText;

  @NonNull
  public final TextView py;

  @NonNull
  public final TextView pyText;

  @NonNull
  public final TextView wj;

  @NonNull
  public final TextView wjText;

  private EducationItemControlIdiomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container, @NonNull TextView dh, @NonNull TextView dhText,
      @NonNull TextView idiom, @NonNull TextView js, @NonNull TextView jsText, @NonNull TextView py,
      @NonNull TextView pyText, @NonNull TextView wj, @NonNull TextView wjText) {
    this.rootView = rootView;
    this.container = container;
    this.dh = dh;
    this.dhText = dhText;
    this.idiom = idiom;
    this.js = js;
    this.jsText = jsText;
    this.py = py;
    this.pyText = pyText;
    this.wj = wj;
    this.wjText = wjText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemControlIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachment is false, so the root receives no layout params from a
    // container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemControlIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, which keeps the attach step separate from binding. A true
    // attachToParent with a null parent then fails at addView.
    View root = inflater.inflate(R.layout.education_item_control_idiom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemControlIdiomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The layout must give this RoundTextView the id container2. Casting a view of another type
      // here throws ClassCastException.
      id = R.id.container2;
      RoundTextView container = (RoundTextView) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dh;
      TextView dh = (TextView) rootView.findViewById(id);
      if (dh == null) {
        break missingId;
      }

      // Each view named after its id comes with a matching view whose id ends in _text, and both
      // must be present. A missing dh_text stops the lookup here even when dh was found.
      id = R.id.dh_text;
      TextView dhText = (TextView) rootView.findViewById(id);
      if (dhText == null) {
        break missingId;
      }

      id = R.id.idiom;
      TextView idiom = (TextView) rootView.findViewById(id);
      if (idiom == null) {
        break missingId;
      }

      // Lookups continue in layout-independent order, so the reported id depends on this sequence.
      // If js and py are both missing, only js is named.
      id = R.id.js;
      TextView js = (TextView) rootView.findViewById(id);
      if (js == null) {
        break missingId;
      }

      id = R.id.js_text;
      TextView jsText = (TextView) rootView.findViewById(id);
      if (jsText == null) {
        break missingId;
      }

      id = R.id.py;
      TextView py = (TextView) rootView.findViewById(id);
      if (py == null) {
        break missingId;
      }

      id = R.id.py_text;
      TextView pyText = (TextView) rootView.findViewById(id);
      if (pyText == null) {
        break missingId;
      }

      id = R.id.wj;
      TextView wj = (TextView) rootView.findViewById(id);
      if (wj == null) {
        break missingId;
      }

      id = R.id.wj_text;
      TextView wjText = (TextView) rootView.findViewById(id);
      if (wjText == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The root is cast to ConstraintLayout
      // here, after the child checks.
      return new EducationItemControlIdiomBinding((ConstraintLayout) rootView, container, dh,
          dhText, idiom, js, jsText, py, pyText, wj, wjText);
    }
    // At this point id is the last id assigned before the break, for example R.id.wj_text when
    // only that view is absent. Its resource name becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
