/*
 * Binds the wrong-notes layout to typed fields: its root ConstraintLayout plus seven child views,
 * looked up by id. Callers either call inflate, which builds the tree and hands it to bind, or
 * pass an already inflated tree straight to bind. Either path ends in bind, which returns a filled
 * instance or throws. Every field is final and set once in the private constructor, so a returned
 * binding never holds a null view.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewWrongNotesBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, the one method the ViewBinding interface asks for.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView addNote;

  @NonNull
  public final RoundConstraintLayout addNoteContainer;

  @NonNull
  public final RoundImageView addNoteIcon;

  @NonNull
  public final TextView manageSubject;

  @NonNull
  public final RecyclerView subjectList;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   */
  private EducationViewWrongNotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView addNote, @NonNull RoundConstraintLayout addNoteContainer,
      @NonNull RoundImageView addNoteIcon, @NonNull TextView manageSubject,
      @NonNull RecyclerView subjectList, @NonNull TextView textView40,
      @NonNull TextView textView41) {
    this.rootView = rootView;
    this.addNote = addNote;
    this.addNoteContainer = addNoteContainer;
    this.addNoteIcon = addNoteIcon;
    this.manageSubject = manageSubject;
    this.subjectList = subjectList;
    this.textView40 = textView40;
    this.textView41 = textView41;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewWrongNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root's layout_ attributes, and the new view
    // stays detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewWrongNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the parent supply layout params. It also makes inflate return the
    // new root rather than the parent, which bind needs. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.education_view_wrong_notes, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a non-null parent is required in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewWrongNotesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, whose id is then reported.
    int id;
    // Lookups run in field order from addNote to textView41, so if several views are absent only
    // the earliest one is reported.
    missingId: {
      id = R.id.addNote;
      RoundTextView addNote = rootView.findViewById(id);
      if (addNote == null) {
        break missingId;
      }

      id = R.id.addNoteContainer;
      RoundConstraintLayout addNoteContainer = rootView.findViewById(id);
      if (addNoteContainer == null) {
        break missingId;
      }

      id = R.id.addNoteIcon;
      RoundImageView addNoteIcon = rootView.findViewById(id);
      if (addNoteIcon == null) {
        break missingId;
      }

      id = R.id.manageSubject;
      TextView manageSubject = rootView.findViewById(id);
      if (manageSubject == null) {
        break missingId;
      }

      id = R.id.subjectList;
      RecyclerView subjectList = rootView.findViewById(id);
      if (subjectList == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = rootView.findViewById(id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = rootView.findViewById(id);
      if (textView41 == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even when every child was found.
      return new EducationViewWrongNotesBinding((ConstraintLayout) rootView, addNote,
          addNoteContainer, addNoteIcon, manageSubject, subjectList, textView40, textView41);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the
    // package:type/entry form, for example ending in id/subjectList when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
