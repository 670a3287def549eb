/*
 * Inflates the education_activity_table_add_guests layout and binds its back ImageView, done
 * RoundTextView, emp ImageView, RecyclerView and size TextView. inflate builds the tree from the
 * layout resource and calls bind. bind resolves the five ids in field order and returns a binding
 * only if every view exists. A missing id makes bind throw a NullPointerException whose message
 * ends with that id's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationActivityTableAddGuestsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Typed as the shared RoundTextView component, so the layout must declare that class at this id
   * for the lookup in bind to succeed.
   */
  @NonNull
  public final RoundTextView done;

  @NonNull
  public final ImageView emp;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView size;

  /**
   * Called only from bind, with views already checked for null in the same order as the
   * parameters.
   */
  private EducationActivityTableAddGuestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundTextView done, @NonNull ImageView emp,
      @NonNull RecyclerView recycler, @NonNull TextView size) {
    this.rootView = rootView;
    this.back = back;
    this.done = done;
    this.emp = emp;
    this.recycler = recycler;
    this.size = size;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityTableAddGuestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityTableAddGuestsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create LayoutParams suited to it; attaching is done
    // separately below, which throws NullPointerException when attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.education_activity_table_add_guests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityTableAddGuestsBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.done;
      // If the view at this id is not a RoundTextView, the generic findViewById assignment throws
      // ClassCastException rather than yielding null.
      RoundTextView done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.emp;
      ImageView emp = rootView.findViewById(id);
      if (emp == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The last lookup: when every earlier id was found but this one is absent, size is the name
      // that gets reported.
      id = R.id.size;
      TextView size = rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not the ConstraintLayout at the layout's
      // root.
      return new EducationActivityTableAddGuestsBinding((ConstraintLayout) rootView, back, done,
          emp, recycler, size);
    }
    // id is still the id whose lookup failed, so the exception message ends with that view's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
