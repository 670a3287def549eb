/*
 * Gives typed access to the study-plan state dialog layout: a title, a complete label and a
 * WheelPicker. The single-argument inflate delegates with no parent and no attaching, the
 * three-argument one inflates and optionally adds the root to the parent, and both hand the root
 * to bind, which resolves the three children and throws if any is absent.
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

import com.aigestudio.wheelpicker.WheelPicker;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationDialogStudyPlanStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView completeText;

  @NonNull
  public final WheelPicker completePicker;

  @NonNull
  public final TextView titleText;

  private EducationDialogStudyPlanStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView completeText, @NonNull WheelPicker completePicker,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.completeText = completeText;
    this.completePicker = completePicker;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogStudyPlanStateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the layout's root are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogStudyPlanStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_dialog_study_plan_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogStudyPlanStateBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id at the first view not found; for
    // example, with completeWp absent the title lookup never runs and the message ends with the
    // completeWp resource name.
    missingId: {
      id = R.id.complete;
      TextView completeText = (TextView) rootView.findViewById(id);
      if (completeText == null) {
        break missingId;
      }

      id = R.id.completeWp;
      WheelPicker completePicker = (WheelPicker) rootView.findViewById(id);
      if (completePicker == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new EducationDialogStudyPlanStateBinding((ConstraintLayout) rootView, completeText,
          completePicker, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
