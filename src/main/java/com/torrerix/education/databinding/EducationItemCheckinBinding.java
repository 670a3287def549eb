/*
 * Binds the education_item_checkin layout, whose ConstraintLayout root holds an ImageView, an
 * AppCompatCheckBox, a SlideLayout, a RoundTextView and an EditText. inflate inflates the layout
 * and passes the root to bind. bind finds the five children by id in a fixed order, builds the
 * binding only when all are present, and otherwise throws an exception naming the missing id.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.d.lib.slidelayout.SlideLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemCheckinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * The SlideLayout is exposed as a child of the ConstraintLayout root, so getRoot returns the
   * ConstraintLayout, not the SlideLayout.
   */
  @NonNull
  public final SlideLayout checkInSlideLayout;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final EditText edit;

  private EducationItemCheckinBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancel,
      @NonNull AppCompatCheckBox checkBox, @NonNull SlideLayout checkInSlideLayout,
      @NonNull RoundTextView container, @NonNull EditText edit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.checkBox = checkBox;
    this.checkInSlideLayout = checkInSlideLayout;
    this.container = container;
    this.edit = edit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params. Attaching waits for addView so the inflater never
    // attaches the root by itself.
    View root = inflater.inflate(R.layout.education_item_checkin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemCheckinBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Lookups run cancel, checkBox, check_in_SlideLayout, container, edit. If checkBox and edit
    // are both missing, the message names checkBox.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.checkBox;
      AppCompatCheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      // This id keeps its mixed case as declared and must match the layout exactly, or the lookup
      // returns null and bind fails here.
      id = R.id.check_in_SlideLayout;
      SlideLayout checkInSlideLayout = rootView.findViewById(id);
      if (checkInSlideLayout == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.edit;
      // Assigning to EditText casts the found view, so a plain TextView under this id throws
      // ClassCastException rather than breaking out.
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException after all five
      // lookups have passed.
      return new EducationItemCheckinBinding((ConstraintLayout) rootView, cancel, checkBox,
          checkInSlideLayout, container, edit);
    }
    // id holds the last id set before the break, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
                .concat(missingId));
  }
}
