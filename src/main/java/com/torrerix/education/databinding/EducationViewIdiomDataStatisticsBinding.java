/*
 * Binds the idiom data-statistics layout: its root ConstraintLayout plus twenty-five child views.
 * These are a DataLineView, three ConstraintLayout containers, eight ImageViews, ten TextViews and
 * three RoundTextViews. Either inflate overload ends in bind, which looks up every child by id in
 * a fixed order. bind builds the binding only when all of them are found, and otherwise throws a
 * NullPointerException naming the first missing one. The fields are final and are set once by the
 * private constructor, which only bind calls.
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
import com.torrerix.education.view.DataLineView;

import unnamed.StringDecoder;

public final class EducationViewIdiomDataStatisticsBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it is given to this type, so a root of any
   * other class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Custom line view from this app's view package; the binding only holds the reference and sets
   * no data on it.
   */
  @NonNull
  public final DataLineView dataView;

  @NonNull
  public final ConstraintLayout dataViewContainer;

  @NonNull
  public final ConstraintLayout dayStatContainer;

  @NonNull
  public final ImageView ivIdiom;

  /**
   * ivLong1 to ivLong5 are stored as five separate fields, not an array, and bind checks them in
   * numeric order.
   */
  @NonNull
  public final ImageView ivLong1;

  @NonNull
  public final ImageView ivLong2;

  @NonNull
  public final ImageView ivLong3;

  @NonNull
  public final ImageView ivLong4;

  @NonNull
  public final ImageView ivLong5;

  @NonNull
  public final ImageView ivPoem;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ConstraintLayout timeContainer;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView tvIdiom;

  @NonNull
  public final TextView tvIdiomCountTip;

  @NonNull
  public final TextView tvIdiomTip;

  @NonNull
  public final TextView tvLearnTimeTip;

  @NonNull
  public final TextView tvPoem;

  @NonNull
  public final TextView tvPoemCountTip;

  @NonNull
  public final TextView tvPoemTip;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTip;

  /**
   * Like every field, this gets its type from the cast in bind, so a layout view of another class
   * under this id throws a ClassCastException there instead of a NullPointerException.
   */
  @NonNull
  public final RoundTextView viewIdiom;

  @NonNull
  public final RoundTextView viewPoem;

  @NonNull
  public final RoundTextView viewTime;

  /**
   * Parameters follow the field order exactly and bind passes them by position. Many of them share
   * a type, so swapping two arguments still compiles but stores the wrong view in a field; keep
   * field, parameter and argument order in step when adding a view.
   */
  private EducationViewIdiomDataStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull DataLineView dataView, @NonNull ConstraintLayout dataViewContainer,
      @NonNull ConstraintLayout dayStatContainer, @NonNull ImageView ivIdiom,
      @NonNull ImageView ivLong1, @NonNull ImageView ivLong2, @NonNull ImageView ivLong3,
      @NonNull ImageView ivLong4, @NonNull ImageView ivLong5, @NonNull ImageView ivPoem,
      @NonNull ImageView ivTime, @NonNull ConstraintLayout timeContainer,
      @NonNull TextView timeTitle, @NonNull TextView tvIdiom, @NonNull TextView tvIdiomCountTip,
      @NonNull TextView tvIdiomTip, @NonNull TextView tvLearnTimeTip, @NonNull TextView tvPoem,
      @NonNull TextView tvPoemCountTip, @NonNull TextView tvPoemTip, @NonNull TextView tvTime,
      @NonNull TextView tvTimeTip, @NonNull RoundTextView viewIdiom,
      @NonNull RoundTextView viewPoem, @NonNull RoundTextView viewTime) {
    this.rootView = rootView;
    this.dataView = dataView;
    this.dataViewContainer = dataViewContainer;
    this.dayStatContainer = dayStatContainer;
    this.ivIdiom = ivIdiom;
    this.ivLong1 = ivLong1;
    this.ivLong2 = ivLong2;
    this.ivLong3 = ivLong3;
    this.ivLong4 = ivLong4;
    this.ivLong5 = ivLong5;
    this.ivPoem = ivPoem;
    this.ivTime = ivTime;
    this.timeContainer = timeContainer;
    this.timeTitle = timeTitle;
    this.tvIdiom = tvIdiom;
    this.tvIdiomCountTip = tvIdiomCountTip;
    this.tvIdiomTip = tvIdiomTip;
    this.tvLearnTimeTip = tvLearnTimeTip;
    this.tvPoem = tvPoem;
    this.tvPoemCountTip = tvPoemCountTip;
    this.tvPoemTip = tvPoemTip;
    this.tvTime = tvTime;
    this.tvTimeTip = tvTimeTip;
    this.viewIdiom = viewIdiom;
    this.viewPoem = viewPoem;
    this.viewTime = viewTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewIdiomDataStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewIdiomDataStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used only for layout params, and attaching happens below through addView.
    // Because of that, attachToRoot true with a null root fails with a NullPointerException at
    // addView.
    View rootView = inflater.inflate(R.layout.education_view_idiom_data_statistics, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown while the root
    // view is already added to the parent.
    return bind(rootView);
  }

  @NonNull
  public static EducationViewIdiomDataStatisticsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block, and id is reassigned before every
    // lookup. The throw below therefore reports the first missing view. For example, if only
    // tvPoem is absent, the seventeen earlier lookups succeed, the eighteenth breaks out, and the
    // message names tvPoem.
    missingId: {
      id = R.id.dataView;
      // findViewById searches the whole subtree, so these views need not be direct children of the
      // root; the order of lookups only decides which missing id is reported first.
      DataLineView dataView = (DataLineView) rootView.findViewById(id);
      if (dataView == null) {
        break missingId;
      }

      id = R.id.dataViewContainer;
      ConstraintLayout dataViewContainer = (ConstraintLayout) rootView.findViewById(id);
      if (dataViewContainer == null) {
        break missingId;
      }

      id = R.id.dayStatContainer;
      ConstraintLayout dayStatContainer = (ConstraintLayout) rootView.findViewById(id);
      if (dayStatContainer == null) {
        break missingId;
      }

      id = R.id.ivIdiom;
      ImageView ivIdiom = (ImageView) rootView.findViewById(id);
      if (ivIdiom == null) {
        break missingId;
      }

      id = R.id.ivLong1;
      ImageView ivLong1 = (ImageView) rootView.findViewById(id);
      if (ivLong1 == null) {
        break missingId;
      }

      id = R.id.ivLong2;
      ImageView ivLong2 = (ImageView) rootView.findViewById(id);
      if (ivLong2 == null) {
        break missingId;
      }

      id = R.id.ivLong3;
      ImageView ivLong3 = (ImageView) rootView.findViewById(id);
      if (ivLong3 == null) {
        break missingId;
      }

      id = R.id.ivLong4;
      ImageView ivLong4 = (ImageView) rootView.findViewById(id);
      if (ivLong4 == null) {
        break missingId;
      }

      id = R.id.ivLong5;
      ImageView ivLong5 = (ImageView) rootView.findViewById(id);
      if (ivLong5 == null) {
        break missingId;
      }

      id = R.id.ivPoem;
      ImageView ivPoem = (ImageView) rootView.findViewById(id);
      if (ivPoem == null) {
        break missingId;
      }

      id = R.id.ivTime;
      ImageView ivTime = (ImageView) rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.timeContainer;
      ConstraintLayout timeContainer = (ConstraintLayout) rootView.findViewById(id);
      if (timeContainer == null) {
        break missingId;
      }

      id = R.id.timeTitle;
      TextView timeTitle = (TextView) rootView.findViewById(id);
      if (timeTitle == null) {
        break missingId;
      }

      id = R.id.tvIdiom;
      TextView tvIdiom = (TextView) rootView.findViewById(id);
      if (tvIdiom == null) {
        break missingId;
      }

      id = R.id.tvIdiomCountTip;
      TextView tvIdiomCountTip = (TextView) rootView.findViewById(id);
      if (tvIdiomCountTip == null) {
        break missingId;
      }

      id = R.id.tvIdiomTip;
      TextView tvIdiomTip = (TextView) rootView.findViewById(id);
      if (tvIdiomTip == null) {
        break missingId;
      }

      id = R.id.tvLearnTimeTip;
      TextView tvLearnTimeTip = (TextView) rootView.findViewById(id);
      if (tvLearnTimeTip == null) {
        break missingId;
      }

      id = R.id.tvPoem;
      TextView tvPoem = (TextView) rootView.findViewById(id);
      if (tvPoem == null) {
        break missingId;
      }

      id = R.id.tvPoemCountTip;
      TextView tvPoemCountTip = (TextView) rootView.findViewById(id);
      if (tvPoemCountTip == null) {
        break missingId;
      }

      id = R.id.tvPoemTip;
      TextView tvPoemTip = (TextView) rootView.findViewById(id);
      if (tvPoemTip == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeTip;
      TextView tvTimeTip = (TextView) rootView.findViewById(id);
      if (tvTimeTip == null) {
        break missingId;
      }

      id = R.id.viewIdiom;
      RoundTextView viewIdiom = (RoundTextView) rootView.findViewById(id);
      if (viewIdiom == null) {
        break missingId;
      }

      id = R.id.viewPoem;
      RoundTextView viewPoem = (RoundTextView) rootView.findViewById(id);
      if (viewPoem == null) {
        break missingId;
      }

      id = R.id.viewTime;
      RoundTextView viewTime = (RoundTextView) rootView.findViewById(id);
      if (viewTime == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null, which is what backs the
      // @NonNull annotations on the fields.
      return new EducationViewIdiomDataStatisticsBinding((ConstraintLayout) rootView, dataView,
          dataViewContainer, dayStatContainer, ivIdiom, ivLong1, ivLong2, ivLong3, ivLong4, ivLong5,
          ivPoem, ivTime, timeContainer, timeTitle, tvIdiom, tvIdiomCountTip, tvIdiomTip,
          tvLearnTimeTip, tvPoem, tvPoemCountTip, tvPoemTip, tvTime, tvTimeTip, viewIdiom,
          viewPoem, viewTime);
    }
    // Runs only after a break. getResourceName turns the failed id into its package:type/name
    // form, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
