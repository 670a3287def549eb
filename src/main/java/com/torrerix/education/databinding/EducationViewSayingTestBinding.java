/*
 * Gives typed access to the ten child views of layout education_view_saying_test, whose root is a
 * RoundConstraintLayout. The two inflate overloads create the view tree and hand it to bind. bind
 * looks up each child by id on that root and builds the binding only when every lookup succeeds.
 * If a child is missing, the fields are never set, and the exception names the first id not found
 * in lookup order.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewSayingTestBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView borderText;

  @NonNull
  public final TextView dashText;

  /**
   * A second RoundConstraintLayout found by id inside the tree; it is kept apart from rootView,
   * which is the tree's top view.
   */
  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final TextView part1;

  @NonNull
  public final RoundTextView part2;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView refreshImage;

  @NonNull
  public final ImageView tipBackground;

  @NonNull
  public final TextView tipText;

  /**
   * Parameter names differ from the field names (back, border, refresh, tipBg, tipTv), but values
   * are assigned by position. The call in bind must pass the views in exactly this order, and
   * swapping two TextView or two ImageView arguments would still compile.
   */
  private EducationViewSayingTestBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView border, @NonNull TextView dash,
      @NonNull RoundConstraintLayout layout, @NonNull TextView part1, @NonNull RoundTextView part2,
      @NonNull RecyclerView recycler, @NonNull ImageView refresh,
      @NonNull ImageView tipBg, @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.backImage = back;
    this.borderText = border;
    this.dashText = dash;
    this.layout = layout;
    this.part1 = part1;
    this.part2 = part2;
    this.recycler = recycler;
    this.refreshImage = refresh;
    this.tipBackground = tipBg;
    this.tipText = tipTv;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewSayingTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container LayoutParams and is not attached;
    // the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewSayingTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent size the root while keeping the
    // returned view the inflated root, which bind needs to search and cast.
    View root = inflater.inflate(R.layout.education_view_saying_test, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewSayingTestBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still set to that lookup's id. The code
    // after the block can therefore report exactly which view was absent.
    missingId: {
      id = R.id.back;
      ImageView backImage = (ImageView) rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.border;
      TextView borderText = (TextView) rootView.findViewById(id);
      if (borderText == null) {
        break missingId;
      }

      id = R.id.dash;
      TextView dashText = (TextView) rootView.findViewById(id);
      if (dashText == null) {
        break missingId;
      }

      id = R.id.layout;
      RoundConstraintLayout layout = (RoundConstraintLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.part_1;
      TextView part1 = (TextView) rootView.findViewById(id);
      if (part1 == null) {
        break missingId;
      }

      id = R.id.part_2;
      // part_2 must be a RoundTextView in the layout. A plain TextView with that id passes the
      // null check but fails this cast with ClassCastException.
      RoundTextView part2 = (RoundTextView) rootView.findViewById(id);
      if (part2 == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refreshImage = (ImageView) rootView.findViewById(id);
      if (refreshImage == null) {
        break missingId;
      }

      id = R.id.tip_bg;
      ImageView tipBackground = (ImageView) rootView.findViewById(id);
      if (tipBackground == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipText = (TextView) rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      // The root element of the layout must itself be a RoundConstraintLayout for this cast to
      // succeed.
      return new EducationViewSayingTestBinding((RoundConstraintLayout) rootView, backImage,
          borderText, dashText, layout, part1, part2, recycler, refreshImage, tipBackground,
          tipText);
    }
    // For example, if back through refresh are found but tip_bg is not, id is R.id.tip_bg here,
    // and the message ends in "<package>:id/tip_bg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
