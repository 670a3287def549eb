/*
 * Binds the education_activity_phythm_practice layout to eleven child views, including rounded
 * text, circle and layout views. inflate creates the tree and always goes through bind, which
 * looks up every id in a fixed order and builds the binding only when all are found. The first
 * missing id ends the lookup and is named in a NullPointerException. The root is a plain
 * ConstraintLayout, while one child, containerLayout, is a RoundConstraintLayout.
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

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationActivityPhythmPracticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final RoundTextView clickView;

  /**
   * containerView1 holds the RoundTextView with id container1, and containerLayout holds the
   * RoundConstraintLayout with id container2. The similar ids map to different view types.
   */
  @NonNull
  public final RoundTextView containerView1;

  @NonNull
  public final RoundConstraintLayout containerLayout;

  /**
   * listenView and strokeView (id stroke1) are both RoundCircleView. listenTextView holds the
   * separate text view with id listen_text.
   */
  @NonNull
  public final RoundCircleView listenView;

  @NonNull
  public final TextView listenTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView speedView;

  @NonNull
  public final RoundTextView startView;

  @NonNull
  public final RoundCircleView strokeView;

  @NonNull
  public final TextView titleView;

  private EducationActivityPhythmPracticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundTextView click, @NonNull RoundTextView container1,
      @NonNull RoundConstraintLayout container2, @NonNull RoundCircleView listen,
      @NonNull TextView listenText, @NonNull RecyclerView recycler, @NonNull TextView speed,
      @NonNull RoundTextView start, @NonNull RoundCircleView stroke1, @NonNull TextView title) {
    this.rootView = rootView;
    this.backView = back;
    this.clickView = click;
    this.containerView1 = container1;
    this.containerLayout = container2;
    this.listenView = listen;
    this.listenTextView = listenText;
    this.recyclerView = recycler;
    this.speedView = speed;
    this.startView = start;
    this.strokeView = stroke1;
    this.titleView = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityPhythmPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityPhythmPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value as the layout root for bind. When attachToParent
    // is true, the root is added by hand, and parent must not be null.
    View root = inflater.inflate(R.layout.education_activity_phythm_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityPhythmPracticeBinding bind(@NonNull View rootView) {
    // Looks up each child view; the id of the first missing one is reported.
    int id;
    // Order: back, click, container1, container2, listen, listen_text, recycler, speed, start,
    // stroke1, title. If both speed and stroke1 are missing, id holds the speed id at the break,
    // so only speed is reported.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.click;
      RoundTextView click = (RoundTextView) rootView.findViewById(id);
      if (click == null) {
        break missingId;
      }

      id = R.id.container1;
      RoundTextView container1 = (RoundTextView) rootView.findViewById(id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container2;
      // A wrong type under this id fails with ClassCastException here, not through the missing-id
      // path.
      RoundConstraintLayout container2 = (RoundConstraintLayout) rootView.findViewById(id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.listen;
      RoundCircleView listen = (RoundCircleView) rootView.findViewById(id);
      if (listen == null) {
        break missingId;
      }

      id = R.id.listen_text;
      TextView listenText = (TextView) rootView.findViewById(id);
      if (listenText == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = (TextView) rootView.findViewById(id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.start;
      RoundTextView start = (RoundTextView) rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.stroke1;
      RoundCircleView stroke1 = (RoundCircleView) rootView.findViewById(id);
      if (stroke1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The root must be a ConstraintLayout for this
      // cast.
      return new EducationActivityPhythmPracticeBinding((ConstraintLayout) rootView, back, click,
          container1, container2, listen, listenText, recycler, speed, start, stroke1, title);
    }
    // The resource name of the first missing id forms the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
