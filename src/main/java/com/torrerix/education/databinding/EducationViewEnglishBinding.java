/*
 * Binds the three image children of the education_view_english layout to typed fields. inflate
 * creates the tree and passes its root to bind, which looks up each child by id. bind returns a
 * binding only when all three are found and otherwise throws naming the first missing id.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewEnglishBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to ConstraintLayout, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * The three image fields come from ids fillBlankRoot, footEnglishRoot and translateRoot, and
   * each is non-null once constructed.
   */
  @NonNull
  public final RoundImageView fillBlankImage;

  @NonNull
  public final RoundImageView footEnglishImage;

  @NonNull
  public final RoundImageView translateImage;

  private EducationViewEnglishBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView fillBlankImage, @NonNull RoundImageView footEnglishImage,
      @NonNull RoundImageView translateImage) {
    this.root = rootView;
    this.fillBlankImage = fillBlankImage;
    this.footEnglishImage = footEnglishImage;
    this.translateImage = translateImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewEnglishBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the layout root, not the parent, is returned; the parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.education_view_english, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewEnglishBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.fillBlankRoot;
      RoundImageView fillBlankImage = rootView.findViewById(id);
      if (fillBlankImage == null) {
        break missingId;
      }

      id = R.id.footEnglishRoot;
      RoundImageView footEnglishImage = rootView.findViewById(id);
      if (footEnglishImage == null) {
        break missingId;
      }

      id = R.id.translateRoot;
      RoundImageView translateImage = rootView.findViewById(id);
      if (translateImage == null) {
        break missingId;
      }

      // This line is reached only when all three views exist; the cast fails with
      // ClassCastException for a non-ConstraintLayout root.
      return new EducationViewEnglishBinding((ConstraintLayout) rootView, fillBlankImage,
          footEnglishImage, translateImage);
    }
    // id is the first failing lookup, such as R.id.translateRoot when only that view is absent,
    // and the exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
