/*
 * Binds the education_item_wrong_note_subject layout: a ConstraintLayout root holding a round
 * container, a count text, a round delete image, an icon and a name text, each kept as a final
 * field. inflate passes the inflated root to bind, which resolves the five ids in a fixed order.
 * bind builds the binding only when every one is found. The first missing id ends the lookup and
 * is reported by resource name in a NullPointerException.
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

import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemWrongNoteSubjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundLinearLayout container;

  @NonNull
  public final TextView count;

  @NonNull
  public final RoundImageView delete;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  private EducationItemWrongNoteSubjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundLinearLayout container, @NonNull TextView count,
      @NonNull RoundImageView delete, @NonNull ImageView icon, @NonNull TextView name) {
    this.rootView = rootView;
    this.container = container;
    this.count = count;
    this.delete = delete;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemWrongNoteSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemWrongNoteSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params. A true
    // attachToParent requires parent to be non-null.
    View root = inflater.inflate(R.layout.education_item_wrong_note_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemWrongNoteSubjectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The order is container, count, delete, icon, name. With icon absent, the first three
    // resolve, id is left as R.id.icon, and name is never searched.
    missingId: {
      id = R.id.container;
      RoundLinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.delete;
      RoundImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Reached only when all five views exist; the cast needs a ConstraintLayout root.
      return new EducationItemWrongNoteSubjectBinding((ConstraintLayout) rootView, container, count,
          delete, icon, name);
    }
    // The id from the break is turned into its full resource name and appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
