/*
 * Binds the four child views of the education_dialog_happy_save layout to final fields under a
 * ConstraintLayout root. inflate creates the views and then hands the root to bind, which checks
 * each id in turn and builds the object only when all four are present.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationDialogHappySaveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final TextView tip;

  @NonNull
  public final RoundTextView yes;

  private EducationDialogHappySaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull RoundTextView container, @NonNull TextView tip,
      @NonNull RoundTextView yes) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.container = container;
    this.tip = tip;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static EducationDialogHappySaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogHappySaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false here and done separately below, so a null parent is allowed only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.education_dialog_happy_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogHappySaveBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cancel, container, tip, yes, and the first null ends the block. A
    // layout missing both tip and yes therefore reports only tip.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      return new EducationDialogHappySaveBinding((ConstraintLayout) rootView, cancel, container,
          tip, yes);
    }
    // id still holds the failing lookup's id, and getResourceName turns it into the text that ends
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
