/*
 * Gives typed access to the views of the check-in date layout. The inflate overloads build the
 * layout and pass its root to bind. bind looks up nine views by id and hands them to the private
 * constructor, so every public field is set once and is never null afterwards. If any view is
 * missing, binding stops with a NullPointerException whose message ends with that view's resource
 * name. The root is cast to ConstraintLayout, so the layout's top element must be of that type.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationActivityCheckInDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final RoundTextView dakaButton;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView lastView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView upView;

  @NonNull
  public final LinearLayout weekLayout;

  private EducationActivityCheckInDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backView, @NonNull RoundTextView container,
      @NonNull RoundTextView dakaButton, @NonNull TextView dateText, @NonNull ImageView lastView,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText, @NonNull ImageView upView,
      @NonNull LinearLayout weekLayout) {
    this.rootView = rootView;
    this.backView = backView;
    this.container = container;
    this.dakaButton = dakaButton;
    this.dateText = dateText;
    this.lastView = lastView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.upView = upView;
    this.weekLayout = weekLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same top view that was passed to bind. Callers display or attach this view, not
    // any child field.
    return rootView;
  }

  @NonNull
  public static EducationActivityCheckInDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container, and the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityCheckInDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout parameters; attaching happens
    // explicitly below. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.education_activity_check_in_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view fails with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static EducationActivityCheckInDateBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, keeping that view's id for the error.
    int id;
    missingId: {
      id = R.id.back;
      // findViewById searches rootView and all its descendants, so each view may sit at any depth
      // of the tree.
      ImageView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.daka;
      RoundTextView dakaButton = rootView.findViewById(id);
      if (dakaButton == null) {
        break missingId;
      }

      id = R.id.date;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.last;
      ImageView lastView = rootView.findViewById(id);
      if (lastView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.up;
      ImageView upView = rootView.findViewById(id);
      if (upView == null) {
        break missingId;
      }

      id = R.id.week;
      LinearLayout weekLayout = rootView.findViewById(id);
      if (weekLayout == null) {
        break missingId;
      }

      // Reached only when all nine views were found. Casting rootView throws ClassCastException if
      // the bound view is not a ConstraintLayout.
      return new EducationActivityCheckInDateBinding((ConstraintLayout) rootView, backView,
          container, dakaButton, dateText, lastView, recyclerView, titleText, upView, weekLayout);
    }
    // id still holds the first id whose lookup returned null. If both date and up are absent, the
    // error names date, since its lookup runs earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
