/*
 * Gives typed access to the back button, the poem RecyclerView and the title of the
 * education_activity_poems_list layout. inflate creates the tree and calls bind. bind finds the
 * three ids in order and throws on the first missing one. It builds the object only when all three
 * resolve.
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

import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationActivityPoemsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView backButton;

  /**
   * RecyclerView from R.id.rvPoems; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView poemList;

  @NonNull
  public final TextView title;

  private EducationActivityPoemsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvPoems, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.backButton = ivBack;
    this.poemList = rvPoems;
    this.title = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationActivityPoemsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityPoemsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, which bind needs; attaching to parent is
    // done separately.
    View root = inflater.inflate(R.layout.education_activity_poems_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityPoemsListBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves it naming the absent view for the error
    // below.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvPoems;
      RecyclerView rvPoems = rootView.findViewById(id);
      if (rvPoems == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root element in the layout.
      return new EducationActivityPoemsListBinding((ConstraintLayout) rootView, ivBack, rvPoems,
          tvTitle);
    }
    // The failing id is turned into its resource name and appended to the decoded prefix before
    // throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
