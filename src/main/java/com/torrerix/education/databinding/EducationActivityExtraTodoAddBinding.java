/*
 * Binds the layout for adding an extra to-do item, with typed final fields for its edit fields,
 * choosers, switch, labels and buttons. inflate creates the view tree from the layout resource and
 * forwards the root to bind. bind resolves all twenty child ids in a fixed order and constructs
 * the binding only when every one is found. On the first missing id it throws with that view's
 * resource name instead of returning a partial object. getRoot returns the ConstraintLayout at the
 * top, which the caller shows or attaches.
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

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;
import com.torrerix.education.view.RoundSwitch;

import unnamed.StringDecoder;

public final class EducationActivityExtraTodoAddBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind casts the given view to ConstraintLayout, so any other root type
   * throws ClassCastException before a binding exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All public references below are final and set once from bind's lookups, so they stay tied to
   * the tree that was bound and are never null.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundSwitch checkBox;

  @NonNull
  public final RoundLinearLayout dateChooser;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final RoundEditText descriptionEdit;

  @NonNull
  public final RoundLinearLayout endTimeChooser;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final RoundEditText placeEdit;

  @NonNull
  public final ImageView remove;

  @NonNull
  public final RoundCircleView roundCircleView5;

  @NonNull
  public final RoundLinearLayout startTimeChooser;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final RoundEditText titleEdit;

  @NonNull
  public final RoundTextView topRightButton;

  @NonNull
  public final TextView topText;

  /**
   * Reached only from bind after all twenty lookups returned views; it just stores them with the
   * root.
   */
  private EducationActivityExtraTodoAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundSwitch checkBox,
      @NonNull RoundLinearLayout dateChooser, @NonNull TextView dateText,
      @NonNull RoundEditText descriptionEdit, @NonNull RoundLinearLayout endTimeChooser,
      @NonNull TextView endTimeText, @NonNull RoundEditText placeEdit, @NonNull ImageView remove,
      @NonNull RoundCircleView roundCircleView5, @NonNull RoundLinearLayout startTimeChooser,
      @NonNull TextView startTimeText, @NonNull TextView textView55, @NonNull TextView textView56,
      @NonNull TextView textView58, @NonNull TextView textView59, @NonNull TextView textView64,
      @NonNull RoundEditText titleEdit, @NonNull RoundTextView topRightButton,
      @NonNull TextView topText) {
    this.rootView = rootView;
    this.back = back;
    this.checkBox = checkBox;
    this.dateChooser = dateChooser;
    this.dateText = dateText;
    this.descriptionEdit = descriptionEdit;
    this.endTimeChooser = endTimeChooser;
    this.endTimeText = endTimeText;
    this.placeEdit = placeEdit;
    this.remove = remove;
    this.roundCircleView5 = roundCircleView5;
    this.startTimeChooser = startTimeChooser;
    this.startTimeText = startTimeText;
    this.textView55 = textView55;
    this.textView56 = textView56;
    this.textView58 = textView58;
    this.textView59 = textView59;
    this.textView64 = textView64;
    this.titleEdit = titleEdit;
    this.topRightButton = topRightButton;
    this.topText = topText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container layout params apply and the root starts detached.
   */
  @NonNull
  public static EducationActivityExtraTodoAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityExtraTodoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the inflater returns the layout's own root, which is what bind
    // expects; passing the parent still lets the root's layout params be generated for it. When
    // attachToParent is true the root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.education_activity_extra_todo_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run from back to topText, and each one writes its id into id first, so the value
   * left in id after a break is the first missing view. For example, if only topText is absent,
   * nineteen lookups succeed and the error names topText; if back is absent, nothing else is
   * looked up.
   */
  @NonNull
  public static EducationActivityExtraTodoAddBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips construction and goes straight to building the
    // error; only a full pass through all the checks returns.
    missingId: {
      id = R.id.back;
      // findViewById searches rootView and its descendants, and the result is typed by the
      // variable, so a view of another class under a listed id throws ClassCastException at the
      // assignment.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.checkBox;
      RoundSwitch checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.dateChooser;
      RoundLinearLayout dateChooser = rootView.findViewById(id);
      if (dateChooser == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.descriptionEdit;
      RoundEditText descriptionEdit = rootView.findViewById(id);
      if (descriptionEdit == null) {
        break missingId;
      }

      id = R.id.endTimeChooser;
      RoundLinearLayout endTimeChooser = rootView.findViewById(id);
      if (endTimeChooser == null) {
        break missingId;
      }

      id = R.id.endTimeText;
      TextView endTimeText = rootView.findViewById(id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.placeEdit;
      RoundEditText placeEdit = rootView.findViewById(id);
      if (placeEdit == null) {
        break missingId;
      }

      id = R.id.remove;
      ImageView remove = rootView.findViewById(id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.roundCircleView5;
      RoundCircleView roundCircleView5 = rootView.findViewById(id);
      if (roundCircleView5 == null) {
        break missingId;
      }

      id = R.id.startTimeChooser;
      RoundLinearLayout startTimeChooser = rootView.findViewById(id);
      if (startTimeChooser == null) {
        break missingId;
      }

      id = R.id.startTimeText;
      TextView startTimeText = rootView.findViewById(id);
      if (startTimeText == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = rootView.findViewById(id);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = rootView.findViewById(id);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.textView58;
      TextView textView58 = rootView.findViewById(id);
      if (textView58 == null) {
        break missingId;
      }

      id = R.id.textView59;
      TextView textView59 = rootView.findViewById(id);
      if (textView59 == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = rootView.findViewById(id);
      if (textView64 == null) {
        break missingId;
      }

      id = R.id.titleEdit;
      RoundEditText titleEdit = rootView.findViewById(id);
      if (titleEdit == null) {
        break missingId;
      }

      id = R.id.topRightButton;
      RoundTextView topRightButton = rootView.findViewById(id);
      if (topRightButton == null) {
        break missingId;
      }

      id = R.id.topText;
      TextView topText = rootView.findViewById(id);
      if (topText == null) {
        break missingId;
      }

      // The root cast happens only after every child lookup succeeded, so a missing child is
      // reported before a wrong root type.
      return new EducationActivityExtraTodoAddBinding((ConstraintLayout) rootView, back, checkBox,
          dateChooser, dateText, descriptionEdit, endTimeChooser, endTimeText, placeEdit, remove,
          roundCircleView5, startTimeChooser, startTimeText, textView55, textView56, textView58,
          textView59, textView64, titleEdit, topRightButton, topText);
    }
    // getResourceName maps the saved numeric id to its package:type/name string, and the
    // NullPointerException message ends with that name so the absent view can be identified in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
