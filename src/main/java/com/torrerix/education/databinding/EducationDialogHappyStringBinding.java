/*
 * Binds the back, container, edit and yes views of the education_dialog_happy_string layout to
 * final fields, with edit typed as a RoundEditText. Both inflate methods end in bind, which
 * resolves each id in order and builds the object only if all are found. A missing id makes bind
 * throw with that id's resource name.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationDialogHappyStringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final RoundEditText edit;

  @NonNull
  public final RoundTextView yes;

  private EducationDialogHappyStringBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView back, @NonNull RoundTextView container, @NonNull RoundEditText edit,
      @NonNull RoundTextView yes) {
    this.rootView = rootView;
    this.back = back;
    this.container = container;
    this.edit = edit;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogHappyStringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the attach path calls addView on
   * it.
   */
  @NonNull
  public static EducationDialogHappyStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_dialog_happy_string, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogHappyStringBinding bind(@NonNull View rootView) {
    int id;
    // The block is left at the first lookup that returns null, so id names exactly one missing
    // view even when several are absent.
    missingId: {
      id = R.id.back;
      TextView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.edit;
      // The result is assigned to a RoundEditText, so a view with this id of any other type fails
      // with ClassCastException rather than taking the null path.
      RoundEditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new EducationDialogHappyStringBinding((ConstraintLayout) rootView, back, container,
          edit, yes);
    }
    // getResourceName turns the numeric id left by the break into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
