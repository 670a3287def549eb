/*
 * Wraps the geometric toolkit layout so callers get typed references to its five child views
 * without repeated lookups. The inflate overloads build the view hierarchy from the layout
 * resource and pass its root to bind, which finds each child by id; the private constructor only
 * stores what bind found. A binding is produced only when every child is present. The first
 * missing id stops the lookups and ends in a NullPointerException naming that id. Instances hold
 * no other state, so one binding per inflated root is enough.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewGeometricToolkitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView mainCard;

  @NonNull
  public final RoundImageView mainBackground;

  @NonNull
  public final ImageView titleImage;

  private EducationViewGeometricToolkitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView geometricDesc, @NonNull ImageView geometricIcon,
      @NonNull CardView geometricMain, @NonNull RoundImageView geometricMainBg,
      @NonNull ImageView geometricTitle) {
    this.root = rootView;
    this.description = geometricDesc;
    this.icon = geometricIcon;
    this.mainCard = geometricMain;
    this.mainBackground = geometricMainBg;
    this.titleImage = geometricTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewGeometricToolkitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without attaching, so the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewGeometricToolkitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout params for the root
    // while attachment waits until below. When attachToParent is true, parent must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.education_view_geometric_toolkit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewGeometricToolkitBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order and id always holds the last id tried. After a break it
    // therefore names the first child not found.
    missingId: {
      id = R.id.geometricDesc;
      TextView geometricDesc = rootView.findViewById(id);
      if (geometricDesc == null) {
        break missingId;
      }

      id = R.id.geometricIcon;
      ImageView geometricIcon = rootView.findViewById(id);
      if (geometricIcon == null) {
        break missingId;
      }

      id = R.id.geometricMain;
      CardView geometricMain = rootView.findViewById(id);
      if (geometricMain == null) {
        break missingId;
      }

      id = R.id.geometricMainBg;
      RoundImageView geometricMainBg = rootView.findViewById(id);
      if (geometricMainBg == null) {
        break missingId;
      }

      id = R.id.geometricTitle;
      ImageView geometricTitle = rootView.findViewById(id);
      if (geometricTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new EducationViewGeometricToolkitBinding((ConstraintLayout) rootView, geometricDesc,
          geometricIcon, geometricMain, geometricMainBg, geometricTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example an entry
    // of geometricIcon when the icon is missing. That name is appended to the decoded message
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
