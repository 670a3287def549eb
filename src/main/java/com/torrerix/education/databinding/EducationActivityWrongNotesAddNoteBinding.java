/*
 * Binds the education_activity_wrong_notes_add_note layout: either inflate overload builds it and
 * passes its root to bind, which finds fourteen child views by id and wraps them with the root in
 * a new instance. Four fields are named differently from their ids: backButton is found by
 * R.id.back, descriptionEdit by R.id.descriptionEditText, editButton by R.id.edit and saveButton
 * by R.id.save. Renaming an id in the layout therefore means changing the lookup in bind, not the
 * field name. A missing id makes bind throw a NullPointerException naming it, so no partial
 * binding is returned.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class EducationActivityWrongNotesAddNoteBinding implements ViewBinding {
  /**
   * The view bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RoundEditText descriptionEdit;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final RecyclerView difficultyList;

  @NonNull
  public final TextView difficultyText;

  @NonNull
  public final RoundTextView editButton;

  @NonNull
  public final RecyclerView pictureList;

  @NonNull
  public final TextView pictureText;

  @NonNull
  public final RoundTextView saveButton;

  @NonNull
  public final RecyclerView subjectList;

  @NonNull
  public final TextView subjectText;

  @NonNull
  public final RoundEditText titleEditText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView topTitle;

  /**
   * Parameters keep the id names, while four of the fields use other names. The argument order
   * must match the call in bind, because the several TextView, RecyclerView and RoundEditText
   * parameters can be swapped without a compile error and would then bind the wrong views.
   */
  private EducationActivityWrongNotesAddNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundEditText descriptionEditText,
      @NonNull TextView descriptionText, @NonNull RecyclerView difficultyList,
      @NonNull TextView difficultyText, @NonNull RoundTextView edit,
      @NonNull RecyclerView pictureList, @NonNull TextView pictureText,
      @NonNull RoundTextView save, @NonNull RecyclerView subjectList,
      @NonNull TextView subjectText, @NonNull RoundEditText titleEditText,
      @NonNull TextView titleText, @NonNull TextView topTitle) {
    this.root = rootView;
    this.backButton = back;
    this.descriptionEdit = descriptionEditText;
    this.descriptionText = descriptionText;
    this.difficultyList = difficultyList;
    this.difficultyText = difficultyText;
    this.editButton = edit;
    this.pictureList = pictureList;
    this.pictureText = pictureText;
    this.saveButton = save;
    this.subjectList = subjectList;
    this.subjectText = subjectText;
    this.titleEditText = titleEditText;
    this.titleText = titleText;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationActivityWrongNotesAddNoteBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityWrongNotesAddNoteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root rather than the
    // parent. When attaching is asked for, the addView below does it.
    View root = inflater.inflate(R.layout.education_activity_wrong_notes_add_note, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityWrongNotesAddNoteBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so the first missing one can be reported.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the throw
    // with id still set to the lookup that failed. The order here decides which id is reported
    // when several are missing: if back and save are both absent, the message names back.
    missingId: {
      id = R.id.back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.descriptionEditText;
      RoundEditText descriptionEdit = rootView.findViewById(id);
      if (descriptionEdit == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.difficultyList;
      RecyclerView difficultyList = rootView.findViewById(id);
      if (difficultyList == null) {
        break missingId;
      }

      id = R.id.difficultyText;
      TextView difficultyText = rootView.findViewById(id);
      if (difficultyText == null) {
        break missingId;
      }

      id = R.id.edit;
      RoundTextView editButton = rootView.findViewById(id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.pictureList;
      RecyclerView pictureList = rootView.findViewById(id);
      if (pictureList == null) {
        break missingId;
      }

      id = R.id.pictureText;
      TextView pictureText = rootView.findViewById(id);
      if (pictureText == null) {
        break missingId;
      }

      id = R.id.save;
      RoundTextView saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.subjectList;
      RecyclerView subjectList = rootView.findViewById(id);
      if (subjectList == null) {
        break missingId;
      }

      id = R.id.subjectText;
      TextView subjectText = rootView.findViewById(id);
      if (subjectText == null) {
        break missingId;
      }

      id = R.id.titleEditText;
      RoundEditText titleEditText = rootView.findViewById(id);
      if (titleEditText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.topTitle;
      TextView topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new EducationActivityWrongNotesAddNoteBinding((ConstraintLayout) rootView, backButton,
          descriptionEdit, descriptionText, difficultyList, difficultyText, editButton, pictureList,
          pictureText, saveButton, subjectList, subjectText, titleEditText, titleText, topTitle);
    }
    // getResourceName gives the id's full package:type/entry name, which ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
            .concat(missingId));
  }
}
