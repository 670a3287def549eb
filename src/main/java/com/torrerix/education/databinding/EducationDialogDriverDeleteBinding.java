/*
 * Binds the education_dialog_driver_delete layout, which has four child views under a
 * ConstraintLayout root. The inflate overloads create the tree, and bind finds add, cancel,
 * cancel_bg and title in that order. Reaching the constructor takes all four lookups succeeding;
 * otherwise the first missing one is named in a NullPointerException.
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

public final class EducationDialogDriverDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView add;

  @NonNull
  public final RoundTextView cancel;

  @NonNull
  public final RoundCircleView cancelBg;

  @NonNull
  public final TextView title;

  private EducationDialogDriverDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView add, @NonNull RoundTextView cancel, @NonNull RoundCircleView cancelBg,
      @NonNull TextView title) {
    // The fields are final and assigned once, so the holder always refers to the views of the tree
    // given to bind.
    this.root = rootView;
    this.add = add;
    this.cancel = cancel;
    this.cancelBg = cancelBg;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationDialogDriverDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogDriverDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only to get matching LayoutParams; the view is attached
    // afterwards by addView when asked.
    View root = inflater.inflate(R.layout.education_dialog_driver_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogDriverDeleteBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so that a missing view can be named in the exception.
    int id;
    // Lookups stop at the first null: if cancel is missing, cancel_bg and title are never searched
    // for, and id keeps R.id.cancel for the message.
    missingId: {
      id = R.id.add;
      RoundTextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.cancel;
      RoundTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancel_bg;
      RoundCircleView cancelBg = rootView.findViewById(id);
      if (cancelBg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the bound view is not a
      // ConstraintLayout.
      return new EducationDialogDriverDeleteBinding((ConstraintLayout) rootView, add, cancel,
          cancelBg, title);
    }
    // The id that failed is turned into its resource name and appended to the string from
    // StringDecoder to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
