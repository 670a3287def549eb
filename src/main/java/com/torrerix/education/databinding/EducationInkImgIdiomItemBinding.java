/*
 * Binds the education_ink_img_idiom_item layout, a ConstraintLayout root holding a RoundImageView
 * and a TextView, to typed fields. Both inflate overloads inflate the layout and then hand the
 * root to bind. Callers with an already inflated view can call bind directly. bind looks up each
 * child by id and stops with an exception naming the first one it cannot find.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationInkImgIdiomItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView inkImgItemContainer;

  @NonNull
  public final TextView inkImgItemText;

  private EducationInkImgIdiomItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView inkImgItemContainer, @NonNull TextView inkImgItemText) {
    this.rootView = rootView;
    this.inkImgItemContainer = inkImgItemContainer;
    this.inkImgItemText = inkImgItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationInkImgIdiomItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationInkImgIdiomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // stays false here and is done by addView below, so the root is added to the parent at most
    // once.
    View root = inflater.inflate(R.layout.education_ink_img_idiom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationInkImgIdiomItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Children are checked in the order written. If both are missing, only ink_img_item_container
    // is reported, because the break happens before ink_img_item_text is looked up.
    missingId: {
      id = R.id.ink_img_item_container;
      // findViewById searches this root and its descendants. The generic return is cast to the
      // declared type, so a view of another class under this id throws ClassCastException instead
      // of breaking out.
      RoundImageView inkImgItemContainer = rootView.findViewById(id);
      if (inkImgItemContainer == null) {
        break missingId;
      }

      id = R.id.ink_img_item_text;
      TextView inkImgItemText = rootView.findViewById(id);
      if (inkImgItemText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, so bind
      // works only on this layout's own root.
      return new EducationInkImgIdiomItemBinding((ConstraintLayout) rootView, inkImgItemContainer,
          inkImgItemText);
    }
    // id still holds the last value assigned before the break, which is the id whose lookup
    // returned null. getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
                .concat(missingId));
  }
}
