/*
 * Gives typed access to the views of the education_activity_guests_seated_seats layout: add and
 * search controls, an edit field, back and empty images, and a RecyclerView. Both inflate
 * overloads build the tree and pass its root to bind. bind looks up the six required views by id
 * in field order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing resource. Callers use the public final fields and
 * display getRoot.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationActivityGuestsSeatedSeatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView add;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundEditText edit;

  /**
   * Bound to the view whose id is emp, not to an id that matches the field name.
   */
  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RoundTextView search;

  /**
   * Private, so every instance comes from bind with all six views already checked as non-null.
   */
  private EducationActivityGuestsSeatedSeatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView add, @NonNull ImageView back, @NonNull RoundEditText edit,
      @NonNull ImageView emptyView, @NonNull RecyclerView recycler, @NonNull RoundTextView search) {
    this.rootView = rootView;
    this.add = add;
    this.back = back;
    this.edit = edit;
    this.emptyView = emptyView;
    this.recycler = recycler;
    this.search = search;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityGuestsSeatedSeatsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityGuestsSeatedSeatsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root for bind. The parent still
    // supplies layout parameters, and when attachToParent is true it must be non-null for addView.
    View root = inflater.inflate(R.layout.education_activity_guests_seated_seats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityGuestsSeatedSeatsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add;
      RoundTextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.edit;
      RoundEditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.emp;
      ImageView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.search;
      RoundTextView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException after
      // every lookup has succeeded.
      return new EducationActivityGuestsSeatedSeatsBinding((ConstraintLayout) rootView, add, back,
          edit, emptyView, recycler, search);
    }
    // Lookups stop at the first null, so if both edit and search are missing the message names
    // edit. getResourceName returns the package:type/entry form. The local variable shares its
    // name with the block label, which Java keeps apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
