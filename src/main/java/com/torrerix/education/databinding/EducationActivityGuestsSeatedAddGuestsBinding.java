/*
 * Gives typed access to the views of the education_activity_guests_seated_add_guests layout: edit
 * fields, a radio group with its two buttons, text labels, and back and done controls. Both
 * inflate overloads build the tree and pass its root to bind. bind finds seventeen required views
 * by id in a fixed order and, only when every one is present, passes them to the private
 * constructor. The first absent view ends the lookup with a NullPointerException naming that
 * resource. Callers read the public final fields and show getRoot.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationActivityGuestsSeatedAddGuestsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView done;

  @NonNull
  public final RoundEditText extra;

  @NonNull
  public final TextView extraSize;

  @NonNull
  public final RadioButton female;

  @NonNull
  public final RadioButton male;

  /**
   * Bound to id name; the field name adds the Edit suffix.
   */
  @NonNull
  public final RoundEditText nameEdit;

  /**
   * Bound to id number.
   */
  @NonNull
  public final RoundEditText numberEdit;

  /**
   * Bound to the view whose id is phNumber.
   */
  @NonNull
  public final RoundEditText phoneEdit;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RoundEditText relation;

  /**
   * label1 through label6 are bound to ids text1 through text6 in matching order.
   */
  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  /**
   * Private, so instances are made only by bind, after each of the seventeen lookups has returned
   * a non-null view.
   */
  private EducationActivityGuestsSeatedAddGuestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundTextView done, @NonNull RoundEditText extra,
      @NonNull TextView extraSize, @NonNull RadioButton female, @NonNull RadioButton male,
      @NonNull RoundEditText nameEdit, @NonNull RoundEditText numberEdit,
      @NonNull RoundEditText phoneEdit, @NonNull RadioGroup radioGroup,
      @NonNull RoundEditText relation, @NonNull TextView label1, @NonNull TextView label2,
      @NonNull TextView label3, @NonNull TextView label4, @NonNull TextView label5,
      @NonNull TextView label6) {
    this.rootView = rootView;
    this.back = back;
    this.done = done;
    this.extra = extra;
    this.extraSize = extraSize;
    this.female = female;
    this.male = male;
    this.nameEdit = nameEdit;
    this.numberEdit = numberEdit;
    this.phoneEdit = phoneEdit;
    this.radioGroup = radioGroup;
    this.relation = relation;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityGuestsSeatedAddGuestsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityGuestsSeatedAddGuestsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets LayoutInflater return the layout's root itself, not the
    // parent. The parent still supplies layout parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.education_activity_guests_seated_add_guests, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityGuestsSeatedAddGuestsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.done;
      RoundTextView done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.extra;
      RoundEditText extra = rootView.findViewById(id);
      if (extra == null) {
        break missingId;
      }

      id = R.id.extra_size;
      TextView extraSize = rootView.findViewById(id);
      if (extraSize == null) {
        break missingId;
      }

      // female, male and radioGroup are each looked up from the root. findViewById searches all
      // descendants, so the buttons are found wherever they sit in the tree.
      id = R.id.female;
      RadioButton female = rootView.findViewById(id);
      if (female == null) {
        break missingId;
      }

      id = R.id.male;
      RadioButton male = rootView.findViewById(id);
      if (male == null) {
        break missingId;
      }

      id = R.id.name;
      RoundEditText nameEdit = rootView.findViewById(id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.number;
      RoundEditText numberEdit = rootView.findViewById(id);
      if (numberEdit == null) {
        break missingId;
      }

      id = R.id.phNumber;
      RoundEditText phoneEdit = rootView.findViewById(id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.relation;
      RoundEditText relation = rootView.findViewById(id);
      if (relation == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView label1 = rootView.findViewById(id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView label2 = rootView.findViewById(id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView label3 = rootView.findViewById(id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView label4 = rootView.findViewById(id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView label5 = rootView.findViewById(id);
      if (label5 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView label6 = rootView.findViewById(id);
      if (label6 == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown here, after every lookup has succeeded.
      return new EducationActivityGuestsSeatedAddGuestsBinding((ConstraintLayout) rootView, back,
          done, extra, extraSize, female, male, nameEdit, numberEdit, phoneEdit, radioGroup,
          relation, label1, label2, label3, label4, label5, label6);
    }
    // Because the lookups stop at the first null, only one missing id is reported: if both text3
    // and text6 are absent, the message names text3. getResourceName gives the package:type/entry
    // form. The local variable reuses the label's name, which Java allows because labels live in
    // their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
