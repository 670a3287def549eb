/*
 * Holds typed references to the seven child views of the education_dialog_knowledge_parkour_answer
 * layout: an ImageView, two RoundTextViews, a RoundCircleView, a RoundConstraintLayout and two
 * TextViews. Both inflate overloads create the layout and funnel into bind, so every id check
 * happens in bind. bind throws a NullPointerException naming the first missing id. Several fields
 * are named apart from their ids: cancelButton comes from R.id.cancel, confirmButton from
 * R.id.confirm, contentText from R.id.text and titleText from R.id.title, so renaming an id in the
 * layout means changing the matching lookup here.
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
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationDialogKnowledgeParkourAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final RoundTextView cancelButton;

  @NonNull
  public final RoundCircleView cancelContainer;

  @NonNull
  public final RoundTextView confirmButton;

  @NonNull
  public final RoundConstraintLayout container;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  private EducationDialogKnowledgeParkourAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull RoundTextView cancelButton,
      @NonNull RoundCircleView cancelContainer, @NonNull RoundTextView confirmButton,
      @NonNull RoundConstraintLayout container, @NonNull TextView contentText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.cancelButton = cancelButton;
    this.cancelContainer = cancelContainer;
    this.confirmButton = confirmButton;
    this.container = container;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogKnowledgeParkourAnswerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent set to false, so the root is returned
    // detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogKnowledgeParkourAnswerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build the root's layout
    // params; the explicit addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.education_dialog_knowledge_parkour_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogKnowledgeParkourAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run in the order avatar, cancel, cancelContainer, confirm, container, text, title; id
    // always holds the last id tried, so with avatar and cancel present but cancelContainer
    // absent, the message names cancelContainer.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.cancel;
      RoundTextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cancelContainer;
      RoundCircleView cancelContainer = rootView.findViewById(id);
      if (cancelContainer == null) {
        break missingId;
      }

      id = R.id.confirm;
      RoundTextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.container;
      RoundConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.text;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; the inner container is a separate
      // RoundConstraintLayout found by R.id.container.
      return new EducationDialogKnowledgeParkourAnswerBinding((ConstraintLayout) rootView, avatar,
          cancelButton, cancelContainer, confirmButton, container, contentText, titleText);
    }
    // Turns the numeric id into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
