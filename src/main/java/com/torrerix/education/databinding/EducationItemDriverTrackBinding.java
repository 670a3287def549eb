/*
 * Binds the education_item_driver_track layout to typed references: inflate builds the view tree
 * from that layout, and bind looks up five child views by id and wraps them with the
 * ConstraintLayout root in one immutable holder. Callers either inflate a fresh tree or call bind
 * on a view already inflated from this layout. Both paths end in bind, so a failed lookup surfaces
 * the same way.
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

import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemDriverTrackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View border;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final TextView score;

  private EducationItemDriverTrackBinding(@NonNull ConstraintLayout root, @NonNull View border,
      @NonNull TextView date, @NonNull ImageView deleteIcon, @NonNull TextView deleteTv,
      @NonNull TextView score) {
    this.root = root;
    this.border = border;
    this.date = date;
    this.deleteIcon = deleteIcon;
    this.deleteTv = deleteTv;
    this.score = score;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationItemDriverTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemDriverTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can build layout params from
    // it without adding the view; adding happens separately below. A null parent is valid only
    // when attachToParent is false, because addView is called on it.
    View root = inflater.inflate(R.layout.education_item_driver_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemDriverTrackBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before the null check, so a break leaves id naming the
    // missing view. For example, if delete_tv is absent, border, date and delete_icon pass, and id
    // holds R.id.delete_tv when the block exits.
    missingId: {
      id = R.id.border;
      View border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.delete_icon;
      ImageView deleteIcon = rootView.findViewById(id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      TextView deleteTv = rootView.findViewById(id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      return new EducationItemDriverTrackBinding((ConstraintLayout) rootView, border, date,
          deleteIcon, deleteTv, score);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
