/*
 * Binds a history list item layout, a ConstraintLayout root holding two RoundTextViews and a
 * TextView, to final fields. inflate builds the layout and hands it to bind. bind looks up
 * walk_his_cir, walk_his_date and walk_his_poi in that order, stops at the first one that is
 * absent and throws with its resource name. Only a complete set of lookups reaches the private
 * constructor.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringDecoder;

public final class WalkHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView walkHistoryCircle;

  @NonNull
  public final TextView walkHistoryDate;

  @NonNull
  public final RoundTextView walkHistoryPoint;

  /**
   * Short parameter names map to the longer field names. Order matters because the circle and
   * point views share the RoundTextView type, so swapping them would still compile.
   */
  private WalkHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView walkHisCir, @NonNull TextView walkHisDate,
      @NonNull RoundTextView walkHisPoi) {
    this.rootView = rootView;
    this.walkHistoryCircle = walkHisCir;
    this.walkHistoryDate = walkHisDate;
    this.walkHistoryPoint = walkHisPoi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalkHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalkHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.walk_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalkHistoryItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so that, after a break, the error can name the missing
    // view.
    int id;
    // Each null result breaks out here. For example, a missing walk_his_date leaves id at
    // R.id.walk_his_date, and walk_his_poi is never searched.
    missingId: {
      id = R.id.walk_his_cir;
      RoundTextView walkHisCir = rootView.findViewById(id);
      if (walkHisCir == null) {
        break missingId;
      }

      id = R.id.walk_his_date;
      TextView walkHisDate = rootView.findViewById(id);
      if (walkHisDate == null) {
        break missingId;
      }

      id = R.id.walk_his_poi;
      RoundTextView walkHisPoi = rootView.findViewById(id);
      if (walkHisPoi == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new WalkHistoryItemBinding((ConstraintLayout) rootView, walkHisCir, walkHisDate,
          walkHisPoi);
    }
    // Reached only after a break; the resource name of the failed id is appended to the decoded
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
            .concat(missingId));
  }
}
