/*
 * Wraps one inflated layout and gives typed references to fifteen of its views, each found once by
 * resource id. Instances come only from bind, which inflate calls after inflating the layout. bind
 * looks up every id in a fixed order and then either builds the binding from all fifteen views or
 * throws, naming the first id it could not find. The layout root must be a ConstraintLayout, and
 * the fields keep the views bind found for the life of the binding.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewZhengFengExmBinding implements androidx.viewbinding.ViewBinding {

  /**
   * The exact view passed to bind, cast to ConstraintLayout; getRoot returns it on every call.
   */
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final com.torrerix.component.view.RoundTextView backButton;

  @androidx.annotation.NonNull
  public final android.widget.TextView bankText;

  @androidx.annotation.NonNull
  public final com.torrerix.component.view.RoundTextView goButton;

  /**
   * Bound from R.id.img1; secondImage comes from R.id.img2, and the three plain View fields below
   * come from R.id.view1, view2 and view3 in that order.
   */
  @androidx.annotation.NonNull
  public final android.widget.ImageView firstImage;

  @androidx.annotation.NonNull
  public final android.widget.ImageView secondImage;

  @androidx.annotation.NonNull
  public final android.widget.ImageView killIcon;

  @androidx.annotation.NonNull
  public final android.widget.TextView kuaijiText;

  @androidx.annotation.NonNull
  public final android.widget.ImageView progressImage;

  @androidx.annotation.NonNull
  public final android.widget.TextView sizeText;

  @androidx.annotation.NonNull
  public final android.widget.TextView smokeText;

  @androidx.annotation.NonNull
  public final android.widget.ImageView starImage;

  @androidx.annotation.NonNull
  public final android.view.View firstView;

  @androidx.annotation.NonNull
  public final android.view.View secondView;

  @androidx.annotation.NonNull
  public final android.view.View thirdView;

  @androidx.annotation.NonNull
  public final android.widget.ImageView wrongImage;

  /**
   * Private, so only bind can create an instance, and only after every lookup has returned
   * non-null; the constructor itself checks nothing.
   */
  private EducationViewZhengFengExmBinding(
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull com.torrerix.component.view.RoundTextView backButton,
      @androidx.annotation.NonNull android.widget.TextView bankText,
      @androidx.annotation.NonNull com.torrerix.component.view.RoundTextView goButton,
      @androidx.annotation.NonNull android.widget.ImageView firstImage,
      @androidx.annotation.NonNull android.widget.ImageView secondImage,
      @androidx.annotation.NonNull android.widget.ImageView killIcon,
      @androidx.annotation.NonNull android.widget.TextView kuaijiText,
      @androidx.annotation.NonNull android.widget.ImageView progressImage,
      @androidx.annotation.NonNull android.widget.TextView sizeText,
      @androidx.annotation.NonNull android.widget.TextView smokeText,
      @androidx.annotation.NonNull android.widget.ImageView starImage,
      @androidx.annotation.NonNull android.view.View firstView,
      @androidx.annotation.NonNull android.view.View secondView,
      @androidx.annotation.NonNull android.view.View thirdView,
      @androidx.annotation.NonNull android.widget.ImageView wrongImage) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bankText = bankText;
    this.goButton = goButton;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.killIcon = killIcon;
    this.kuaijiText = kuaijiText;
    this.progressImage = progressImage;
    this.sizeText = sizeText;
    this.smokeText = smokeText;
    this.starImage = starImage;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.wrongImage = wrongImage;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container until the caller adds it somewhere.
   */
  @androidx.annotation.NonNull
  public static EducationViewZhengFengExmBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static EducationViewZhengFengExmBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false means the parent, when given, only supplies layout parameters; the addView
    // below does the attaching instead.
    View root = inflater.inflate(R.layout.education_view_zheng_feng_exm, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that case needs a non-null parent, or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static EducationViewZhengFengExmBinding bind(@androidx.annotation.NonNull View rootView) {
    // Views are looked up in turn; on the first missing one, id holds its resource id.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, which sends
    // control to the error path after the block.
    missingId: {
      id = R.id.back;
      // findViewById checks rootView itself and then its descendants, so a view with this id
      // anywhere in the tree counts as found.
      com.torrerix.component.view.RoundTextView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bank;
      android.widget.TextView bankText = rootView.findViewById(id);
      if (bankText == null) {
        break missingId;
      }

      id = R.id.go;
      com.torrerix.component.view.RoundTextView goButton = rootView.findViewById(id);
      if (goButton == null) {
        break missingId;
      }

      id = R.id.img1;
      android.widget.ImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.img2;
      android.widget.ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.kill;
      android.widget.ImageView killIcon = rootView.findViewById(id);
      if (killIcon == null) {
        break missingId;
      }

      id = R.id.kuaiji;
      android.widget.TextView kuaijiText = rootView.findViewById(id);
      if (kuaijiText == null) {
        break missingId;
      }

      id = R.id.progress;
      android.widget.ImageView progressImage = rootView.findViewById(id);
      if (progressImage == null) {
        break missingId;
      }

      id = R.id.size;
      android.widget.TextView sizeText = rootView.findViewById(id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.smoke;
      android.widget.TextView smokeText = rootView.findViewById(id);
      if (smokeText == null) {
        break missingId;
      }

      id = R.id.star;
      android.widget.ImageView starImage = rootView.findViewById(id);
      if (starImage == null) {
        break missingId;
      }

      id = R.id.view1;
      android.view.View firstView = rootView.findViewById(id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.view2;
      android.view.View secondView = rootView.findViewById(id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.view3;
      android.view.View thirdView = rootView.findViewById(id);
      if (thirdView == null) {
        break missingId;
      }

      id = R.id.wrong;
      android.widget.ImageView wrongImage = rootView.findViewById(id);
      if (wrongImage == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException after all lookups have succeeded.
      return new EducationViewZhengFengExmBinding((ConstraintLayout) rootView, backButton, bankText,
          goButton, firstImage, secondImage, killIcon, kuaijiText, progressImage, sizeText,
          smokeText, starImage, firstView, secondView, thirdView, wrongImage);
    }
    // id still holds the value set just before the failed lookup. For example, if back, bank and
    // go are found but img1 is not, id is R.id.img1, and the name comes back in package:type/entry
    // form ending in id/img1.
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringDecoder.decode("")
                                    .concat(resourceName);
    // Throwing instead of returning null means bind and inflate either return a complete binding
    // or raise an exception.
    throw new NullPointerException(missingId);
  }
}
