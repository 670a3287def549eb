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

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.education.R;
import com.torrerix.education.view.ExtraTodoDateView;

import unnamed.StringDecoder;

public final class EducationViewExtraTodoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView add;

  @NonNull
  public final RecyclerView calendar;

  @NonNull
  public final RoundConstraintLayout calendarContainer;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final TextView calendarTitle;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ExtraTodoDateView extraTodoDateView;

  @NonNull
  public final ImageView leftArrow;

  /**
   * linearLayout15 and roundCircleView8 are required like every other field, so a layout without
   * them cannot be bound.
   */
  @NonNull
  public final LinearLayout linearLayout15;

  @NonNull
  public final RoundLinearLayout navContainer;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final RoundCircleView roundCircleView8;

  @NonNull
  public final RecyclerView todoList;

  /**
   * Arguments are positional and match the order of the field declarations. Because several share
   * a type, such as the TextViews and ImageViews, a swap here would compile but attach the wrong
   * view to a field.
   */
  private EducationViewExtraTodoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView add,
      @NonNull RecyclerView calendar, @NonNull RoundConstraintLayout calendarContainer,
      @NonNull ImageView calendarIcon, @NonNull TextView calendarTitle,
      @NonNull TextView dateText, @NonNull TextView dayText, @NonNull TextView emptyText,
      @NonNull ExtraTodoDateView extraTodoDateView, @NonNull ImageView leftArrow,
      @NonNull LinearLayout linearLayout15, @NonNull RoundLinearLayout navContainer,
      @NonNull ImageView rightArrow, @NonNull RoundCircleView roundCircleView8,
      @NonNull RecyclerView todoList) {
    this.root = rootView;
    this.add = add;
    this.calendar = calendar;
    this.calendarContainer = calendarContainer;
    this.calendarIcon = calendarIcon;
    this.calendarTitle = calendarTitle;
    this.dateText = dateText;
    this.dayText = dayText;
    this.emptyText = emptyText;
    this.extraTodoDateView = extraTodoDateView;
    this.leftArrow = leftArrow;
    this.linearLayout15 = linearLayout15;
    this.navContainer = navContainer;
    this.rightArrow = rightArrow;
    this.roundCircleView8 = roundCircleView8;
    this.todoList = todoList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewExtraTodoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no parent-derived layout params and leaves it
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewExtraTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the inflater returns the inflated root rather than the parent.
    // Attaching, if asked for, happens below.
    View root = inflater.inflate(R.layout.education_view_extra_todo, parent, false);
    // Calling with attachToParent true requires a non-null parent, or this call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewExtraTodoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break id identifies the first child, in
      // this order, that could not be found.
      id = R.id.add;
      ImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.calendar;
      RecyclerView calendar = rootView.findViewById(id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.calendarContainer;
      RoundConstraintLayout calendarContainer = rootView.findViewById(id);
      if (calendarContainer == null) {
        break missingId;
      }

      id = R.id.calendarIcon;
      ImageView calendarIcon = rootView.findViewById(id);
      if (calendarIcon == null) {
        break missingId;
      }

      id = R.id.calendarTitle;
      TextView calendarTitle = rootView.findViewById(id);
      if (calendarTitle == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.dayText;
      TextView dayText = rootView.findViewById(id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.extraTodoDateView;
      // A view with this id that is not an ExtraTodoDateView throws a ClassCastException at the
      // assignment rather than reaching the missing-id path.
      ExtraTodoDateView extraTodoDateView = rootView.findViewById(id);
      if (extraTodoDateView == null) {
        break missingId;
      }

      id = R.id.leftArrow;
      ImageView leftArrow = rootView.findViewById(id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.linearLayout15;
      LinearLayout linearLayout15 = rootView.findViewById(id);
      if (linearLayout15 == null) {
        break missingId;
      }

      id = R.id.navContainer;
      RoundLinearLayout navContainer = rootView.findViewById(id);
      if (navContainer == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = rootView.findViewById(id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.roundCircleView8;
      RoundCircleView roundCircleView8 = rootView.findViewById(id);
      if (roundCircleView8 == null) {
        break missingId;
      }

      id = R.id.todoList;
      RecyclerView todoList = rootView.findViewById(id);
      if (todoList == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check. The returned binding holds all
      // fifteen views, each verified to be non-null.
      return new EducationViewExtraTodoBinding((ConstraintLayout) rootView, add, calendar,
          calendarContainer, calendarIcon, calendarTitle, dateText, dayText, emptyText,
          extraTodoDateView, leftArrow, linearLayout15, navContainer, rightArrow,
          roundCircleView8, todoList);
    }
    // Only one id is reported even when several children are absent, because the search stops at
    // the first failure.
    String missingId = StringDecoder.decode("").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
