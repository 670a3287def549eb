/*
 * Holds typed references to the views of the education_dialog_phythm_practice layout: a TextView,
 * a RoundCircleView and five RoundTextViews, among them fast, normal and slow buttons. Both
 * inflate overloads route the inflated root through bind. bind looks up seven ids in a fixed order
 * and throws a NullPointerException naming the first it cannot find. Most fields are named apart
 * from their ids: asdText comes from R.id.asd, dismissIcon from R.id.dismiss, fastButton,
 * normalButton and slowButton from R.id.fast, R.id.normal and R.id.slow, and yesButton from
 * R.id.yes.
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

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationDialogPhythmPracticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView asdText;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final RoundCircleView dismissIcon;

  @NonNull
  public final RoundTextView fastButton;

  @NonNull
  public final RoundTextView normalButton;

  @NonNull
  public final RoundTextView slowButton;

  @NonNull
  public final RoundTextView yesButton;

  private EducationDialogPhythmPracticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView asdText, @NonNull RoundTextView container,
      @NonNull RoundCircleView dismissIcon, @NonNull RoundTextView fastButton,
      @NonNull RoundTextView normalButton, @NonNull RoundTextView slowButton,
      @NonNull RoundTextView yesButton) {
    this.rootView = rootView;
    this.asdText = asdText;
    this.container = container;
    this.dismissIcon = dismissIcon;
    this.fastButton = fastButton;
    this.normalButton = normalButton;
    this.slowButton = slowButton;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogPhythmPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, returning a free-standing root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogPhythmPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; the following addView attaches the
    // root and throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.education_dialog_phythm_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogPhythmPracticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each id is stored before its lookup, so at a break id is the one that failed; with asd,
    // container and dismiss present but fast missing, the message names fast and the later ids go
    // unchecked.
    missingId: {
      id = R.id.asd;
      TextView asdText = rootView.findViewById(id);
      if (asdText == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dismiss;
      RoundCircleView dismissIcon = rootView.findViewById(id);
      if (dismissIcon == null) {
        break missingId;
      }

      id = R.id.fast;
      RoundTextView fastButton = rootView.findViewById(id);
      if (fastButton == null) {
        break missingId;
      }

      id = R.id.normal;
      RoundTextView normalButton = rootView.findViewById(id);
      if (normalButton == null) {
        break missingId;
      }

      id = R.id.slow;
      RoundTextView slowButton = rootView.findViewById(id);
      if (slowButton == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yesButton = rootView.findViewById(id);
      if (yesButton == null) {
        break missingId;
      }

      // Reached only once all seven views are found; the root cast needs a ConstraintLayout root
      // or throws ClassCastException.
      return new EducationDialogPhythmPracticeBinding((ConstraintLayout) rootView, asdText,
          container, dismissIcon, fastButton, normalButton, slowButton, yesButton);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
