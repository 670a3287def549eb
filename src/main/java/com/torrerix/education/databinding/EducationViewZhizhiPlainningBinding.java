/*
 * Binds thirteen views of one inflated layout to typed fields: rounded text views, text views, two
 * images, a horizontal progress view and two RecyclerViews. inflate creates the tree and hands it
 * to bind. bind looks up each id in a fixed order and builds the binding only when every one is
 * found; otherwise it throws, naming the first missing id. The layout root must be a
 * ConstraintLayout.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewZhizhiPlainningBinding implements androidx.viewbinding.ViewBinding {

  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns this same instance every
   * time.
   */
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final com.torrerix.component.view.RoundTextView addButton;

  /**
   * Bound from R.id.container1, and secondContainer from R.id.container2; both are typed as
   * RoundTextView.
   */
  @androidx.annotation.NonNull
  public final com.torrerix.component.view.RoundTextView firstContainer;

  @androidx.annotation.NonNull
  public final com.torrerix.component.view.RoundTextView secondContainer;

  @androidx.annotation.NonNull
  public final android.widget.TextView dateText;

  @androidx.annotation.NonNull
  public final com.torrerix.component.view.RoundTextView editButton;

  /**
   * Bound from R.id.last, and nextImage from R.id.next.
   */
  @androidx.annotation.NonNull
  public final android.widget.ImageView lastImage;

  @androidx.annotation.NonNull
  public final android.widget.ImageView nextImage;

  @androidx.annotation.NonNull
  public final android.widget.TextView percentText;

  @androidx.annotation.NonNull
  public final com.torrerix.component.view.HorizontalProgressView progressView;

  /**
   * Bound from R.id.recycler1, and secondRecycler from R.id.recycler2; contentText further down
   * comes from R.id.text.
   */
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView firstRecycler;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView secondRecycler;

  @androidx.annotation.NonNull
  public final android.widget.TextView contentText;

  @androidx.annotation.NonNull
  public final android.widget.TextView tipText;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after all thirteen
   * lookups succeed.
   */
  private EducationViewZhizhiPlainningBinding(
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull com.torrerix.component.view.RoundTextView addButton,
      @androidx.annotation.NonNull com.torrerix.component.view.RoundTextView firstContainer,
      @androidx.annotation.NonNull com.torrerix.component.view.RoundTextView secondContainer,
      @androidx.annotation.NonNull android.widget.TextView dateText,
      @androidx.annotation.NonNull com.torrerix.component.view.RoundTextView editButton,
      @androidx.annotation.NonNull android.widget.ImageView lastImage,
      @androidx.annotation.NonNull android.widget.ImageView nextImage,
      @androidx.annotation.NonNull android.widget.TextView percentText,
      @androidx.annotation.NonNull com.torrerix.component.view.HorizontalProgressView progressView,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView firstRecycler,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView secondRecycler,
      @androidx.annotation.NonNull android.widget.TextView contentText,
      @androidx.annotation.NonNull android.widget.TextView tipText) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.dateText = dateText;
    this.editButton = editButton;
    this.lastImage = lastImage;
    this.nextImage = nextImage;
    this.percentText = percentText;
    this.progressView = progressView;
    this.firstRecycler = firstRecycler;
    this.secondRecycler = secondRecycler;
    this.contentText = contentText;
    this.tipText = tipText;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the caller must add
   * getRoot to a container itself.
   */
  @androidx.annotation.NonNull
  public static EducationViewZhizhiPlainningBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static EducationViewZhizhiPlainningBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the parent only supplies layout parameters; attaching is done separately by the
    // addView below.
    View root = inflater.inflate(R.layout.education_view_zhizhi_plainning, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with null, this throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static EducationViewZhizhiPlainningBinding bind(@androidx.annotation.NonNull View rootView) {
    // Views are looked up in turn; on the first missing one, id holds its resource id.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the return and reaches the
    // exception code after the block.
    missingId: {
      // Order is add, container1, container2, date, edit, last, next, percent, progressView,
      // recycler1, recycler2, text, tip; the first missing id in this order is the one reported.
      id = R.id.add;
      com.torrerix.component.view.RoundTextView addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.container1;
      com.torrerix.component.view.RoundTextView firstContainer = rootView.findViewById(id);
      if (firstContainer == null) {
        break missingId;
      }

      id = R.id.container2;
      com.torrerix.component.view.RoundTextView secondContainer = rootView.findViewById(id);
      if (secondContainer == null) {
        break missingId;
      }

      id = R.id.date;
      android.widget.TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.edit;
      com.torrerix.component.view.RoundTextView editButton = rootView.findViewById(id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.last;
      android.widget.ImageView lastImage = rootView.findViewById(id);
      if (lastImage == null) {
        break missingId;
      }

      id = R.id.next;
      android.widget.ImageView nextImage = rootView.findViewById(id);
      if (nextImage == null) {
        break missingId;
      }

      id = R.id.percent;
      android.widget.TextView percentText = rootView.findViewById(id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.progressView;
      // A view of another type under this id causes a ClassCastException on assignment rather than
      // the missing-view exception.
      com.torrerix.component.view.HorizontalProgressView progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.recycler1;
      androidx.recyclerview.widget.RecyclerView firstRecycler = rootView.findViewById(id);
      if (firstRecycler == null) {
        break missingId;
      }

      id = R.id.recycler2;
      androidx.recyclerview.widget.RecyclerView secondRecycler = rootView.findViewById(id);
      if (secondRecycler == null) {
        break missingId;
      }

      id = R.id.text;
      android.widget.TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tip;
      android.widget.TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      // Throws a ClassCastException here if the layout root is not a ConstraintLayout, even though
      // every child was found.
      return new EducationViewZhizhiPlainningBinding((ConstraintLayout) rootView, addButton,
          firstContainer, secondContainer, dateText, editButton, lastImage, nextImage, percentText,
          progressView, firstRecycler, secondRecycler, contentText, tipText);
    }
    // id holds the last id tried. For example, if all ids up to percent are found but progressView
    // is not, id is R.id.progressView, and the resource name ends in id/progressView.
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringDecoder.decode("")
                                    .concat(resourceName);
    // bind therefore never returns a partly filled binding: it either returns all thirteen views
    // or throws.
    throw new NullPointerException(missingId);
  }
}
