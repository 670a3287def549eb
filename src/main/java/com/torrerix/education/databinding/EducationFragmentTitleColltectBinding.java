/*
 * Binds the education_fragment_title_colltect layout: a ConstraintLayout root with a Group, an
 * ImageView, a TextView and two RecyclerViews. Both inflate overloads hand the inflated root to
 * bind. bind checks the five ids in a fixed order (group, null_iv, null_tv, recycler,
 * recycler_detail) and stops at the first one findViewById cannot resolve. So a failure reports
 * only one missing view, even when several are absent. On success, every public field holds a view
 * from the same tree as getRoot.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationFragmentTitleColltectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group group;

  /**
   * Found under R.id.null_iv, as nullText below is found under R.id.null_tv, so the field names do
   * not match the ids.
   */
  @NonNull
  public final ImageView nullImage;

  @NonNull
  public final TextView nullText;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Found under R.id.recycler_detail, an id separate from recycler's, so the layout must contain
   * both lists.
   */
  @NonNull
  public final RecyclerView recyclerDetail;

  private EducationFragmentTitleColltectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group group, @NonNull ImageView nullImage, @NonNull TextView nullText,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerDetail) {
    this.rootView = rootView;
    this.group = group;
    this.nullImage = nullImage;
    this.nullText = nullText;
    this.recycler = recycler;
    this.recyclerDetail = recyclerDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationFragmentTitleColltectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationFragmentTitleColltectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root rather than parent, and bind casts
    // that root to ConstraintLayout. With attachToParent true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.education_fragment_title_colltect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationFragmentTitleColltectBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the id of the first view that was not found.
    int id;
    // Suppose group is present but null_iv and recycler are both absent. The break comes at the
    // null_iv lookup, so the exception names null_iv and recycler is never searched for.
    missingId: {
      id = R.id.group;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.null_iv;
      ImageView nullImage = rootView.findViewById(id);
      if (nullImage == null) {
        break missingId;
      }

      id = R.id.null_tv;
      TextView nullText = rootView.findViewById(id);
      if (nullText == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_detail;
      RecyclerView recyclerDetail = rootView.findViewById(id);
      if (recyclerDetail == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null, which is what keeps the @NonNull
      // fields true. The cast fails with ClassCastException if the root is another view type.
      return new EducationFragmentTitleColltectBinding((ConstraintLayout) rootView, group,
          nullImage, nullText, recycler, recyclerDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the view that was not found.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
