/*
 * Binds the views of the education_activity_hobby_record3 layout into one object of typed fields,
 * so callers read them by field instead of looking them up by id. Both inflate overloads build the
 * view tree and pass its root to bind. bind finds every view by id in one fixed order and builds
 * the object only after all of them are found. The fields are final and set once in the private
 * constructor, so a binding keeps the same views for its whole life.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationActivityHobbyRecord3Binding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and exposed only through getRoot, as the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton afternoon;

  @NonNull
  public final LinearLayout asd;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView container1;

  @NonNull
  public final RoundTextView container2;

  @NonNull
  public final RoundTextView container3;

  @NonNull
  public final RoundTextView container4;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RadioButton month;

  @NonNull
  public final RadioButton morning;

  @NonNull
  public final RoundEditText name;

  @NonNull
  public final RadioButton night;

  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RoundTextView save;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final RoundTextView text1;

  @NonNull
  public final RoundTextView text2;

  @NonNull
  public final RoundTextView text3;

  @NonNull
  public final RoundTextView text4;

  @NonNull
  public final RoundTextView text5;

  @NonNull
  public final RoundTextView text6;

  @NonNull
  public final RoundTextView text7;

  @NonNull
  public final RadioButton week;

  private EducationActivityHobbyRecord3Binding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton afternoon, @NonNull LinearLayout asd, @NonNull ImageView back,
      @NonNull RoundTextView container1, @NonNull RoundTextView container2,
      @NonNull RoundTextView container3, @NonNull RoundTextView container4, @NonNull ImageView img,
      @NonNull RadioButton month, @NonNull RadioButton morning, @NonNull RoundEditText name,
      @NonNull RadioButton night, @NonNull RadioGroup radioGroup1, @NonNull RadioGroup radioGroup2,
      @NonNull RecyclerView recycler, @NonNull RoundTextView save, @NonNull TextView startTime,
      @NonNull RoundTextView text1, @NonNull RoundTextView text2, @NonNull RoundTextView text3,
      @NonNull RoundTextView text4, @NonNull RoundTextView text5, @NonNull RoundTextView text6,
      @NonNull RoundTextView text7, @NonNull RadioButton week) {
    this.rootView = rootView;
    this.afternoon = afternoon;
    this.asd = asd;
    this.back = back;
    this.container1 = container1;
    this.container2 = container2;
    this.container3 = container3;
    this.container4 = container4;
    this.img = img;
    this.month = month;
    this.morning = morning;
    this.name = name;
    this.night = night;
    this.radioGroup1 = radioGroup1;
    this.radioGroup2 = radioGroup2;
    this.recycler = recycler;
    this.save = save;
    this.startTime = startTime;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.week = week;
  }

  /**
   * Returns the same object bind received, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has nothing to build the root's layout params from, and the
   * new tree is not attached anywhere.
   */
  @NonNull
  public static EducationActivityHobbyRecord3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityHobbyRecord3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attach is
    // always false, so inflate returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.education_activity_hobby_record3, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached.
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, but rootView must itself be a
   * ConstraintLayout, or the cast at the end throws ClassCastException after every lookup has
   * passed.
   */
  @NonNull
  public static EducationActivityHobbyRecord3Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups stop at the first null, so only the first missing view in this order is reported.
    // For example, if both back and img are missing, id holds R.id.back when the block is left.
    missingId: {
      id = R.id.afternoon;
      // findViewById is generic, so a view found under this id but of another class fails this
      // assignment with ClassCastException instead of taking the missing-view path.
      RadioButton afternoon = rootView.findViewById(id);
      if (afternoon == null) {
        break missingId;
      }

      id = R.id.asd;
      LinearLayout asd = rootView.findViewById(id);
      if (asd == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container1;
      RoundTextView container1 = rootView.findViewById(id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container2;
      RoundTextView container2 = rootView.findViewById(id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.container3;
      RoundTextView container3 = rootView.findViewById(id);
      if (container3 == null) {
        break missingId;
      }

      id = R.id.container4;
      RoundTextView container4 = rootView.findViewById(id);
      if (container4 == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.month;
      RadioButton month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.morning;
      RadioButton morning = rootView.findViewById(id);
      if (morning == null) {
        break missingId;
      }

      id = R.id.name;
      RoundEditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.night;
      RadioButton night = rootView.findViewById(id);
      if (night == null) {
        break missingId;
      }

      id = R.id.radioGroup1;
      RadioGroup radioGroup1 = rootView.findViewById(id);
      if (radioGroup1 == null) {
        break missingId;
      }

      id = R.id.radioGroup2;
      RadioGroup radioGroup2 = rootView.findViewById(id);
      if (radioGroup2 == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.save;
      RoundTextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      // The layout id is start_time while the field is startTime. Renaming the id in the layout
      // breaks compilation here until this reference matches.
      id = R.id.start_time;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.text1;
      RoundTextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      RoundTextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      RoundTextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      RoundTextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      RoundTextView text5 = rootView.findViewById(id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      RoundTextView text6 = rootView.findViewById(id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.text7;
      RoundTextView text7 = rootView.findViewById(id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.week;
      RadioButton week = rootView.findViewById(id);
      if (week == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The argument order must match the
      // constructor's parameters, since many of them share the type RoundTextView and a swap would
      // still compile.
      return new EducationActivityHobbyRecord3Binding((ConstraintLayout) rootView, afternoon, asd,
          back, container1, container2, container3, container4, img, month, morning, name, night,
          radioGroup1, radioGroup2, recycler, save, startTime, text1, text2, text3, text4, text5,
          text6, text7, week);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry,
    // such as one ending in id/back, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by that resource name.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
