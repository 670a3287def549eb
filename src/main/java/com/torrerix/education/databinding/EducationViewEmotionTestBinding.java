/*
 * Binds the views of the education_view_emotion_test layout to typed fields. inflate builds the
 * tree from that layout and hands its root to bind. bind looks up eight children by id and
 * constructs the binding only when all are present; otherwise it throws with the missing id's
 * name.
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

public final class EducationViewEmotionTestBinding implements ViewBinding {
  /**
   * This holds the root passed to bind, cast to ConstraintLayout, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * This field comes from id back. Like every public field here, it is set once and is never null
   * after construction.
   */
  @NonNull
  public final ImageView backButton;

  /**
   * This field comes from id container and is typed RoundTextView, not a layout.
   */
  @NonNull
  public final RoundTextView containerLabel;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final RoundTextView startButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView upButton;

  /**
   * This field comes from id week, the only LinearLayout among the bound children.
   */
  @NonNull
  public final LinearLayout weekLayout;

  /**
   * The constructor is private, so callers must go through bind, which checks each argument first.
   */
  private EducationViewEmotionTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull RoundTextView containerLabel,
      @NonNull TextView dateText, @NonNull RecyclerView recyclerList,
      @NonNull RoundTextView startButton, @NonNull TextView titleText, @NonNull ImageView upButton,
      @NonNull LinearLayout weekLayout) {
    this.root = rootView;
    this.backButton = backButton;
    this.containerLabel = containerLabel;
    this.dateText = dateText;
    this.recyclerList = recyclerList;
    this.startButton = startButton;
    this.titleText = titleText;
    this.upButton = upButton;
    this.weekLayout = weekLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewEmotionTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewEmotionTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root; attaching happens
    // below only on request.
    View root = inflater.inflate(R.layout.education_view_emotion_test, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewEmotionTestBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView containerLabel = rootView.findViewById(id);
      if (containerLabel == null) {
        break missingId;
      }

      id = R.id.date;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recyclerList = rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.start;
      RoundTextView startButton = rootView.findViewById(id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.up;
      ImageView upButton = rootView.findViewById(id);
      if (upButton == null) {
        break missingId;
      }

      id = R.id.week;
      LinearLayout weekLayout = rootView.findViewById(id);
      if (weekLayout == null) {
        break missingId;
      }

      // This line is reached after all eight lookups succeed. A rootView that is not a
      // ConstraintLayout throws ClassCastException here.
      return new EducationViewEmotionTestBinding((ConstraintLayout) rootView, backButton,
          containerLabel, dateText, recyclerList, startButton, titleText, upButton, weekLayout);
    }
    // id holds the lookup that broke out; for example, a missing week view leaves id equal to
    // R.id.week.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends with that resource name.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
