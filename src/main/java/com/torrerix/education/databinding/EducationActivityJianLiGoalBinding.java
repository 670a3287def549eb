/*
 * Gives typed access to the views of one layout: a back image, save and delete buttons, two text
 * inputs with their labels, salary text views, a container text view and three divider views.
 * Callers get an instance from inflate, which inflates R.layout.education_activity_jian_li_goal
 * and hands the result to bind, or from bind itself when the view is already inflated. bind looks
 * up all fourteen views by id in a fixed order and throws a NullPointerException naming the first
 * id it cannot find. After construction every field is final and non-null, and getRoot returns the
 * ConstraintLayout the lookups ran under.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationActivityJianLiGoalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView container;

  @NonNull
  public final RoundTextView deleteButton;

  @NonNull
  public final TextView highSalaryText;

  @NonNull
  public final EditText jobNameInput;

  @NonNull
  public final TextView jobNameLabel;

  @NonNull
  public final EditText locationInput;

  @NonNull
  public final TextView locationLabel;

  @NonNull
  public final TextView lowSalaryText;

  @NonNull
  public final TextView salaryLabel;

  @NonNull
  public final RoundTextView saveButton;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor just stores the references.
   */
  private EducationActivityJianLiGoalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull TextView container,
      @NonNull RoundTextView deleteButton, @NonNull TextView highSalaryText,
      @NonNull EditText jobNameInput, @NonNull TextView jobNameLabel,
      @NonNull EditText locationInput, @NonNull TextView locationLabel,
      @NonNull TextView lowSalaryText, @NonNull TextView salaryLabel,
      @NonNull RoundTextView saveButton, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3) {
    this.root = rootView;
    this.backButton = backButton;
    this.container = container;
    this.deleteButton = deleteButton;
    this.highSalaryText = highSalaryText;
    this.jobNameInput = jobNameInput;
    this.jobNameLabel = jobNameLabel;
    this.locationInput = locationInput;
    this.locationLabel = locationLabel;
    this.lowSalaryText = lowSalaryText;
    this.salaryLabel = salaryLabel;
    this.saveButton = saveButton;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationActivityJianLiGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's layout attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityJianLiGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout parameters for that container,
    // while false keeps it from attaching; attaching is done by hand below. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.education_activity_jian_li_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityJianLiGoalBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when a null check breaks out of this block, id
    // still holds the id that was not found. Lookups run in this order, and only the first missing
    // view is reported.
    missingId: {
      id = R.id.back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.container;
      TextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.del;
      RoundTextView deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.hi_salary;
      TextView highSalaryText = rootView.findViewById(id);
      if (highSalaryText == null) {
        break missingId;
      }

      id = R.id.job_name;
      EditText jobNameInput = rootView.findViewById(id);
      if (jobNameInput == null) {
        break missingId;
      }

      id = R.id.job_name_text;
      TextView jobNameLabel = rootView.findViewById(id);
      if (jobNameLabel == null) {
        break missingId;
      }

      id = R.id.location;
      EditText locationInput = rootView.findViewById(id);
      if (locationInput == null) {
        break missingId;
      }

      id = R.id.location_text;
      TextView locationLabel = rootView.findViewById(id);
      if (locationLabel == null) {
        break missingId;
      }

      id = R.id.low_salary;
      TextView lowSalaryText = rootView.findViewById(id);
      if (lowSalaryText == null) {
        break missingId;
      }

      id = R.id.salary_text;
      TextView salaryLabel = rootView.findViewById(id);
      if (salaryLabel == null) {
        break missingId;
      }

      id = R.id.save;
      RoundTextView saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.view1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      // The cast requires the outermost view of the layout to be a ConstraintLayout; any other
      // type throws ClassCastException here, after all fourteen lookups have succeeded.
      return new EducationActivityJianLiGoalBinding((ConstraintLayout) rootView, backButton,
          container, deleteButton, highSalaryText, jobNameInput, jobNameLabel, locationInput,
          locationLabel, lowSalaryText, salaryLabel, saveButton, divider1, divider2, divider3);
    }
    // Reached only through a break. getResourceName turns the failing id into its full name in
    // package:type/entry form, and that name ends the exception message; an id with no resource
    // name makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
