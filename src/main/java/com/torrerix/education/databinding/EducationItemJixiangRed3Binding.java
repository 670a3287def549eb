/*
 * Ties the third red item layout, whose root view is itself the ImageView, to a binding. The img
 * field and the root are the same object, so bind needs no id lookup. The only check bind makes is
 * on the view being non-null.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemJixiangRed3Binding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView img;

  private EducationItemJixiangRed3Binding(@NonNull ImageView rootView, @NonNull ImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemJixiangRed3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemJixiangRed3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept separate from inflation, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.education_item_jixiang_red3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemJixiangRed3Binding bind(@NonNull View rootView) {
    // No child is searched here, so the only failure this code throws on purpose is a null root.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(""));
    }

    // The image is the root itself, so img and rootView point to one object. A root that is not an
    // ImageView throws ClassCastException.
    ImageView img = (ImageView) rootView;

    return new EducationItemJixiangRed3Binding((ImageView) rootView, img);
  }
}
