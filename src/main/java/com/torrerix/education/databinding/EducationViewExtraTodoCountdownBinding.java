/*
 * Provides typed fields for the education_view_extra_todo_countdown layout. bind gathers nine
 * children from a RoundConstraintLayout root: an arrow, two day texts, a dropdown RecyclerView
 * with its background, a container, a detail text, a title and a type label. Three fields are
 * named differently from the ids they are found by. inflate creates the tree, attaches it only
 * when asked, and hands the root to bind. bind returns a complete binding or throws a
 * NullPointerException naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewExtraTodoCountdownBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout root;

  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final TextView dayNumber;

  @NonNull
  public final TextView dayText;

  /**
   * dropdownMenu and dropdownMenuBg are bound as independent views. Nothing here ties the menu to
   * its background.
   */
  @NonNull
  public final RecyclerView dropdownMenu;

  @NonNull
  public final RoundCircleView dropdownMenuBg;

  /**
   * Found under the id linearLayout29, not under a countdownContainer id.
   */
  @NonNull
  public final LinearLayout countdownContainer;

  /**
   * Found under the id textView91.
   */
  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView title;

  /**
   * Found under the id type.
   */
  @NonNull
  public final RoundTextView typeText;

  /**
   * Parameters keep the id names while the fields use other names. The mapping is purely
   * positional, set by the three assignments below.
   */
  private EducationViewExtraTodoCountdownBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView arrowDown, @NonNull TextView dayNumber, @NonNull TextView dayText,
      @NonNull RecyclerView dropdownMenu, @NonNull RoundCircleView dropdownMenuBg,
      @NonNull LinearLayout linearLayout29, @NonNull TextView textView91,
      @NonNull TextView title, @NonNull RoundTextView type) {
    this.root = rootView;
    this.arrowDown = arrowDown;
    this.dayNumber = dayNumber;
    this.dayText = dayText;
    this.dropdownMenu = dropdownMenu;
    this.dropdownMenuBg = dropdownMenuBg;
    // countdownContainer receives the view found under linearLayout29.
    this.countdownContainer = linearLayout29;
    // detailText receives the view found under textView91.
    this.detailText = textView91;
    this.title = title;
    // typeText receives the view found under type.
    this.typeText = type;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewExtraTodoCountdownBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewExtraTodoCountdownBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. This keeps root as the inflated view while still letting a
    // given parent supply its layout params.
    View root = inflater.inflate(R.layout.education_view_extra_todo_countdown, parent, false);
    // attachToParent true with a null parent throws a NullPointerException when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewExtraTodoCountdownBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.arrowDown;
      ImageView arrowDown = rootView.findViewById(id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.dayNumber;
      TextView dayNumber = rootView.findViewById(id);
      if (dayNumber == null) {
        break missingId;
      }

      id = R.id.dayText;
      TextView dayText = rootView.findViewById(id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.dropdownMenu;
      RecyclerView dropdownMenu = rootView.findViewById(id);
      if (dropdownMenu == null) {
        break missingId;
      }

      id = R.id.dropdownMenuBg;
      RoundCircleView dropdownMenuBg = rootView.findViewById(id);
      if (dropdownMenuBg == null) {
        break missingId;
      }

      // When searching the layout for this view, use the id linearLayout29. The local and field
      // name countdownContainer does not appear in the layout.
      id = R.id.linearLayout29;
      LinearLayout countdownContainer = rootView.findViewById(id);
      if (countdownContainer == null) {
        break missingId;
      }

      // The detailText view is declared in the layout as textView91.
      id = R.id.textView91;
      TextView detailText = rootView.findViewById(id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The typeText view is declared in the layout as type. A view with that id that is not a
      // RoundTextView throws a ClassCastException here.
      id = R.id.type;
      RoundTextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      // Constructor arguments follow the field order, so countdownContainer, detailText and
      // typeText fill the parameters named after their ids.
      return new EducationViewExtraTodoCountdownBinding((RoundConstraintLayout) rootView, arrowDown,
          dayNumber, dayText, dropdownMenu, dropdownMenuBg, countdownContainer, detailText, title,
          typeText);
    }
    // The message joins the result of StringDecoder.decode with the id's resource name, so for the
    // three views above it shows the layout id, not the field name.
    String missingId = StringDecoder.decode("").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
