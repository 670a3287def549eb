/*
 * Binds the single idiom list item layout, exposing its RoundConstraintLayout root and three text
 * views. inflate builds the tree and defers to bind. bind finds the explain, title and text views
 * in that order and fails with the first missing id's resource name.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemIdiomBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final TextView itemIdiomExplain;

  @NonNull
  public final TextView itemIdiomTitle;

  @NonNull
  public final TextView itemIdiomTv;

  private EducationItemIdiomBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView itemIdiomExplain, @NonNull TextView itemIdiomTitle,
      @NonNull TextView itemIdiomTv) {
    // Unlike the accumulation and banner bindings, no separate field re-exposes the root; getRoot
    // is its only accessor.
    this.rootView = rootView;
    this.itemIdiomExplain = itemIdiomExplain;
    this.itemIdiomTitle = itemIdiomTitle;
    this.itemIdiomTv = itemIdiomTv;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_item_idiom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemIdiomBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // The R ids carry underscores, such as itemIdiom_explain, while the fields drop them; a
      // renamed layout id must be changed here, not in the field name.
      id = R.id.itemIdiom_explain;
      TextView itemIdiomExplain = rootView.findViewById(id);
      if (itemIdiomExplain == null) {
        break missingId;
      }

      id = R.id.itemIdiom_title;
      TextView itemIdiomTitle = rootView.findViewById(id);
      if (itemIdiomTitle == null) {
        break missingId;
      }

      id = R.id.itemIdiom_tv;
      TextView itemIdiomTv = rootView.findViewById(id);
      if (itemIdiomTv == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed, so a root of the wrong type
      // fails with ClassCastException, not with the missing-view exception.
      return new EducationItemIdiomBinding((RoundConstraintLayout) rootView, itemIdiomExplain,
          itemIdiomTitle, itemIdiomTv);
    }
    // Reached only through a break, with id set to the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
            .concat(missingId));
  }
}
