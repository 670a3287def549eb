/*
 * Binds the twenty-one child views of the education_activity_jian_li_edu_and_work layout to final
 * typed fields: edit fields, their labels, two time texts, delete and save buttons, and five plain
 * views. inflate creates the layout, optionally attaches it to a parent, and then delegates to
 * bind. bind also works on any root that was already inflated. bind checks the ids one by one in
 * declaration order and stops at the first missing one, reporting it through a
 * NullPointerException. Callers then read and write the views through the public fields.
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

public final class EducationActivityJianLiEduAndWorkBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view passed to bind, and it has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText classEdit;

  @NonNull
  public final TextView classText;

  @NonNull
  public final RoundTextView del;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final EditText level;

  @NonNull
  public final TextView levelText;

  /**
   * Filled from the id name rather than one ending in _edit, unlike classEdit.
   */
  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RoundTextView save;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView startTime;

  /**
   * Filled from the id subject, while the label beside it uses subject_name.
   */
  @NonNull
  public final EditText subjectEdit;

  @NonNull
  public final TextView subjectName;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView title;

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

  /**
   * Private: bind is the only caller, and it passes views it has already checked for null.
   */
  private EducationActivityJianLiEduAndWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull EditText classEdit, @NonNull TextView classText,
      @NonNull RoundTextView del, @NonNull TextView endTime, @NonNull EditText level,
      @NonNull TextView levelText, @NonNull EditText nameEdit, @NonNull TextView nameText,
      @NonNull RoundTextView save, @NonNull TextView size, @NonNull TextView startTime,
      @NonNull EditText subjectEdit, @NonNull TextView subjectName, @NonNull TextView timeText,
      @NonNull TextView title, @NonNull View view1, @NonNull View view2, @NonNull View view3,
      @NonNull View view4, @NonNull View view5) {
    this.rootView = rootView;
    this.back = back;
    this.classEdit = classEdit;
    this.classText = classText;
    this.del = del;
    this.endTime = endTime;
    this.level = level;
    this.levelText = levelText;
    this.nameEdit = nameEdit;
    this.nameText = nameText;
    this.save = save;
    this.size = size;
    this.startTime = startTime;
    this.subjectEdit = subjectEdit;
    this.subjectName = subjectName;
    this.timeText = timeText;
    this.title = title;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent; the root is neither attached nor given parent-based layout
   * params.
   */
  @NonNull
  public static EducationActivityJianLiEduAndWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityJianLiEduAndWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, which bind needs, rather than
    // the parent.
    View root = inflater.inflate(R.layout.education_activity_jian_li_edu_and_work, parent, false);
    // parent must be non-null in this case, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityJianLiEduAndWorkBinding bind(@NonNull View rootView) {
    // Set just before each findViewById, so on failure it identifies exactly the lookup that
    // returned null.
    int id;
    // The block exits early on the first null. Example: if end_time and title are both absent, the
    // lookup stops at end_time, so the message names end_time and title is never looked up.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // A view with this id that is not an EditText makes the cast throw ClassCastException, which
      // is a different failure from the missing-id error.
      id = R.id.class_edit;
      EditText classEdit = (EditText) rootView.findViewById(id);
      if (classEdit == null) {
        break missingId;
      }

      id = R.id.class_text;
      TextView classText = (TextView) rootView.findViewById(id);
      if (classText == null) {
        break missingId;
      }

      id = R.id.del;
      RoundTextView del = (RoundTextView) rootView.findViewById(id);
      if (del == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = (TextView) rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.level;
      EditText level = (EditText) rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.level_text;
      TextView levelText = (TextView) rootView.findViewById(id);
      if (levelText == null) {
        break missingId;
      }

      // nameEdit comes from R.id.name, and subjectEdit further down comes from R.id.subject. These
      // two field names do not mirror their ids the way the other fields do.
      id = R.id.name;
      EditText nameEdit = (EditText) rootView.findViewById(id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.save;
      RoundTextView save = (RoundTextView) rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = (TextView) rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = (TextView) rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.subject;
      EditText subjectEdit = (EditText) rootView.findViewById(id);
      if (subjectEdit == null) {
        break missingId;
      }

      id = R.id.subject_name;
      TextView subjectName = (TextView) rootView.findViewById(id);
      if (subjectName == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = (TextView) rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view1;
      // Plain View lookups are not cast, so view1 to view5 accept any widget type with these ids.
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

      // Every reference is now known to be non-null. The only remaining failure is the cast of the
      // root to ConstraintLayout.
      return new EducationActivityJianLiEduAndWorkBinding((ConstraintLayout) rootView, back,
          classEdit, classText, del, endTime, level, levelText, nameEdit, nameText, save, size,
          startTime, subjectEdit, subjectName, timeText, title, view1, view2, view3, view4, view5);
    }
    // Converts the failed numeric id into its resource name so the exception text identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
