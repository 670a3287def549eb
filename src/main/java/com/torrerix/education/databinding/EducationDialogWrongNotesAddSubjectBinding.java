/*
 * Gives typed access to the wrong-notes add-subject dialog layout: an add icon, an EditText for
 * the subject name inside a RoundLinearLayout container, two text views and cancel and confirm
 * RoundTextView buttons. Both inflate overloads end in bind, which resolves seven children under
 * the root and constructs the binding only if all exist, else throws naming the first missing id.
 * Several fields take names that differ from their layout ids, such as subjectContainer for
 * roundLinearLayout5, contentText for textView51 and footerText for textView54, so the mapping
 * lives only in bind.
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

import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationDialogWrongNotesAddSubjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final RoundTextView cancelButton;

  @NonNull
  public final RoundTextView confirmButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final RoundLinearLayout subjectContainer;

  @NonNull
  public final EditText subjectName;

  private EducationDialogWrongNotesAddSubjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addIcon, @NonNull RoundTextView cancelButton,
      @NonNull RoundTextView confirmButton, @NonNull TextView contentText,
      @NonNull TextView footerText, @NonNull RoundLinearLayout subjectContainer,
      @NonNull EditText subjectName) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.contentText = contentText;
    this.footerText = footerText;
    this.subjectContainer = subjectContainer;
    this.subjectName = subjectName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogWrongNotesAddSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogWrongNotesAddSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call never attaches, keeping the returned View as the layout root; when
    // attachToParent is true the root is added to parent here, so parent must not be null in that
    // case.
    View root = inflater.inflate(R.layout.education_dialog_wrong_notes_add_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogWrongNotesAddSubjectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow alphabetical id order, not field order, and stop at the first absent view;
      // if both roundLinearLayout5 and textView54 were missing, only roundLinearLayout5 would be
      // reported.
      id = R.id.addIcon;
      ImageView addIcon = (ImageView) rootView.findViewById(id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.cancel;
      RoundTextView cancelButton = (RoundTextView) rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm;
      RoundTextView confirmButton = (RoundTextView) rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.roundLinearLayout5;
      RoundLinearLayout subjectContainer = (RoundLinearLayout) rootView.findViewById(id);
      if (subjectContainer == null) {
        break missingId;
      }

      id = R.id.subjectName;
      EditText subjectName = (EditText) rootView.findViewById(id);
      if (subjectName == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView contentText = (TextView) rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView footerText = (TextView) rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which differs from lookup order;
      // contentText and footerText are found last but passed fourth and fifth.
      return new EducationDialogWrongNotesAddSubjectBinding((ConstraintLayout) rootView, addIcon,
          cancelButton, confirmButton, contentText, footerText, subjectContainer, subjectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
