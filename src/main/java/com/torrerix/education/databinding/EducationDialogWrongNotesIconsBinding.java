/*
 * Gives typed access to the wrong-notes icons dialog layout: a title, cancel and confirm text
 * views and a RecyclerView for the icons. inflate builds the view tree, optionally adds it to a
 * parent, and passes the root to bind, which finds each child by id and returns the binding or
 * throws naming the first id it could not find. bind sets no adapter or layout manager on the
 * list; it only hands over the reference.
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

import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationDialogWrongNotesIconsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final RecyclerView iconList;

  @NonNull
  public final TextView titleText;

  private EducationDialogWrongNotesIconsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelText, @NonNull TextView confirmText,
      @NonNull RecyclerView iconList, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.iconList = iconList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogWrongNotesIconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogWrongNotesIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_dialog_wrong_notes_icons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogWrongNotesIconsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids such as cancel and confirm are also used by other dialog layouts, but findViewById
      // searches only this root and its descendants, so views in other trees are never matched.
      id = R.id.cancel;
      TextView cancelText = (TextView) rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirmText = (TextView) rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView iconList = (RecyclerView) rootView.findViewById(id);
      if (iconList == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new EducationDialogWrongNotesIconsBinding((ConstraintLayout) rootView, cancelText,
          confirmText, iconList, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, at which point id holds the missing view's id; for example, a
    // layout without list produces a message ending in that id's resource name.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
