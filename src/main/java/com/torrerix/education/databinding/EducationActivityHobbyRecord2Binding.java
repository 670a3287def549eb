/*
 * Binds the second hobby-record layout: back, last and up images, three containers, edit and name
 * buttons, date, text and weight labels, a circular progress view, a list and a week row. Callers
 * get an instance from one of the inflate methods or from bind on a tree they already hold. bind
 * resolves all fifteen views one by one and returns a binding only when every lookup succeeds. On
 * the first absent id it throws, so a partly filled binding never exists.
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

import com.torrerix.component.view.CircleProgressView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationActivityHobbyRecord2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RoundTextView container1View;

  @NonNull
  public final RoundTextView container2View;

  @NonNull
  public final RoundTextView container3View;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final RoundTextView editButton;

  @NonNull
  public final ImageView lastButton;

  /**
   * Filled from R.id.name, which must be a RoundTextView here, not a plain label.
   */
  @NonNull
  public final RoundTextView nameButton;

  /**
   * Filled from R.id.progress; any other view class under that id makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final CircleProgressView progressView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView text1View;

  @NonNull
  public final TextView text2View;

  @NonNull
  public final ImageView upButton;

  @NonNull
  public final LinearLayout weekLayout;

  @NonNull
  public final TextView weightView;

  /**
   * Private, so bind's null checks are the only route by which these fifteen references are set.
   */
  private EducationActivityHobbyRecord2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundTextView container1,
      @NonNull RoundTextView container2, @NonNull RoundTextView container3,
      @NonNull TextView date, @NonNull RoundTextView edit, @NonNull ImageView last,
      @NonNull RoundTextView name, @NonNull CircleProgressView progress,
      @NonNull RecyclerView recycler, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull ImageView up, @NonNull LinearLayout week, @NonNull TextView weight) {
    this.rootView = rootView;
    this.backButton = back;
    this.container1View = container1;
    this.container2View = container2;
    this.container3View = container3;
    this.dateView = date;
    this.editButton = edit;
    this.lastButton = last;
    this.nameButton = name;
    this.progressView = progress;
    this.recyclerView = recycler;
    this.text1View = text1;
    this.text2View = text2;
    this.upButton = up;
    this.weekLayout = week;
    this.weightView = weight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach, so the root gets no layout
   * params from a container.
   */
  @NonNull
  public static EducationActivityHobbyRecord2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach even when attachToParent is true, so addView is the single
   * attach point. parent may be null only when attachToParent is false.
   */
  @NonNull
  public static EducationActivityHobbyRecord2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_activity_hobby_record2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityHobbyRecord2Binding bind(@NonNull View rootView) {
    int id;
    // The block runs the lookups in the order back, container1-3, date, edit, last, name,
    // progress, recycler, text1, text2, up, week, weight. If only date were absent, the first four
    // lookups would succeed, the block would be left with id equal to R.id.date, and later ids
    // would not be searched.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container1;
      RoundTextView container1 = rootView.findViewById(id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container2;
      RoundTextView container2 = rootView.findViewById(id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.container3;
      RoundTextView container3 = rootView.findViewById(id);
      if (container3 == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.edit;
      RoundTextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.last;
      ImageView last = rootView.findViewById(id);
      if (last == null) {
        break missingId;
      }

      id = R.id.name;
      RoundTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progress;
      CircleProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.up;
      ImageView up = rootView.findViewById(id);
      if (up == null) {
        break missingId;
      }

      id = R.id.week;
      LinearLayout week = rootView.findViewById(id);
      if (week == null) {
        break missingId;
      }

      id = R.id.weight;
      TextView weight = rootView.findViewById(id);
      if (weight == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups are non-null. The cast requires the passed root to
      // be a ConstraintLayout.
      return new EducationActivityHobbyRecord2Binding((ConstraintLayout) rootView, back, container1,
          container2, container3, date, edit, last, name, progress, recycler, text1, text2, up,
          week, weight);
    }
    // getResourceName yields the package:id/entry form of the failing id, which is appended to the
    // decoded prefix to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
