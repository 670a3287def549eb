/*
 * Gives typed access to the seven views of one layout: a back image, save and delete buttons, one
 * text input and three text views. inflate builds R.layout.education_activity_jian_li_self and
 * passes it to bind, and bind can also be called on an inflated view. bind looks up each view by
 * id in a fixed order and throws a NullPointerException naming the first id it cannot find, so
 * every field of a built instance is non-null.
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

public final class EducationActivityJianLiSelfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RoundTextView deleteButton;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final RoundTextView saveButton;

  @NonNull
  public final TextView sizeLabel;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView titleLabel;

  /**
   * Private, so instances come only from bind after all seven lookups have been null-checked; the
   * constructor just stores the references.
   */
  private EducationActivityJianLiSelfBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull RoundTextView deleteButton,
      @NonNull EditText editInput, @NonNull RoundTextView saveButton, @NonNull TextView sizeLabel,
      @NonNull TextView textLabel, @NonNull TextView titleLabel) {
    this.root = rootView;
    this.backButton = backButton;
    this.deleteButton = deleteButton;
    this.editInput = editInput;
    this.saveButton = saveButton;
    this.sizeLabel = sizeLabel;
    this.textLabel = textLabel;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationActivityJianLiSelfBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's layout attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityJianLiSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout parameters for that container, while false keeps it
    // from attaching until the next lines do so. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.education_activity_jian_li_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityJianLiSelfBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the id that was not
    // found; only the first missing view in this order is reported.
    missingId: {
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

      id = R.id.edit;
      EditText editInput = rootView.findViewById(id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.save;
      RoundTextView saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.size;
      TextView sizeLabel = rootView.findViewById(id);
      if (sizeLabel == null) {
        break missingId;
      }

      id = R.id.text;
      TextView textLabel = rootView.findViewById(id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleLabel = rootView.findViewById(id);
      if (titleLabel == null) {
        break missingId;
      }

      // The cast requires the outermost view of the layout to be a ConstraintLayout; any other
      // type throws ClassCastException here.
      return new EducationActivityJianLiSelfBinding((ConstraintLayout) rootView, backButton,
          deleteButton, editInput, saveButton, sizeLabel, textLabel, titleLabel);
    }
    // Reached only through a break. getResourceName gives the failing id's full name in
    // package:type/entry form, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
