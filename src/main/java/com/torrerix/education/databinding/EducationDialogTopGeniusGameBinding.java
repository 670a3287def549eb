/*
 * Gives typed access to the top-genius game dialog layout: a header, title, back and time text
 * views, an image, and two RoundTextView buttons. inflate creates the view tree under an optional
 * parent and passes its root to bind, which finds all seven children by id, in a fixed order, and
 * builds the binding only if each one is present. A missing child ends the lookup at once with a
 * NullPointerException whose message ends with that id's resource name.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationDialogTopGeniusGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView backText;

  @NonNull
  public final RoundTextView containerButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RoundTextView restartButton;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order differs from field declaration order; bind passes arguments in this
   * constructor's order, so adding or reordering a view means changing both places together.
   */
  private EducationDialogTopGeniusGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerText, @NonNull TextView titleText, @NonNull TextView backText,
      @NonNull RoundTextView containerButton, @NonNull ImageView imageView,
      @NonNull RoundTextView restartButton, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.titleText = titleText;
    this.backText = backText;
    this.containerButton = containerButton;
    this.imageView = imageView;
    this.restartButton = restartButton;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogTopGeniusGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogTopGeniusGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the layout's root, not the parent;
    // attaching is left to the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.education_dialog_top_genius_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogTopGeniusGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fuck;
      TextView headerText = (TextView) rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_genius_dialog_back;
      TextView backText = (TextView) rootView.findViewById(id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.top_genius_dialog_container;
      RoundTextView containerButton = (RoundTextView) rootView.findViewById(id);
      if (containerButton == null) {
        break missingId;
      }

      id = R.id.top_genius_dialog_img;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.top_genius_dialog_restart;
      RoundTextView restartButton = (RoundTextView) rootView.findViewById(id);
      if (restartButton == null) {
        break missingId;
      }

      id = R.id.top_genius_dialog_time;
      TextView timeText = (TextView) rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // This cast assumes the layout's root element is a ConstraintLayout; any other root type
      // fails with ClassCastException instead of the missing-view error.
      return new EducationDialogTopGeniusGameBinding((ConstraintLayout) rootView, headerText,
          titleText, backText, containerButton, imageView, restartButton, timeText);
    }
    // getResourceName returns the package:type/entry form, so the message identifies the first id
    // not found in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
