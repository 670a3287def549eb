/*
 * Binds the greeting template layout's views to typed fields so callers can use them without their
 * own lookups. Either inflate overload builds the root view and hands it to bind. bind looks up
 * fourteen child views by id in a fixed order and creates the holder only when every lookup
 * succeeds. The fields are final and set once in the private constructor, so an instance never
 * holds a missing view.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.EditTvAttrView;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringDecoder;

public final class ComponentActivityGreetingCommonTempleTypeBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and reached only through getRoot, which
   * returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RoundTextView downLoadButton;

  @NonNull
  public final ImageView addImage1;

  @NonNull
  public final ImageView addImage2;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final RoundImageView photoImage1;

  @NonNull
  public final RoundImageView photoImage2;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final EditTvAttrView attrView1;

  @NonNull
  public final EditTvAttrView attrView4;

  @NonNull
  public final EditTvAttrView attrView5;

  @NonNull
  public final EditTvAttrView attrView6;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check. It
   * only stores references and does no lookups of its own.
   */
  private ComponentActivityGreetingCommonTempleTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull RoundTextView downLoadButton,
      @NonNull ImageView addImage1, @NonNull ImageView addImage2, @NonNull ImageView backgroundImage,
      @NonNull RoundImageView photoImage1, @NonNull RoundImageView photoImage2,
      @NonNull ScrollView scrollView, @NonNull ConstraintLayout toolbar,
      @NonNull TextView toolbarTitle, @NonNull EditTvAttrView attrView1,
      @NonNull EditTvAttrView attrView4, @NonNull EditTvAttrView attrView5,
      @NonNull EditTvAttrView attrView6) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.downLoadButton = downLoadButton;
    this.addImage1 = addImage1;
    this.addImage2 = addImage2;
    this.backgroundImage = backgroundImage;
    this.photoImage1 = photoImage1;
    this.photoImage2 = photoImage2;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.attrView1 = attrView1;
    this.attrView4 = attrView4;
    this.attrView5 = attrView5;
    this.attrView6 = attrView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentActivityGreetingCommonTempleTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentActivityGreetingCommonTempleTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_activity_greeting_common_temple_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout because of the cast in the final return; any other root
   * type fails there with a ClassCastException. Each lookup searches rootView and all its
   * descendants.
   */
  @NonNull
  public static ComponentActivityGreetingCommonTempleTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed. For
    // example, if both back and tv6 are absent, the block stops at back, and only back is
    // reported.
    missingId: {
      id = R.id.back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.downLoad;
      RoundTextView downLoadButton = rootView.findViewById(id);
      if (downLoadButton == null) {
        break missingId;
      }

      id = R.id.ivAdd1;
      ImageView addImage1 = rootView.findViewById(id);
      if (addImage1 == null) {
        break missingId;
      }

      id = R.id.ivAdd2;
      ImageView addImage2 = rootView.findViewById(id);
      if (addImage2 == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.ivPhoto1;
      RoundImageView photoImage1 = rootView.findViewById(id);
      if (photoImage1 == null) {
        break missingId;
      }

      id = R.id.ivPhoto2;
      RoundImageView photoImage2 = rootView.findViewById(id);
      if (photoImage2 == null) {
        break missingId;
      }

      id = R.id.scView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // There are no fields for tv2 or tv3: only the ids listed here are required, and other views
      // in the layout are not checked.
      id = R.id.tv1;
      EditTvAttrView attrView1 = rootView.findViewById(id);
      if (attrView1 == null) {
        break missingId;
      }

      id = R.id.tv4;
      EditTvAttrView attrView4 = rootView.findViewById(id);
      if (attrView4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      EditTvAttrView attrView5 = rootView.findViewById(id);
      if (attrView5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      EditTvAttrView attrView6 = rootView.findViewById(id);
      if (attrView6 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new ComponentActivityGreetingCommonTempleTypeBinding((ConstraintLayout) rootView,
          backButton, downLoadButton, addImage1, addImage2, backgroundImage, photoImage1,
          photoImage2, scrollView, toolbar, toolbarTitle, attrView1, attrView4, attrView5,
          attrView6);
    }
    // getResourceName turns the int id into its full resource name for the message, for example
    // one ending in id/ivAdd1.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in a NullPointerException whose message is the text from
    // StringDecoder.decode followed by the resource name, so bind never returns null.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
