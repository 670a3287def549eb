/*
 * Wraps the education_item_guests layout so callers reach its views through typed fields instead
 * of repeated id lookups. Both inflate overloads create the layout and hand its root to bind. bind
 * looks up seven child views by id and throws a NullPointerException naming the first id it cannot
 * find. Only bind calls the private constructor, and only after every lookup has succeeded, so a
 * binding never holds a null view; each inflated root needs its own binding.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.d.lib.slidelayout.SlideLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemGuestsBinding implements ViewBinding {

  /**
   * Returned by getRoot. bind casts the view it is given to ConstraintLayout, so a root of any
   * other type fails with ClassCastException before any binding is built.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView cancelImage;

  @NonNull
  public final RoundTextView containerView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView relationText;

  @NonNull
  public final SlideLayout slideLayout;

  private EducationItemGuestsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CheckBox checkBox, @NonNull ImageView cancelImage,
      @NonNull RoundTextView containerView, @NonNull TextView nameText,
      @NonNull TextView numberText, @NonNull TextView relationText,
      @NonNull SlideLayout slideLayout) {
    this.rootLayout = rootLayout;
    this.checkBox = checkBox;
    this.cancelImage = cancelImage;
    this.containerView = containerView;
    this.nameText = nameText;
    this.numberText = numberText;
    this.relationText = relationText;
    this.slideLayout = slideLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * With no parent, the inflater has no container to build the root's layout parameters from, so
   * the root's layout_ attributes are not applied.
   */
  @NonNull
  public static EducationItemGuestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemGuestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view; when attachToParent is true, the view is
    // added by hand just below. The parent is still passed so that the root's layout parameters
    // are generated from it. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.education_item_guests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemGuestsBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.box;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      // The id is spelled cancle in this layout, and the lookup uses exactly that resource id.
      id = R.id.cancle;
      ImageView cancelImage = rootView.findViewById(id);
      if (cancelImage == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView containerView = rootView.findViewById(id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.number;
      TextView numberText = rootView.findViewById(id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.relation;
      TextView relationText = rootView.findViewById(id);
      if (relationText == null) {
        break missingId;
      }

      id = R.id.slideLayout;
      SlideLayout slideLayout = rootView.findViewById(id);
      if (slideLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view, so every constructor argument is
      // non-null.
      return new EducationItemGuestsBinding((ConstraintLayout) rootView, checkBox, cancelImage,
          containerView, nameText, numberText, relationText, slideLayout);
    }
    // id still holds the lookup that failed, for example R.id.number when the number view is
    // absent. Its full resource name therefore ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
