/*
 * Binds the education_dialog_delete layout, a ConstraintLayout root holding two TextViews, content
 * and title, and two RoundTextViews, dis and yes. inflate builds the tree and delegates to bind,
 * which finds the four children once by id and stores them in public final fields. A missing child
 * makes bind throw NullPointerException with that id's resource name.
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

public final class EducationDialogDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView content;

  @NonNull
  public final RoundTextView dis;

  @NonNull
  public final TextView title;

  @NonNull
  public final RoundTextView yes;

  private EducationDialogDeleteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull RoundTextView dis, @NonNull TextView title, @NonNull RoundTextView yes) {
    this.root = rootView;
    this.content = content;
    this.dis = dis;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationDialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root instead of parent, giving bind the correct view,
    // while parent still shapes its layout params. attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.education_dialog_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogDeleteBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in id.
    int id;
    // Ids are checked as content, dis, title, yes; the first null leaves the block with id still
    // holding that id.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dis;
      RoundTextView dis = rootView.findViewById(id);
      if (dis == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // All four views are non-null here; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new EducationDialogDeleteBinding((ConstraintLayout) rootView, content, dis, title, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
