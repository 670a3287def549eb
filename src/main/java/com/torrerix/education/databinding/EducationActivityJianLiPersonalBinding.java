/*
 * Gives typed access to the twenty-three views of one layout: five text inputs with their labels,
 * a radio group with two radio buttons and a label, a back image, save and delete buttons, and six
 * divider views. inflate builds R.layout.education_activity_jian_li_personal and passes the result
 * to bind, and bind can also be called directly on an inflated view. bind looks up each view by id
 * in a fixed order and throws a NullPointerException naming the first id it cannot find. Only
 * after every lookup succeeds is the private constructor called, so every field of a built
 * instance is non-null, and getRoot returns the ConstraintLayout the lookups ran under.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationActivityJianLiPersonalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final EditText ageInput;

  @NonNull
  public final TextView ageLabel;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RoundTextView deleteButton;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final TextView emailLabel;

  /**
   * findViewById searches all descendants of the root, so the radio buttons are found by their own
   * ids whether or not they are children of genderGroup.
   */
  @NonNull
  public final RadioButton femaleRadio;

  /**
   * Typed as RadioGroup, so the view with id gender_group must be a RadioGroup or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RadioGroup genderGroup;

  @NonNull
  public final TextView genderLabel;

  @NonNull
  public final RadioButton maleRadio;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final RoundTextView saveButton;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final EditText wechatInput;

  @NonNull
  public final TextView wechatLabel;

  /**
   * Private, so instances come only from bind, which has already null-checked all twenty-three
   * views; the constructor just stores the references.
   */
  private EducationActivityJianLiPersonalBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText phoneInput, @NonNull TextView phoneLabel, @NonNull EditText ageInput,
      @NonNull TextView ageLabel, @NonNull ImageView backButton,
      @NonNull RoundTextView deleteButton, @NonNull EditText emailInput,
      @NonNull TextView emailLabel, @NonNull RadioButton femaleRadio,
      @NonNull RadioGroup genderGroup, @NonNull TextView genderLabel,
      @NonNull RadioButton maleRadio, @NonNull EditText nameInput, @NonNull TextView nameLabel,
      @NonNull RoundTextView saveButton, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull View divider5,
      @NonNull View divider6, @NonNull EditText wechatInput, @NonNull TextView wechatLabel) {
    this.root = rootView;
    this.phoneInput = phoneInput;
    this.phoneLabel = phoneLabel;
    this.ageInput = ageInput;
    this.ageLabel = ageLabel;
    this.backButton = backButton;
    this.deleteButton = deleteButton;
    this.emailInput = emailInput;
    this.emailLabel = emailLabel;
    this.femaleRadio = femaleRadio;
    this.genderGroup = genderGroup;
    this.genderLabel = genderLabel;
    this.maleRadio = maleRadio;
    this.nameInput = nameInput;
    this.nameLabel = nameLabel;
    this.saveButton = saveButton;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.wechatInput = wechatInput;
    this.wechatLabel = wechatLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationActivityJianLiPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's layout attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityJianLiPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for that container, while false
    // keeps it from attaching; attaching is done by hand on the next lines. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.education_activity_jian_li_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityJianLiPersonalBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when a null check breaks out of this block, id
    // still holds the id that was not found. For example, if the age input is absent, the two
    // phone lookups succeed, the third breaks, and age is the id reported. Only the first missing
    // view in this order is reported.
    missingId: {
      // The id is used as PhNumber, with that exact spelling, so a layout id spelled any other way
      // is not found and bind throws.
      id = R.id.PhNumber;
      EditText phoneInput = rootView.findViewById(id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.PhNumber_text;
      TextView phoneLabel = rootView.findViewById(id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.age;
      EditText ageInput = rootView.findViewById(id);
      if (ageInput == null) {
        break missingId;
      }

      id = R.id.age_text;
      TextView ageLabel = rootView.findViewById(id);
      if (ageLabel == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.del;
      RoundTextView deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.email;
      EditText emailInput = rootView.findViewById(id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextView emailLabel = rootView.findViewById(id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.female;
      RadioButton femaleRadio = rootView.findViewById(id);
      if (femaleRadio == null) {
        break missingId;
      }

      id = R.id.gender_group;
      RadioGroup genderGroup = rootView.findViewById(id);
      if (genderGroup == null) {
        break missingId;
      }

      id = R.id.gender_text;
      TextView genderLabel = rootView.findViewById(id);
      if (genderLabel == null) {
        break missingId;
      }

      id = R.id.male;
      RadioButton maleRadio = rootView.findViewById(id);
      if (maleRadio == null) {
        break missingId;
      }

      id = R.id.name;
      EditText nameInput = rootView.findViewById(id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameLabel = rootView.findViewById(id);
      if (nameLabel == null) {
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

      id = R.id.view4;
      View divider4 = rootView.findViewById(id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View divider5 = rootView.findViewById(id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View divider6 = rootView.findViewById(id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.wechat;
      EditText wechatInput = rootView.findViewById(id);
      if (wechatInput == null) {
        break missingId;
      }

      id = R.id.wechat_text;
      TextView wechatLabel = rootView.findViewById(id);
      if (wechatLabel == null) {
        break missingId;
      }

      // The cast requires the outermost view of the layout to be a ConstraintLayout; any other
      // type throws ClassCastException here, after all twenty-three lookups have succeeded.
      return new EducationActivityJianLiPersonalBinding((ConstraintLayout) rootView, phoneInput,
          phoneLabel, ageInput, ageLabel, backButton, deleteButton, emailInput, emailLabel,
          femaleRadio, genderGroup, genderLabel, maleRadio, nameInput, nameLabel, saveButton,
          divider1, divider2, divider3, divider4, divider5, divider6, wechatInput, wechatLabel);
    }
    // Reached only through a break. getResourceName turns the failing id into its full name in
    // package:type/entry form, and that name ends the exception message; an id with no resource
    // name makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
