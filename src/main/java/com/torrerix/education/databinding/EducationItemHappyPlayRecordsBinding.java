/*
 * Binds the education_item_happy_play_records layout: a ConstraintLayout root holding a
 * RoundTextView container, three ImageViews and a time TextView. inflate creates the view
 * unattached, adds it to the parent on request, and calls bind. bind finds the five child ids one
 * after another and throws a NullPointerException carrying the resource name of the first id it
 * cannot resolve. Only after every lookup succeeds does bind call the private constructor, whose
 * final fields then hold views from that one root.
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
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemHappyPlayRecordsBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Found under R.id.container; several layouts in this package use the same id name, and each
   * lookup searches only the root it is given.
   */
  @NonNull
  public final RoundTextView containerView;

  /**
   * Bound from R.id.happy_play_img3, while image1 and image2 come from R.id.img1 and R.id.img2.
   */
  @NonNull
  public final ImageView happyPlayImage3;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final TextView timeText;

  private EducationItemHappyPlayRecordsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RoundTextView containerView, @NonNull ImageView happyPlayImage3,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull TextView timeText) {
    this.rootLayout = rootLayout;
    this.containerView = containerView;
    this.happyPlayImage3 = happyPlayImage3;
    this.image1 = image1;
    this.image2 = image2;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EducationItemHappyPlayRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not generated from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemHappyPlayRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attachment happens by hand below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.education_item_happy_play_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemHappyPlayRecordsBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.container;
      RoundTextView containerView = rootView.findViewById(id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.happy_play_img3;
      ImageView happyPlayImage3 = rootView.findViewById(id);
      if (happyPlayImage3 == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // Five lookups succeeded; rootView must be a ConstraintLayout for this cast to succeed.
      return new EducationItemHappyPlayRecordsBinding((ConstraintLayout) rootView, containerView,
          happyPlayImage3, image1, image2, timeText);
    }
    // id holds the lookup that broke out of the block, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
