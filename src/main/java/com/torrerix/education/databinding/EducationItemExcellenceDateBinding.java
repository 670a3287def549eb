/*
 * Gives typed access to the education_item_excellence_date layout: a ConstraintLayout root with
 * two RoundTextViews, day and the one with id is_plan. Both inflate overloads feed bind, which
 * resolves day first, then is_plan, and builds the holder when both exist.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemExcellenceDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView day;

  /**
   * Filled from the view with id is_plan, so the field name does not match its layout id.
   */
  @NonNull
  public final RoundTextView planText;

  private EducationItemExcellenceDateBinding(@NonNull ConstraintLayout root,
      @NonNull RoundTextView day, @NonNull RoundTextView isPlan) {
    this.root = root;
    this.day = day;
    this.planText = isPlan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationItemExcellenceDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemExcellenceDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_item_excellence_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemExcellenceDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.day;
      RoundTextView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      // If day was found but is_plan was not, id now holds R.id.is_plan and the exception below
      // names that view.
      id = R.id.is_plan;
      RoundTextView isPlan = rootView.findViewById(id);
      if (isPlan == null) {
        break missingId;
      }

      return new EducationItemExcellenceDateBinding((ConstraintLayout) rootView, day, isPlan);
    }
    // The resource name is appended to the decoded string, so the message ends with the full name
    // of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
