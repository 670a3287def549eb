/*
 * Holds typed references to the child views of the education_view_error_notebooks layout so
 * callers do not repeat lookups. Either inflate variant inflates the layout and passes the root to
 * bind. bind resolves all twenty-four child ids in a fixed order and stops at the first one
 * absent. Only when every id is found does it build an instance through the private constructor.
 * All fields are final and set once, so a binding stays tied to the view tree it was built from,
 * and a new tree needs a new bind call.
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

public final class EducationViewErrorNotebooksBinding implements ViewBinding {
  /**
   * The layout root, kept private and handed out only through getRoot as ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundConstraintLayout dateContainer;

  /**
   * Found by R.id.emptyIv; the downIcon fields below are found by R.id.ivDown and R.id.ivDown2.
   */
  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final ImageView downIcon;

  @NonNull
  public final ImageView downIcon2;

  @NonNull
  public final RoundConstraintLayout recordWayContainer;

  /**
   * Found by R.id.rvNoteBooks, not by an id matching the field name.
   */
  @NonNull
  public final RecyclerView noteBooksList;

  @NonNull
  public final RoundLinearLayout selectDateContainer;

  @NonNull
  public final RoundLinearLayout selectWayContainer;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * This and the later button and text fields are found by tv-prefixed ids, e.g. addButton by
   * R.id.tvAdd and weekAgoButton by R.id.tvWeekAgo. Renaming a field does not change the id that
   * bind looks up.
   */
  @NonNull
  public final RoundTextView addButton;

  @NonNull
  public final RoundTextView allButton;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView dateTipText;

  @NonNull
  public final RoundTextView idiomButton;

  @NonNull
  public final RoundTextView monthAgoButton;

  @NonNull
  public final RoundTextView nativeButton;

  @NonNull
  public final RoundTextView runButton;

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

  /**
   * Called only from bind after every lookup has succeeded, so each argument is non-null.
   * Parameters carry the id names and are stored under the field names.
   */
  private EducationViewErrorNotebooksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundConstraintLayout dateContainer,
      @NonNull ImageView emptyIv, @NonNull ImageView ivDown, @NonNull ImageView ivDown2,
      @NonNull RoundConstraintLayout recordWayContainer, @NonNull RecyclerView rvNoteBooks,
      @NonNull RoundLinearLayout selectDateContainer, @NonNull RoundLinearLayout selectWayContainer,
      @NonNull ConstraintLayout toolbar, @NonNull TextView toolbarTitle,
      @NonNull RoundTextView tvAdd, @NonNull RoundTextView tvAll, @NonNull TextView tvDate,
      @NonNull TextView tvDateTip, @NonNull RoundTextView tvIdiom,
      @NonNull RoundTextView tvMonthAgo, @NonNull RoundTextView tvNative,
      @NonNull RoundTextView tvRun, @NonNull RoundTextView tvThreeAgo,
      @NonNull RoundTextView tvToday, @NonNull TextView tvWay, @NonNull TextView tvWayTip,
      @NonNull RoundTextView tvWeekAgo) {
    this.rootView = rootView;
    this.back = back;
    this.dateContainer = dateContainer;
    this.emptyImage = emptyIv;
    this.downIcon = ivDown;
    this.downIcon2 = ivDown2;
    this.recordWayContainer = recordWayContainer;
    this.noteBooksList = rvNoteBooks;
    this.selectDateContainer = selectDateContainer;
    this.selectWayContainer = selectWayContainer;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.addButton = tvAdd;
    this.allButton = tvAll;
    this.dateText = tvDate;
    this.dateTipText = tvDateTip;
    this.idiomButton = tvIdiom;
    this.monthAgoButton = tvMonthAgo;
    this.nativeButton = tvNative;
    this.runButton = tvRun;
    this.threeAgoButton = tvThreeAgo;
    this.todayButton = tvToday;
    this.wayText = tvWay;
    this.wayTipText = tvWayTip;
    this.weekAgoButton = tvWeekAgo;
  }

  /**
   * Returns the same view passed to bind, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewErrorNotebooksBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes have no parent to resolve against, and
    // the view is left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewErrorNotebooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The parent only supplies layout
    // params, and the addView below does the attaching, so inflate returns the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.education_view_error_notebooks, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws even though the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids, whether inflated here or by a caller, so an
   * existing view can be bound without inflating.
   */
  @NonNull
  public static EducationViewErrorNotebooksBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one is reported by its resource name.
    int id;
    // Each null check breaks straight to the error path after this block with id still holding the
    // failing id. The block can only be left by such a break or by its return.
    missingId: {
      // id is set before each lookup so that a break reports exactly that view. For example, if
      // R.id.tvDate is absent, id equals R.id.tvDate at the break and the message names it.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.dateContainer;
      RoundConstraintLayout dateContainer = rootView.findViewById(id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.emptyIv;
      ImageView emptyIv = rootView.findViewById(id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.ivDown;
      ImageView ivDown = rootView.findViewById(id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.ivDown2;
      ImageView ivDown2 = rootView.findViewById(id);
      if (ivDown2 == null) {
        break missingId;
      }

      id = R.id.recordWayContainer;
      RoundConstraintLayout recordWayContainer = rootView.findViewById(id);
      if (recordWayContainer == null) {
        break missingId;
      }

      id = R.id.rvNoteBooks;
      // findViewById is generic, so the type comes from this assignment. A view with this id but
      // of another class throws ClassCastException here rather than breaking out.
      RecyclerView rvNoteBooks = rootView.findViewById(id);
      if (rvNoteBooks == null) {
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
      RoundTextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvAll;
      RoundTextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateTip;
      TextView tvDateTip = rootView.findViewById(id);
      if (tvDateTip == null) {
        break missingId;
      }

      id = R.id.tvIdiom;
      RoundTextView tvIdiom = rootView.findViewById(id);
      if (tvIdiom == null) {
        break missingId;
      }

      id = R.id.tvMonthAgo;
      RoundTextView tvMonthAgo = rootView.findViewById(id);
      if (tvMonthAgo == null) {
        break missingId;
      }

      id = R.id.tvNative;
      RoundTextView tvNative = rootView.findViewById(id);
      if (tvNative == null) {
        break missingId;
      }

      id = R.id.tvRun;
      RoundTextView tvRun = rootView.findViewById(id);
      if (tvRun == null) {
        break missingId;
      }

      id = R.id.tvThreeAgo;
      RoundTextView tvThreeAgo = rootView.findViewById(id);
      if (tvThreeAgo == null) {
        break missingId;
      }

      id = R.id.tvToday;
      RoundTextView tvToday = rootView.findViewById(id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tvWay;
      TextView tvWay = rootView.findViewById(id);
      if (tvWay == null) {
        break missingId;
      }

      id = R.id.tvWayTip;
      TextView tvWayTip = rootView.findViewById(id);
      if (tvWayTip == null) {
        break missingId;
      }

      id = R.id.tvWeekAgo;
      RoundTextView tvWeekAgo = rootView.findViewById(id);
      if (tvWeekAgo == null) {
        break missingId;
      }

      // This cast requires the root passed in to be a ConstraintLayout. Any other root type throws
      // ClassCastException even when every id is found.
      return new EducationViewErrorNotebooksBinding((ConstraintLayout) rootView, back,
          dateContainer, emptyIv, ivDown, ivDown2, recordWayContainer, rvNoteBooks,
          selectDateContainer, selectWayContainer, toolbar, toolbarTitle, tvAdd, tvAll, tvDate,
          tvDateTip, tvIdiom, tvMonthAgo, tvNative, tvRun, tvThreeAgo, tvToday, tvWay, tvWayTip,
          tvWeekAgo);
    }
    // getResourceName gives the package-qualified package:type/entry form, e.g. ending in
    // id/tvDate, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is raised while the binding is created, so a layout lacking a view fails at
    // bind time rather than at first use of a field.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
