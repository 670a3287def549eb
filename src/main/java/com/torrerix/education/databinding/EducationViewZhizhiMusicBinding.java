/*
 * Holds typed references to six views of one inflated layout: two images, a rounded container, two
 * text views and a ViewPager2. inflate builds the view tree and passes it to bind. bind looks up
 * each id in order and then either builds the binding or throws, naming the first id it could not
 * find.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewZhizhiMusicBinding implements androidx.viewbinding.ViewBinding {

  /**
   * The view passed to bind, cast to ConstraintLayout, and the value getRoot returns.
   */
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Bound from R.id.btn; containerLayout comes from R.id.container1 and image from R.id.img.
   */
  @androidx.annotation.NonNull
  public final android.widget.ImageView actionButton;

  @androidx.annotation.NonNull
  public final com.torrerix.component.view.RoundLinearLayout containerLayout;

  @androidx.annotation.NonNull
  public final android.widget.ImageView image;

  @androidx.annotation.NonNull
  public final android.widget.TextView nameText;

  @androidx.annotation.NonNull
  public final android.widget.TextView titleText;

  @androidx.annotation.NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * Called only from bind, after every lookup has returned non-null.
   */
  private EducationViewZhizhiMusicBinding(
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull android.widget.ImageView actionButton,
      @androidx.annotation.NonNull com.torrerix.component.view.RoundLinearLayout containerLayout,
      @androidx.annotation.NonNull android.widget.ImageView image,
      @androidx.annotation.NonNull android.widget.TextView nameText,
      @androidx.annotation.NonNull android.widget.TextView titleText,
      @androidx.annotation.NonNull androidx.viewpager2.widget.ViewPager2 viewPager) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.containerLayout = containerLayout;
    this.image = image;
    this.nameText = nameText;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static EducationViewZhizhiMusicBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static EducationViewZhizhiMusicBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the parent only supplies layout parameters. When attachToParent is true, the
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.education_view_zhizhi_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static EducationViewZhizhiMusicBinding bind(@androidx.annotation.NonNull View rootView) {
    // Views are looked up in turn; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      // Lookup order is btn, container1, img, name, title, viewPager, so when several ids are
      // missing only the earliest one is reported.
      id = R.id.btn;
      android.widget.ImageView actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.container1;
      com.torrerix.component.view.RoundLinearLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.img;
      android.widget.ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      android.widget.TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.title;
      android.widget.TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // If a view of another type has this id, the assignment throws a ClassCastException instead
      // of breaking to the error path.
      androidx.viewpager2.widget.ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout root is not a ConstraintLayout.
      return new EducationViewZhizhiMusicBinding((ConstraintLayout) rootView, actionButton,
          containerLayout, image, nameText, titleText, viewPager);
    }
    // For example, when name is absent but btn, container1 and img are present, id equals
    // R.id.name here, and the message ends with that id's full resource name.
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringDecoder.decode("")
                                    .concat(resourceName);
    throw new NullPointerException(missingId);
  }
}
