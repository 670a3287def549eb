/*
 * Wraps the education_view_idiom_acc layout under a ConstraintLayout root and exposes fifteen
 * children: a RecyclerView, a RoundEditTextOld, an AddButtonView, two ImageViews, two
 * RoundConstraintLayouts, four TextViews, a RoundTextView and three plain Views. inflate builds
 * the tree from the layout and passes it to bind. bind looks up each child by id in a fixed order
 * and either returns an instance with all fields set or throws, naming the first id it could not
 * find.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.AddButtonView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundEditTextOld;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewIdiomAccBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Filled from the view whose id is IdiomRv, with a capital I, so renaming this field does not
   * change which id bind searches for.
   */
  @NonNull
  public final RecyclerView idiomRv;

  @NonNull
  public final RoundEditTextOld edSearch;

  @NonNull
  public final AddButtonView idiomAccIvAdd;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RoundConstraintLayout searchContainer;

  @NonNull
  public final RoundConstraintLayout styleContainer;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvRaw;

  @NonNull
  public final RoundTextView tvSearch;

  @NonNull
  public final TextView tvUse;

  /**
   * viewLike, viewRaw and viewUse are typed as plain View, so any view class under those ids is
   * accepted without a cast failure.
   */
  @NonNull
  public final View viewLike;

  @NonNull
  public final View viewRaw;

  @NonNull
  public final View viewUse;

  /**
   * The capitalised parameter IdiomRv is stored in idiomRv. Argument order must match the call at
   * the end of bind: several neighbouring parameters share a type, such as the four TextViews, so
   * a swap would still compile but wire fields to the wrong views.
   */
  private EducationViewIdiomAccBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView IdiomRv, @NonNull RoundEditTextOld edSearch,
      @NonNull AddButtonView idiomAccIvAdd, @NonNull ImageView ivEmpty, @NonNull ImageView ivSearch,
      @NonNull RoundConstraintLayout searchContainer,
      @NonNull RoundConstraintLayout styleContainer, @NonNull TextView tvEmpty,
      @NonNull TextView tvLike, @NonNull TextView tvRaw, @NonNull RoundTextView tvSearch,
      @NonNull TextView tvUse, @NonNull View viewLike, @NonNull View viewRaw,
      @NonNull View viewUse) {
    this.root = rootView;
    this.idiomRv = IdiomRv;
    this.edSearch = edSearch;
    this.idiomAccIvAdd = idiomAccIvAdd;
    this.ivEmpty = ivEmpty;
    this.ivSearch = ivSearch;
    this.searchContainer = searchContainer;
    this.styleContainer = styleContainer;
    this.tvEmpty = tvEmpty;
    this.tvLike = tvLike;
    this.tvRaw = tvRaw;
    this.tvSearch = tvSearch;
    this.tvUse = tvUse;
    this.viewLike = viewLike;
    this.viewRaw = viewRaw;
    this.viewUse = viewUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewIdiomAccBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching, and the first null result breaks out with id
    // still holding that resource. Example: if ivSearch is missing, IdiomRv through idiomAccIvAdd
    // and ivEmpty are found, id is R.id.ivSearch when the block is left, the message names
    // ivSearch, and searchContainer onward are never searched.
    missingId: {
      id = R.id.IdiomRv;
      // A view under IdiomRv that is not a RecyclerView fails with a ClassCastException on this
      // assignment rather than being reported through the missing-id path.
      RecyclerView IdiomRv = rootView.findViewById(id);
      if (IdiomRv == null) {
        break missingId;
      }

      id = R.id.edSearch;
      RoundEditTextOld edSearch = rootView.findViewById(id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.idiomAccIvAdd;
      AddButtonView idiomAccIvAdd = rootView.findViewById(id);
      if (idiomAccIvAdd == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      RoundConstraintLayout searchContainer = rootView.findViewById(id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.styleContainer;
      RoundConstraintLayout styleContainer = rootView.findViewById(id);
      if (styleContainer == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvRaw;
      TextView tvRaw = rootView.findViewById(id);
      if (tvRaw == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      RoundTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvUse;
      TextView tvUse = rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.viewLike;
      View viewLike = rootView.findViewById(id);
      if (viewLike == null) {
        break missingId;
      }

      id = R.id.viewRaw;
      View viewRaw = rootView.findViewById(id);
      if (viewRaw == null) {
        break missingId;
      }

      id = R.id.viewUse;
      View viewUse = rootView.findViewById(id);
      if (viewUse == null) {
        break missingId;
      }

      // Only reached once all fifteen lookups are non-null; rootView must itself be a
      // ConstraintLayout for this cast to succeed.
      return new EducationViewIdiomAccBinding((ConstraintLayout) rootView, IdiomRv, edSearch,
          idiomAccIvAdd, ivEmpty, ivSearch, searchContainer, styleContainer, tvEmpty, tvLike, tvRaw,
          tvSearch, tvUse, viewLike, viewRaw, viewUse);
    }
    // getResourceName converts the last id tried into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is the decoded prefix followed by that name, and no instance is created.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }

  @NonNull
  public static EducationViewIdiomAccBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewIdiomAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout parameters while
    // inflate still returns this layout's root, so bind gets the right view.
    View view = inflater.inflate(R.layout.education_view_idiom_acc, parent, false);
    // Attaching on request needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
