/*
 * Inflates one layout whose root is a ConstraintLayout and binds five children to final fields: a
 * CheckBox, two RoundTextViews (container and del), a RoundEditText and an image view. Both
 * inflate overloads build the tree and pass it to bind, which also accepts an existing view. bind
 * looks the children up in a fixed order and returns only when all five are found; otherwise it
 * throws, so each public field is non-null.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemZhizhiTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final RoundTextView del;

  @NonNull
  public final RoundEditText edit;

  @NonNull
  public final ImageView img;

  /**
   * Private, so every instance comes from bind with all five views resolved.
   */
  private EducationItemZhizhiTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull RoundTextView container, @NonNull RoundTextView del,
      @NonNull RoundEditText edit, @NonNull ImageView img) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.container = container;
    this.del = del;
    this.edit = edit;
    this.img = img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemZhizhiTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent drops the root's layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemZhizhiTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; addView below attaches when attachToParent is
    // true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.education_item_zhizhi_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemZhizhiTaskBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.del;
      // Both container and del are looked up as RoundTextView; a view of another class under
      // either id throws ClassCastException, not the missing-view error.
      RoundTextView del = rootView.findViewById(id);
      if (del == null) {
        break missingId;
      }

      id = R.id.edit;
      RoundEditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another root type fails here.
      return new EducationItemZhizhiTaskBinding((ConstraintLayout) rootView, checkBox, container,
          del, edit, img);
    }
    // Lookups stop at the first gap: with del and img both absent, only del is named, in the form
    // "<package>:id/del".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
