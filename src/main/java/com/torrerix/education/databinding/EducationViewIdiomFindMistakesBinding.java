/*
 * Gives code typed, direct access to the views of the education_view_idiom_find_mistakes layout,
 * so callers read fields instead of searching the tree again. Callers get an instance from one of
 * the two inflate methods, which both end in bind, or by passing an already inflated root to bind.
 * bind looks up each required id in a fixed order and builds the object only when every lookup
 * succeeds; otherwise it throws, naming the first id it could not find. Once built, the references
 * never change.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

/**
 * An instance ties one view tree to nineteen child references plus its root, all captured once in
 * bind; views added to or replaced in the tree later are not reflected in these fields.
 */
public final class EducationViewIdiomFindMistakesBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backNav;

  @NonNull
  public final TextView error1;

  @NonNull
  public final ImageView error1Bg;

  @NonNull
  public final TextView error2;

  @NonNull
  public final ImageView error2Bg;

  @NonNull
  public final ConstraintLayout errorContainer1;

  @NonNull
  public final ConstraintLayout errorContainer2;

  @NonNull
  public final TextView first;

  @NonNull
  public final ImageView firstBg;

  @NonNull
  public final TextView fourth;

  @NonNull
  public final ImageView fourthBg;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final TextView second;

  @NonNull
  public final ImageView secondBg;

  @NonNull
  public final TextView third;

  @NonNull
  public final ImageView thirdBg;

  @NonNull
  public final RoundTextView tvSubmit;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which passes an argument here only after
   * checking it is non-null.
   */
  private EducationViewIdiomFindMistakesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backNav, @NonNull TextView error1, @NonNull ImageView error1Bg,
      @NonNull TextView error2, @NonNull ImageView error2Bg,
      @NonNull ConstraintLayout errorContainer1, @NonNull ConstraintLayout errorContainer2,
      @NonNull TextView first, @NonNull ImageView firstBg, @NonNull TextView fourth,
      @NonNull ImageView fourthBg, @NonNull LinearLayout linearLayout12, @NonNull TextView second,
      @NonNull ImageView secondBg, @NonNull TextView third, @NonNull ImageView thirdBg,
      @NonNull RoundTextView tvSubmit, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backNav = backNav;
    this.error1 = error1;
    this.error1Bg = error1Bg;
    this.error2 = error2;
    this.error2Bg = error2Bg;
    this.errorContainer1 = errorContainer1;
    this.errorContainer2 = errorContainer2;
    this.first = first;
    this.firstBg = firstBg;
    this.fourth = fourth;
    this.fourthBg = fourthBg;
    this.linearLayout12 = linearLayout12;
    this.second = second;
    this.secondBg = secondBg;
    this.third = third;
    this.thirdBg = thirdBg;
    this.tvSubmit = tvSubmit;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind received, so callers attach or detach this object rather than a
    // copy.
    return rootView;
  }

  @NonNull
  public static EducationViewIdiomFindMistakesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout attributes
    // against, and the view is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewIdiomFindMistakesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; attaching is left
    // to the explicit addView below, so the method always binds the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.education_view_idiom_find_mistakes, parent, false);
    // A true attachToParent needs a non-null parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewIdiomFindMistakesBinding bind(@NonNull View rootView) {
    int id;
    // Every break exits this block at the first missing view and skips the rest. For example, if
    // backNav resolves but error1 does not, id holds R.id.error1 when control reaches the throw,
    // and error1Bg onward are never searched.
    missingId: {
      id = R.id.backNav;
      ImageView backNav = rootView.findViewById(id);
      if (backNav == null) {
        break missingId;
      }

      id = R.id.error1;
      TextView error1 = rootView.findViewById(id);
      if (error1 == null) {
        break missingId;
      }

      id = R.id.error1Bg;
      ImageView error1Bg = rootView.findViewById(id);
      if (error1Bg == null) {
        break missingId;
      }

      id = R.id.error2;
      TextView error2 = rootView.findViewById(id);
      if (error2 == null) {
        break missingId;
      }

      id = R.id.error2Bg;
      ImageView error2Bg = rootView.findViewById(id);
      if (error2Bg == null) {
        break missingId;
      }

      id = R.id.errorContainer1;
      ConstraintLayout errorContainer1 = rootView.findViewById(id);
      if (errorContainer1 == null) {
        break missingId;
      }

      id = R.id.errorContainer2;
      ConstraintLayout errorContainer2 = rootView.findViewById(id);
      if (errorContainer2 == null) {
        break missingId;
      }

      id = R.id.first;
      TextView first = rootView.findViewById(id);
      if (first == null) {
        break missingId;
      }

      id = R.id.firstBg;
      ImageView firstBg = rootView.findViewById(id);
      if (firstBg == null) {
        break missingId;
      }

      id = R.id.fourth;
      TextView fourth = rootView.findViewById(id);
      if (fourth == null) {
        break missingId;
      }

      id = R.id.fourthBg;
      ImageView fourthBg = rootView.findViewById(id);
      if (fourthBg == null) {
        break missingId;
      }

      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = rootView.findViewById(id);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.second;
      TextView second = rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      id = R.id.secondBg;
      ImageView secondBg = rootView.findViewById(id);
      if (secondBg == null) {
        break missingId;
      }

      id = R.id.third;
      TextView third = rootView.findViewById(id);
      if (third == null) {
        break missingId;
      }

      id = R.id.thirdBg;
      ImageView thirdBg = rootView.findViewById(id);
      if (thirdBg == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      RoundTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view; the cast assumes the bound root is
      // a ConstraintLayout and throws ClassCastException otherwise.
      return new EducationViewIdiomFindMistakesBinding((ConstraintLayout) rootView, backNav, error1,
          error1Bg, error2, error2Bg, errorContainer1, errorContainer2, first, firstBg, fourth,
          fourthBg, linearLayout12, second, secondBg, third, thirdBg, tvSubmit, tvTip, tvTitle);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so the exception
    // message identifies the missing view by name after the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
