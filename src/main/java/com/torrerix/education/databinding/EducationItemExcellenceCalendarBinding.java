/*
 * Binds the education_item_excellence_calendar layout, a ConstraintLayout root holding one
 * RoundTextView with id month. inflate builds the tree, optionally adds it to a parent, and calls
 * bind, which finds month or throws with its resource name.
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

public final class EducationItemExcellenceCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView month;

  private EducationItemExcellenceCalendarBinding(@NonNull ConstraintLayout root,
      @NonNull RoundTextView month) {
    this.root = root;
    this.month = month;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationItemExcellenceCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemExcellenceCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly. Because the inflater is given attachToRoot false, the root is added exactly once.
    View root = inflater.inflate(R.layout.education_item_excellence_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemExcellenceCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.month;
      RoundTextView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a ConstraintLayout; month is the only child
      // checked.
      return new EducationItemExcellenceCalendarBinding((ConstraintLayout) rootView, month);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
