/*
 * Wraps the views of the layout education_activity_jian_li_show in typed final fields, so callers
 * use them without their own findViewById calls. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up every required child by id in a fixed order. It builds the
 * binding only when all lookups succeed. Otherwise it throws a NullPointerException naming the
 * first missing id. Once built, a binding holds non-null references for its whole life, and
 * getRoot returns the same ConstraintLayout that bind was given.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationActivityJianLiShowBinding implements ViewBinding {
  /**
   * Private, so callers reach it only through getRoot, which ViewBinding requires; it is the cast
   * form of the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView age;

  /**
   * Bound from R.id.back, not from an id matching the field name.
   */
  @NonNull
  public final ImageView backButton;

  /**
   * Bound from R.id.body.
   */
  @NonNull
  public final ImageView bodyImage;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView gender;

  /**
   * Bound from R.id.head.
   */
  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView hobby;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final TextView jobLocation;

  @NonNull
  public final TextView jobName;

  /**
   * linearLayout1 to linearLayout4 are bound from R.id.liner1 to R.id.liner4 in that order.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView officeLocation;

  @NonNull
  public final TextView officeName;

  @NonNull
  public final TextView phNumber;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView professional;

  @NonNull
  public final TextView salary;

  /**
   * Bound from R.id.save; the project's RoundTextView type means the view with that id must be a
   * RoundTextView or a subclass.
   */
  @NonNull
  public final RoundTextView saveButton;

  @NonNull
  public final TextView schoolDate;

  @NonNull
  public final TextView schoolName;

  @NonNull
  public final TextView self;

  @NonNull
  public final TextView shoolLevel;

  @NonNull
  public final TextView skill;

  @NonNull
  public final TextView subjects;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  /**
   * view and view1 to view5 are typed as plain View, so any widget class with those ids is
   * accepted.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final TextView workContent;

  @NonNull
  public final TextView workDate;

  private EducationActivityJianLiShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView age, @NonNull ImageView backButton, @NonNull ImageView bodyImage,
      @NonNull ConstraintLayout container, @NonNull TextView email, @NonNull TextView gender,
      @NonNull ImageView headImage, @NonNull TextView hobby, @NonNull ImageView icon1,
      @NonNull ImageView icon2, @NonNull TextView jobLocation, @NonNull TextView jobName,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull TextView name, @NonNull TextView officeLocation, @NonNull TextView officeName,
      @NonNull TextView phNumber, @NonNull ImageView photo, @NonNull TextView professional,
      @NonNull TextView salary, @NonNull RoundTextView saveButton, @NonNull TextView schoolDate,
      @NonNull TextView schoolName, @NonNull TextView self, @NonNull TextView shoolLevel,
      @NonNull TextView skill, @NonNull TextView subjects, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
      @NonNull TextView text5, @NonNull View view, @NonNull View view1, @NonNull View view2,
      @NonNull View view3, @NonNull View view4, @NonNull View view5, @NonNull TextView workContent,
      @NonNull TextView workDate) {
    this.rootView = rootView;
    this.age = age;
    this.backButton = backButton;
    this.bodyImage = bodyImage;
    this.container = container;
    this.email = email;
    this.gender = gender;
    this.headImage = headImage;
    this.hobby = hobby;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.jobLocation = jobLocation;
    this.jobName = jobName;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.name = name;
    this.officeLocation = officeLocation;
    this.officeName = officeName;
    this.phNumber = phNumber;
    this.photo = photo;
    this.professional = professional;
    this.salary = salary;
    this.saveButton = saveButton;
    this.schoolDate = schoolDate;
    this.schoolName = schoolName;
    this.self = self;
    this.shoolLevel = shoolLevel;
    this.skill = skill;
    this.subjects = subjects;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.workContent = workContent;
    this.workDate = workDate;
  }

  /**
   * Returns the view bind received, cast to ConstraintLayout, not a fresh lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the caller must attach getRoot() itself, for example through an
   * activity's setContentView.
   */
  @NonNull
  public static EducationActivityJianLiShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityJianLiShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build LayoutParams from the root's layout_
    // attributes. With attachToRoot true, inflate would return the parent instead of the new root,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.education_activity_jian_li_show, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps root as the inflated view; parent must be non-null
      // whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs 43 findViewById calls on rootView and its descendants, in field order. Each one must
   * find a view of the declared type. A view of the wrong class makes the typed assignment throw
   * ClassCastException before its null check runs.
   */
  @NonNull
  public static EducationActivityJianLiShowBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id for the error below.
    int id;
    // id always holds the id of the lookup being tried, so a break carries exactly the id that
    // failed.
    missingId: {
      // Example: if R.id.age is found but R.id.back is not, the block exits with id equal to
      // R.id.back and the error names that resource.
      id = R.id.age;
      TextView age = rootView.findViewById(id);
      if (age == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.body;
      ImageView bodyImage = rootView.findViewById(id);
      if (bodyImage == null) {
        break missingId;
      }

      // A separate ConstraintLayout found under the root; it is kept in its own field apart from
      // rootView.
      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = rootView.findViewById(id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.head;
      ImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.hobby;
      TextView hobby = rootView.findViewById(id);
      if (hobby == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = rootView.findViewById(id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = rootView.findViewById(id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.jobLocation;
      TextView jobLocation = rootView.findViewById(id);
      if (jobLocation == null) {
        break missingId;
      }

      id = R.id.jobName;
      TextView jobName = rootView.findViewById(id);
      if (jobName == null) {
        break missingId;
      }

      id = R.id.liner1;
      LinearLayout linearLayout1 = rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.liner2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.liner3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.liner4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.officeLocation;
      TextView officeLocation = rootView.findViewById(id);
      if (officeLocation == null) {
        break missingId;
      }

      id = R.id.officeName;
      TextView officeName = rootView.findViewById(id);
      if (officeName == null) {
        break missingId;
      }

      id = R.id.phNumber;
      TextView phNumber = rootView.findViewById(id);
      if (phNumber == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.professional;
      TextView professional = rootView.findViewById(id);
      if (professional == null) {
        break missingId;
      }

      id = R.id.salary;
      TextView salary = rootView.findViewById(id);
      if (salary == null) {
        break missingId;
      }

      // findViewById is generic, so assigning to RoundTextView casts the result; a plain TextView
      // with this id would throw ClassCastException here.
      id = R.id.save;
      RoundTextView saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.schoolDate;
      TextView schoolDate = rootView.findViewById(id);
      if (schoolDate == null) {
        break missingId;
      }

      id = R.id.schoolName;
      TextView schoolName = rootView.findViewById(id);
      if (schoolName == null) {
        break missingId;
      }

      id = R.id.self;
      TextView self = rootView.findViewById(id);
      if (self == null) {
        break missingId;
      }

      id = R.id.shoolLevel;
      TextView shoolLevel = rootView.findViewById(id);
      if (shoolLevel == null) {
        break missingId;
      }

      id = R.id.skill;
      TextView skill = rootView.findViewById(id);
      if (skill == null) {
        break missingId;
      }

      id = R.id.subjects;
      TextView subjects = rootView.findViewById(id);
      if (subjects == null) {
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

      id = R.id.text5;
      TextView text5 = rootView.findViewById(id);
      if (text5 == null) {
        break missingId;
      }

      // Typed as View, so only presence is checked here, not class.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.workContent;
      TextView workContent = rootView.findViewById(id);
      if (workContent == null) {
        break missingId;
      }

      // Last check; reaching the return below means all 43 lookups returned non-null.
      id = R.id.workDate;
      TextView workDate = rootView.findViewById(id);
      if (workDate == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException even
      // when every child was found.
      return new EducationActivityJianLiShowBinding((ConstraintLayout) rootView, age, backButton,
          bodyImage, container, email, gender, headImage, hobby, icon1, icon2, jobLocation, jobName,
          linearLayout1, linearLayout2, linearLayout3, linearLayout4, name, officeLocation,
          officeName, phNumber, photo, professional, salary, saveButton, schoolDate, schoolName,
          self, shoolLevel, skill, subjects, text1, text2, text3, text4, text5, view, view1, view2,
          view3, view4, view5, workContent, workDate);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, and throws Resources.NotFoundException for an id the resources do
    // not know.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringDecoder.decode result followed by the resource name. A layout that
    // lacks any required view therefore fails here at bind time rather than at a later field
    // access.
    throw new NullPointerException(StringDecoder.decode("")
                   .concat(missingId));
  }
}
