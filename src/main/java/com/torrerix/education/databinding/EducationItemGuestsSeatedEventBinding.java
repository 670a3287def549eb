/*
 * Binds the education_item_guests_seated_event layout to eight typed view fields plus its
 * ConstraintLayout root. inflate always creates the view unattached, optionally adds it to the
 * given parent, and then calls bind. bind looks up each child id in a fixed order, stops at the
 * first one that is absent, and reports that id's resource name in a NullPointerException. A
 * binding is therefore either built with every view present or not built at all. Its fields are
 * final and refer to views inside the one root it was built from.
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

import com.d.lib.slidelayout.SlideLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemGuestsSeatedEventBinding implements ViewBinding {

  /**
   * Root returned by getRoot; the cast in bind requires the inflated layout's root to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final RoundTextView containerView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final RoundTextView editButton;

  @NonNull
  public final TextView factText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final SlideLayout slideLayout;

  /**
   * Last view looked up by bind, so it is reported only when every earlier id was found.
   */
  @NonNull
  public final TextView themeText;

  private EducationItemGuestsSeatedEventBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RoundTextView containerView, @NonNull TextView dateText,
      @NonNull ImageView deleteImage, @NonNull RoundTextView editButton,
      @NonNull TextView factText, @NonNull TextView sizeText, @NonNull SlideLayout slideLayout,
      @NonNull TextView themeText) {
    this.rootLayout = rootLayout;
    this.containerView = containerView;
    this.dateText = dateText;
    this.deleteImage = deleteImage;
    this.editButton = editButton;
    this.factText = factText;
    this.sizeText = sizeText;
    this.slideLayout = slideLayout;
    this.themeText = themeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Builds a detached view; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static EducationItemGuestsSeatedEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemGuestsSeatedEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself, while the parent still
    // supplies layout parameters. Adding the view manually afterwards means the same binding is
    // returned whether or not it is attached.
    View root = inflater.inflate(R.layout.education_item_guests_seated_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemGuestsSeatedEventBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing id is reported.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, so views nested inside the slide
      // layout are found as well.
      id = R.id.container;
      RoundTextView containerView = rootView.findViewById(id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.date;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView deleteImage = rootView.findViewById(id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.edit;
      RoundTextView editButton = rootView.findViewById(id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.fact;
      TextView factText = rootView.findViewById(id);
      if (factText == null) {
        break missingId;
      }

      id = R.id.size;
      TextView sizeText = rootView.findViewById(id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.slideLayout;
      SlideLayout slideLayout = rootView.findViewById(id);
      if (slideLayout == null) {
        break missingId;
      }

      id = R.id.theme;
      TextView themeText = rootView.findViewById(id);
      if (themeText == null) {
        break missingId;
      }

      // The root view itself is stored as rootLayout, while the other arguments are its
      // descendants found above.
      return new EducationItemGuestsSeatedEventBinding((ConstraintLayout) rootView, containerView,
          dateText, deleteImage, editButton, factText, sizeText, slideLayout, themeText);
    }
    // Because the labeled block is left by break, id holds the first failed lookup. If both delete
    // and theme are absent, delete is reported, since it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
