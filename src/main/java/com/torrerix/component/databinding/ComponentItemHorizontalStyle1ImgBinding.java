/*
 * Inflates or wraps the horizontal style-one image item layout and exposes its ConstraintLayout
 * root and a single TopCropImageView. Both inflate overloads finish in bind, which either returns
 * the binding or throws NullPointerException naming the missing id.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.TopCropImageView;

import unnamed.StringDecoder;

public final class ComponentItemHorizontalStyle1ImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This view is looked up under R.id.iv, the same id name the grid image item uses. Each lookup
   * searches only this layout's own subtree.
   */
  @NonNull
  public final TopCropImageView image;

  private ComponentItemHorizontalStyle1ImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopCropImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentItemHorizontalStyle1ImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentItemHorizontalStyle1ImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only shapes the layout params. The manual addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.component_item_horizontal_style1_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentItemHorizontalStyle1ImgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv;
      // If the first view with id iv is some other image type, the cast throws ClassCastException
      // rather than reaching the missing-id message.
      TopCropImageView image = (TopCropImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      return new ComponentItemHorizontalStyle1ImgBinding((ConstraintLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
                .concat(missingId));
  }
}
