/*
 * Collects the views of the education_activity_search_idiom layout: a back button, a search field
 * and button, the result RecyclerView, and an icon and text shown for the empty state. inflate
 * builds the tree and delegates to bind. bind resolves six ids in a fixed order. It throws on the
 * first one that is absent, so a returned binding never holds a null view.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationActivitySearchIdiomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView idiomList;

  /**
   * EditText from R.id.idiom_search; reading its text is left to the caller.
   */
  @NonNull
  public final EditText searchInput;

  /**
   * A plain TextView from R.id.idiom_searchBt, not a Button.
   */
  @NonNull
  public final TextView searchButton;

  /**
   * emptyIcon and emptyText come from null_iv and null_tv; nothing here sets their visibility.
   */
  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView emptyText;

  /**
   * Parameters use the layout id names; each maps to the matching renamed public field.
   */
  private EducationActivitySearchIdiomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView idiomBack, @NonNull RecyclerView idiomRecycler,
      @NonNull EditText idiomSearch, @NonNull TextView idiomSearchBt, @NonNull ImageView nullIv,
      @NonNull TextView nullTv) {
    this.root = rootView;
    this.backButton = idiomBack;
    this.idiomList = idiomRecycler;
    this.searchInput = idiomSearch;
    this.searchButton = idiomSearchBt;
    this.emptyIcon = nullIv;
    this.emptyText = nullTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationActivitySearchIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivitySearchIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, so bind gets the expected root;
    // the optional addView follows.
    View root = inflater.inflate(R.layout.education_activity_search_idiom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivitySearchIdiomBinding bind(@NonNull View rootView) {
    int id;
    // If idiom_back and null_tv are both missing, only idiom_back is reported, because lookups
    // stop at the first null.
    missingId: {
      id = R.id.idiom_back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.idiom_recycler;
      RecyclerView idiomList = rootView.findViewById(id);
      if (idiomList == null) {
        break missingId;
      }

      id = R.id.idiom_search;
      EditText searchInput = rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.idiom_searchBt;
      TextView searchButton = rootView.findViewById(id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.null_iv;
      ImageView emptyIcon = rootView.findViewById(id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.null_tv;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new EducationActivitySearchIdiomBinding((ConstraintLayout) rootView, backButton,
          idiomList, searchInput, searchButton, emptyIcon, emptyText);
    }
    // The failing id's full resource name becomes the tail of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
