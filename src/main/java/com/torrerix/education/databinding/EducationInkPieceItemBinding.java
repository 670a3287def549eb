/*
 * Binds the education_ink_piece_item layout, a ConstraintLayout root with an ImageView and a
 * TextView, to typed fields. Both inflate overloads end in bind, and bind can also be called on a
 * view inflated elsewhere. bind resolves each child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find.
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

import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationInkPieceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView inkPieceItemContainer;

  @NonNull
  public final TextView inkPieceItemText;

  private EducationInkPieceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView inkPieceItemContainer, @NonNull TextView inkPieceItemText) {
    this.rootView = rootView;
    this.inkPieceItemContainer = inkPieceItemContainer;
    this.inkPieceItemText = inkPieceItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationInkPieceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationInkPieceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by addView below when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.education_ink_piece_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationInkPieceItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // The image is checked before the text. If ink_piece_item_container is absent, the message
    // names it even when ink_piece_item_text is also absent.
    missingId: {
      id = R.id.ink_piece_item_container;
      // Assigning to ImageView casts the found view, so an id that resolves to a non-ImageView
      // throws ClassCastException rather than reaching the error below.
      ImageView inkPieceItemContainer = rootView.findViewById(id);
      if (inkPieceItemContainer == null) {
        break missingId;
      }

      id = R.id.ink_piece_item_text;
      TextView inkPieceItemText = rootView.findViewById(id);
      if (inkPieceItemText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. Any other root class throws ClassCastException here
      // after both lookups succeed.
      return new EducationInkPieceItemBinding((ConstraintLayout) rootView, inkPieceItemContainer,
          inkPieceItemText);
    }
    // id holds whichever of the two ids was assigned last before the break, and its resource name
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
                .concat(missingId));
  }
}
