/*
 * Wraps the inflated idiom banner layout in a binding object that holds its root ConstraintLayout
 * and its single Banner child. Both inflate overloads inflate the layout and pass the resulting
 * view to bind, which finds the Banner by id. If the Banner is missing, bind throws a
 * NullPointerException naming it. Only bind calls the private constructor, so both fields are set
 * once and are non-null.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;
import com.youth.banner.Banner;

import unnamed.StringDecoder;

public final class EducationViewIdiomBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner idiomBanner;

  private EducationViewIdiomBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner idiomBanner) {
    this.rootView = rootView;
    this.idiomBanner = idiomBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewIdiomBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewIdiomBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is passed only so the root gets layout params from it. Attaching is done by
    // addView below, so attachToRoot true requires a non-null root.
    View rootView = inflater.inflate(R.layout.education_view_idiom_banner, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static EducationViewIdiomBannerBinding bind(@NonNull View rootView) {
    // Looks up the required view; a missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, and id still holds the
    // id that failed; success returns from inside the block.
    missingId: {
      id = R.id.idiomBanner;
      Banner idiomBanner = (Banner) rootView.findViewById(id);
      if (idiomBanner == null) {
        break missingId;
      }

      return new EducationViewIdiomBannerBinding((ConstraintLayout) rootView, idiomBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
