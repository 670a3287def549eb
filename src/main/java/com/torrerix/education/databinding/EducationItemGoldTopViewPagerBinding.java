/*
 * Gives typed access to the education_item_gold_top_view_pager layout, a LinearLayout root with
 * three TextViews for days, endTime and name. Both inflate overloads end in bind, which looks the
 * three up in that order and builds the binding only when all are found.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemGoldTopViewPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView days;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView name;

  private EducationItemGoldTopViewPagerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView days, @NonNull TextView endTime, @NonNull TextView name) {
    this.rootView = rootView;
    this.days = days;
    this.endTime = endTime;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemGoldTopViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, so the caller must add it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemGoldTopViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent resolves LayoutParams without attaching. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.education_item_gold_top_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemGoldTopViewPagerBinding bind(@NonNull View rootView) {
    // Looks up each child view; breaks out with the id of the first one missing.
    int id;
    // A break skips the return. For example, with days and end_time found but name missing, id is
    // R.id.name when the throw below runs.
    missingId: {
      id = R.id.days;
      TextView days = rootView.findViewById(id);
      if (days == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new EducationItemGoldTopViewPagerBinding((LinearLayout) rootView, days, endTime, name);
    }
    // Converts the failing id to its resource name, which the exception message appends to a
    // StringDecoder prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
                                                .concat(missingId));
  }
}
