/*
 * Binds the education_top_genius_item layout, whose root is a single RoundTextView with no
 * children to look up, so root and topGeniusItem are the same object.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationTopGeniusItemBinding implements ViewBinding {
  @NonNull
  private final RoundTextView root;

  @NonNull
  public final RoundTextView topGeniusItem;

  private EducationTopGeniusItemBinding(@NonNull RoundTextView root,
      @NonNull RoundTextView topGeniusItem) {
    this.root = root;
    this.topGeniusItem = topGeniusItem;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return root;
  }

  @NonNull
  public static EducationTopGeniusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationTopGeniusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView so that bind receives the inflated RoundTextView, not the
    // parent.
    View root = inflater.inflate(R.layout.education_top_genius_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationTopGeniusItemBinding bind(@NonNull View rootView) {
    // Unlike the id-based bindings, there is no id to report here, so a null root fails with an
    // exception built only from the decoded message.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(""));
    }

    // Throws ClassCastException if the layout root is not a RoundTextView.
    RoundTextView topGeniusItem = (RoundTextView) rootView;

    return new EducationTopGeniusItemBinding((RoundTextView) rootView, topGeniusItem);
  }
}
