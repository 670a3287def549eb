/*
 * Binds the education_item_hobby_record1 layout: a ConstraintLayout root with a SlideLayout, a
 * CheckBox, a cancel ImageView and a RoundTextView container. inflate creates the view unattached,
 * adds it to the parent when asked, and calls bind. bind resolves the four ids in a fixed order
 * and throws a NullPointerException naming the first id it cannot find. The private constructor is
 * reached only after every lookup succeeds, so each field is non-null and belongs to the same
 * root.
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

import com.d.lib.slidelayout.SlideLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemHobbyRecord1Binding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Looked up by the id SlideLayout with a capital S, a different resource id from any lowercase
   * slideLayout.
   */
  @NonNull
  public final SlideLayout slideLayout;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView cancelImage;

  @NonNull
  public final RoundTextView containerView;

  private EducationItemHobbyRecord1Binding(@NonNull ConstraintLayout rootLayout,
      @NonNull SlideLayout slideLayout, @NonNull CheckBox checkBox,
      @NonNull ImageView cancelImage, @NonNull RoundTextView containerView) {
    this.rootLayout = rootLayout;
    this.slideLayout = slideLayout;
    this.checkBox = checkBox;
    this.cancelImage = cancelImage;
    this.containerView = containerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EducationItemHobbyRecord1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must place getRoot in a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemHobbyRecord1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; the manual addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.education_item_hobby_record1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemHobbyRecord1Binding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.SlideLayout;
      // The local variable is named SlideLayout like its type; within this block the name refers
      // to the variable, so the class is referenced only in the declaration.
      SlideLayout SlideLayout = rootView.findViewById(id);
      if (SlideLayout == null) {
        break missingId;
      }

      id = R.id.box;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      // This layout uses the id cancel, so a layout that only defines cancle would fail here.
      id = R.id.cancel;
      ImageView cancelImage = rootView.findViewById(id);
      if (cancelImage == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView containerView = rootView.findViewById(id);
      if (containerView == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters, which list the slide layout
      // first, then the check box, cancel image and container.
      return new EducationItemHobbyRecord1Binding((ConstraintLayout) rootView, SlideLayout,
          checkBox, cancelImage, containerView);
    }
    // id is the lookup that failed; for example, with container absent it holds R.id.container,
    // whose resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
