/*
 * Gives typed access to the education_item_geometric_nav layout, a LinearLayout root holding an
 * icon and a title. Both inflate overloads end in bind, which builds the binding only when both
 * children are found.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemGeometricNavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout box;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private EducationItemGeometricNavBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout box, @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.box = box;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemGeometricNavBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemGeometricNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent resolves LayoutParams without attaching. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.education_item_geometric_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemGeometricNavBinding bind(@NonNull View rootView) {
    // Looks up each child view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // box is the root view itself, not a child, so it needs no lookup and can never be the
      // missing view. The cast fails if the root is not a LinearLayout.
      LinearLayout box = (LinearLayout) rootView;

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // rootView and box reference the same view, so getRoot and box return one object.
      return new EducationItemGeometricNavBinding((LinearLayout) rootView, box, icon, title);
    }
    // Only icon or title can be named here, through its resource name appended to a StringDecoder
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
                                                .concat(missingId));
  }
}
