/*
 * Holds direct references to the 24 child views of the education_activity_daily_new_idiom layout,
 * so callers can reach each child without repeated findViewById calls. Both inflate overloads
 * inflate the layout detached and then pass its top view to bind. bind looks up every expected id
 * in a fixed order and builds the holder only when all of them are found. The top view must be a
 * ConstraintLayout, because bind casts it and getRoot returns that type. After construction every
 * field is final and non-null.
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

/**
 * Instances come only from bind, so holding a binding means every listed view was present in the
 * tree it was given.
 */
public final class EducationActivityDailyNewIdiomBinding implements ViewBinding {
  /**
   * This is the top view passed to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final RoundTextView container2;

  @NonNull
  public final RoundTextView control;

  /**
   * bind looks up dh and dhText through separate ids, so the layout must declare both; the same
   * holds for the js, py and wj pairs below.
   */
  @NonNull
  public final TextView dh;

  @NonNull
  public final TextView dhText;

  @NonNull
  public final RoundTextView half;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final TextView js;

  @NonNull
  public final TextView jsText;

  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView py;

  @NonNull
  public final TextView pyText;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final RoundTextView uncontrol;

  @NonNull
  public final TextView wj;

  @NonNull
  public final TextView wjText;

  /**
   * The constructor is private, so bind's null checks are the only way in; the arguments are
   * stored exactly as passed.
   */
  private EducationActivityDailyNewIdiomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull RoundTextView container, @NonNull RoundTextView container2,
      @NonNull RoundTextView control, @NonNull TextView dh, @NonNull TextView dhText,
      @NonNull RoundTextView half, @NonNull ImageView icon, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView img4,
      @NonNull TextView js, @NonNull TextView jsText, @NonNull ImageView line, @NonNull TextView py,
      @NonNull TextView pyText, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull RoundTextView uncontrol,
      @NonNull TextView wj, @NonNull TextView wjText) {
    this.rootView = rootView;
    this.back = back;
    this.container = container;
    this.container2 = container2;
    this.control = control;
    this.dh = dh;
    this.dhText = dhText;
    this.half = half;
    this.icon = icon;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.js = js;
    this.jsText = jsText;
    this.line = line;
    this.py = py;
    this.pyText = pyText;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.uncontrol = uncontrol;
    this.wj = wj;
    this.wjText = wjText;
  }

  /**
   * This returns the same object bind received, already narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes no parent, so the new tree is not attached anywhere and its XML layout
   * params are not resolved against a container.
   */
  @NonNull
  public static EducationActivityDailyNewIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityDailyNewIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so the returned view is the layout's own top view;
    // with true the inflater would return parent, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.education_activity_daily_new_idiom, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityDailyNewIdiomBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names exactly the view
    // that was not found.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path below; reaching the
    // return means all 24 lookups succeeded.
    missingId: {
      id = R.id.back;
      // findViewById searches rootView and its descendants. If the id belongs to a view of another
      // class, the assignment throws ClassCastException here rather than the NullPointerException
      // used for absent views.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container2;
      RoundTextView container2 = rootView.findViewById(id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.control;
      RoundTextView control = rootView.findViewById(id);
      if (control == null) {
        break missingId;
      }

      id = R.id.dh;
      TextView dh = rootView.findViewById(id);
      if (dh == null) {
        break missingId;
      }

      // The XML id dh_text corresponds to the field dhText; renaming either side breaks the
      // lookup.
      id = R.id.dh_text;
      TextView dhText = rootView.findViewById(id);
      if (dhText == null) {
        break missingId;
      }

      id = R.id.half;
      RoundTextView half = rootView.findViewById(id);
      if (half == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = rootView.findViewById(id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.js;
      TextView js = rootView.findViewById(id);
      if (js == null) {
        break missingId;
      }

      id = R.id.js_text;
      TextView jsText = rootView.findViewById(id);
      if (jsText == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.py;
      TextView py = rootView.findViewById(id);
      if (py == null) {
        break missingId;
      }

      id = R.id.py_text;
      TextView pyText = rootView.findViewById(id);
      if (pyText == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.uncontrol;
      RoundTextView uncontrol = rootView.findViewById(id);
      if (uncontrol == null) {
        break missingId;
      }

      id = R.id.wj;
      TextView wj = rootView.findViewById(id);
      if (wj == null) {
        break missingId;
      }

      id = R.id.wj_text;
      TextView wjText = rootView.findViewById(id);
      if (wjText == null) {
        break missingId;
      }

      // This cast requires the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new EducationActivityDailyNewIdiomBinding((ConstraintLayout) rootView, back, container,
          container2, control, dh, dhText, half, icon, img1, img2, img3, img4, js, jsText, line, py,
          pyText, text1, text2, text3, text4, uncontrol, wj, wjText);
    }
    // The numeric id is converted to its full resource name. For example, if wj_text is absent,
    // the name ends in id/wj_text.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a missing view always ends in this NullPointerException, whose
    // message is the decoded prefix followed by that resource name.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
