/*
 * Gathers the views of the error-note layout into typed public fields, so callers reach them
 * without repeated lookups. Callers either use an inflate method, which inflates
 * R.layout.education_view_idiom_error_note and hands the new root to bind, or call bind directly
 * on a view tree they already have. bind looks up each required id under that root in a fixed
 * order. Only when every id is found does it build the instance through the private constructor.
 * The first absent id ends the lookup and raises an exception that names it.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewIdiomErrorNoteBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the very object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Found under R.id.back, and several other field names also differ from their ids (emptyIv,
   * ivDown, tvAdd and more), so match fields to the layout XML through the ids in bind, not
   * through the field names.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RoundConstraintLayout dateContainer;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final ImageView arrowDown2;

  @NonNull
  public final RoundTextView jinshiButton;

  @NonNull
  public final RoundTextView jurenButton;

  @NonNull
  public final RoundConstraintLayout recordWayContainer;

  /**
   * Found under R.id.rvNoteBooks; the binding only holds the reference, and any adapter or layout
   * manager is left for the caller to set.
   */
  @NonNull
  public final RecyclerView noteBookList;

  @NonNull
  public final RoundLinearLayout selectDateContainer;

  @NonNull
  public final RoundLinearLayout selectWayContainer;

  @NonNull
  public final RoundTextView tongshenButton;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final RoundTextView addButton;

  @NonNull
  public final RoundTextView allButton;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView dateTipText;

  @NonNull
  public final RoundTextView monthAgoButton;

  @NonNull
  public final RoundTextView nativeButton;

  @NonNull
  public final RoundTextView threeAgoButton;

  @NonNull
  public final RoundTextView todayButton;

  @NonNull
  public final TextView wayText;

  @NonNull
  public final TextView wayTipText;

  @NonNull
  public final RoundTextView weekAgoButton;

  @NonNull
  public final RoundTextView xiucaiButton;

  @NonNull
  public final RoundTextView zhuangyuanButton;

  private EducationViewIdiomErrorNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull RoundConstraintLayout dateContainer,
      @NonNull ImageView emptyImage, @NonNull ImageView arrowDown, @NonNull ImageView arrowDown2,
      @NonNull RoundTextView jinshiButton, @NonNull RoundTextView jurenButton,
      @NonNull RoundConstraintLayout recordWayContainer, @NonNull RecyclerView noteBookList,
      @NonNull RoundLinearLayout selectDateContainer, @NonNull RoundLinearLayout selectWayContainer,
      @NonNull RoundTextView tongshenButton, @NonNull ConstraintLayout toolbar,
      @NonNull TextView toolbarTitle, @NonNull RoundTextView addButton,
      @NonNull RoundTextView allButton, @NonNull TextView dateText, @NonNull TextView dateTipText,
      @NonNull RoundTextView monthAgoButton, @NonNull RoundTextView nativeButton,
      @NonNull RoundTextView threeAgoButton, @NonNull RoundTextView todayButton,
      @NonNull TextView wayText, @NonNull TextView wayTipText,
      @NonNull RoundTextView weekAgoButton, @NonNull RoundTextView xiucaiButton,
      @NonNull RoundTextView zhuangyuanButton) {
    this.root = rootView;
    this.backButton = backButton;
    this.dateContainer = dateContainer;
    this.emptyImage = emptyImage;
    this.arrowDown = arrowDown;
    this.arrowDown2 = arrowDown2;
    this.jinshiButton = jinshiButton;
    this.jurenButton = jurenButton;
    this.recordWayContainer = recordWayContainer;
    this.noteBookList = noteBookList;
    this.selectDateContainer = selectDateContainer;
    this.selectWayContainer = selectWayContainer;
    this.tongshenButton = tongshenButton;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.addButton = addButton;
    this.allButton = allButton;
    this.dateText = dateText;
    this.dateTipText = dateTipText;
    this.monthAgoButton = monthAgoButton;
    this.nativeButton = nativeButton;
    this.threeAgoButton = threeAgoButton;
    this.todayButton = todayButton;
    this.wayText = wayText;
    this.wayTipText = wayTipText;
    this.weekAgoButton = weekAgoButton;
    this.xiucaiButton = xiucaiButton;
    this.zhuangyuanButton = zhuangyuanButton;
  }

  /**
   * Returns the top-level view this binding was built from; after inflate(inflater) that view has
   * no parent until the caller attaches it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Delegates with no parent and no attach, so the inflated root gets no layout params from a
   * parent and stays detached.
   */
  @NonNull
  public static EducationViewIdiomErrorNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewIdiomErrorNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that LayoutInflater uses parent only to build layout params, and then adds
    // the view here when asked. This keeps the returned root the inflated layout rather than the
    // parent, which bind needs for its ConstraintLayout cast.
    View root = inflater.inflate(R.layout.education_view_idiom_error_note, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById call searches rootView and its descendants. rootView must itself be a
   * ConstraintLayout, or the cast in the final constructor call fails with ClassCastException.
   */
  @NonNull
  public static EducationViewIdiomErrorNoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is set before each lookup, so a break out of this labeled block leaves it holding the id
    // that failed. The checks run in the order written: with back present and dateContainer
    // absent, the block exits at the second step and no later id is checked.
    missingId: {
      id = R.id.back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.dateContainer;
      RoundConstraintLayout dateContainer = rootView.findViewById(id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.emptyIv;
      ImageView emptyImage = rootView.findViewById(id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.ivDown;
      ImageView arrowDown = rootView.findViewById(id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.ivDown2;
      ImageView arrowDown2 = rootView.findViewById(id);
      if (arrowDown2 == null) {
        break missingId;
      }

      id = R.id.jinshi;
      RoundTextView jinshiButton = rootView.findViewById(id);
      if (jinshiButton == null) {
        break missingId;
      }

      id = R.id.juren;
      RoundTextView jurenButton = rootView.findViewById(id);
      if (jurenButton == null) {
        break missingId;
      }

      id = R.id.recordWayContainer;
      RoundConstraintLayout recordWayContainer = rootView.findViewById(id);
      if (recordWayContainer == null) {
        break missingId;
      }

      id = R.id.rvNoteBooks;
      RecyclerView noteBookList = rootView.findViewById(id);
      if (noteBookList == null) {
        break missingId;
      }

      id = R.id.selectDateContainer;
      RoundLinearLayout selectDateContainer = rootView.findViewById(id);
      if (selectDateContainer == null) {
        break missingId;
      }

      id = R.id.selectWayContainer;
      RoundLinearLayout selectWayContainer = rootView.findViewById(id);
      if (selectWayContainer == null) {
        break missingId;
      }

      id = R.id.tongshen;
      RoundTextView tongshenButton = rootView.findViewById(id);
      if (tongshenButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      RoundTextView addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.tvAll;
      RoundTextView allButton = rootView.findViewById(id);
      if (allButton == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tvDateTip;
      TextView dateTipText = rootView.findViewById(id);
      if (dateTipText == null) {
        break missingId;
      }

      id = R.id.tvMonthAgo;
      RoundTextView monthAgoButton = rootView.findViewById(id);
      if (monthAgoButton == null) {
        break missingId;
      }

      id = R.id.tvNative;
      RoundTextView nativeButton = rootView.findViewById(id);
      if (nativeButton == null) {
        break missingId;
      }

      id = R.id.tvThreeAgo;
      RoundTextView threeAgoButton = rootView.findViewById(id);
      if (threeAgoButton == null) {
        break missingId;
      }

      id = R.id.tvToday;
      RoundTextView todayButton = rootView.findViewById(id);
      if (todayButton == null) {
        break missingId;
      }

      id = R.id.tvWay;
      TextView wayText = rootView.findViewById(id);
      if (wayText == null) {
        break missingId;
      }

      id = R.id.tvWayTip;
      TextView wayTipText = rootView.findViewById(id);
      if (wayTipText == null) {
        break missingId;
      }

      id = R.id.tvWeekAgo;
      RoundTextView weekAgoButton = rootView.findViewById(id);
      if (weekAgoButton == null) {
        break missingId;
      }

      id = R.id.xiucai;
      RoundTextView xiucaiButton = rootView.findViewById(id);
      if (xiucaiButton == null) {
        break missingId;
      }

      id = R.id.zhuangyuan;
      RoundTextView zhuangyuanButton = rootView.findViewById(id);
      if (zhuangyuanButton == null) {
        break missingId;
      }

      // Reached only when all 27 lookups found a view. Passing rootView itself as root means
      // getRoot returns exactly the view given to bind.
      return new EducationViewIdiomErrorNoteBinding((ConstraintLayout) rootView, backButton,
          dateContainer, emptyImage, arrowDown, arrowDown2, jinshiButton, jurenButton,
          recordWayContainer, noteBookList, selectDateContainer, selectWayContainer, tongshenButton,
          toolbar, toolbarTitle, addButton, allButton, dateText, dateTipText, monthAgoButton,
          nativeButton, threeAgoButton, todayButton, wayText, wayTipText, weekAgoButton,
          xiucaiButton, zhuangyuanButton);
    }
    // Runs only after a break. getResourceName turns the failing id into its package:type/entry
    // form, so a missing R.id.tvWay gives a name ending in id/tvWay, which points at the exact
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull contract of bind and of both
    // inflate methods that return its result; the message ends with the resource name found above.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
