/*
 * Binds the views of the education_activity_step_great layout without data binding. inflate
 * creates the layout, and bind resolves each required view by id and returns an instance whose
 * final fields hold those views. The root must be a ConstraintLayout, and bind fails with a
 * NullPointerException naming the first id it cannot find, so the layout must keep every id looked
 * up here.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationActivityStepGreatBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot as the view to place on screen.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final RoundTextView backButton;

  @NonNull
  public final RoundEditText remarkEdit;

  @NonNull
  public final RoundTextView dateView;

  @NonNull
  public final RoundEditText nameEdit;

  @NonNull
  public final RoundTextView point1Button;

  @NonNull
  public final RoundTextView point2Button;

  @NonNull
  public final RoundTextView point3Button;

  @NonNull
  public final RoundTextView yesButton;

  private EducationActivityStepGreatBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView backButton, @NonNull RoundEditText remarkEdit,
      @NonNull RoundTextView dateView, @NonNull RoundEditText nameEdit,
      @NonNull RoundTextView point1Button, @NonNull RoundTextView point2Button,
      @NonNull RoundTextView point3Button, @NonNull RoundTextView yesButton) {
    this.rootLayout = rootView;
    this.backButton = backButton;
    this.remarkEdit = remarkEdit;
    this.dateView = dateView;
    this.nameEdit = nameEdit;
    this.point1Button = point1Button;
    this.point2Button = point2Button;
    this.point3Button = point3Button;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EducationActivityStepGreatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityStepGreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params. The inflater
    // then returns the layout's own root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.education_activity_step_great, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityStepGreatBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // The labeled block ends at the first failed lookup. Only when all eight views are found does
    // it return, so a partly bound instance is never built.
    missingId: {
      id = R.id.back;
      RoundTextView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.beizhu;
      RoundEditText remarkEdit = rootView.findViewById(id);
      if (remarkEdit == null) {
        break missingId;
      }

      id = R.id.date_edit;
      RoundTextView dateView = rootView.findViewById(id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.name_edit;
      RoundEditText nameEdit = rootView.findViewById(id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.point1;
      RoundTextView point1Button = rootView.findViewById(id);
      if (point1Button == null) {
        break missingId;
      }

      id = R.id.point2;
      RoundTextView point2Button = rootView.findViewById(id);
      if (point2Button == null) {
        break missingId;
      }

      id = R.id.point3;
      RoundTextView point3Button = rootView.findViewById(id);
      if (point3Button == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yesButton = rootView.findViewById(id);
      if (yesButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new EducationActivityStepGreatBinding((ConstraintLayout) rootView, backButton,
          remarkEdit, dateView, nameEdit, point1Button, point2Button, point3Button, yesButton);
    }
    // getResourceName gives the package-qualified name of the missing id, which is appended to
    // StringDecoder's output to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
