/*
 * Binds the jixiang redbag package layout: three RoundTextViews, two RecyclerViews and two
 * TextViews under a ConstraintLayout root. inflate creates the tree detached, attaches it on
 * request and calls bind, which looks up each view in declaration order and throws at the first
 * one missing, reporting its resource name. The binding only holds references and sets up nothing
 * on the views.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewJixiangRedbagPackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView selection;

  @NonNull
  public final RoundTextView hot;

  @NonNull
  public final RoundTextView popular;

  @NonNull
  public final RecyclerView recycler1;

  @NonNull
  public final RecyclerView recycler2;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  private EducationViewJixiangRedbagPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView selection, @NonNull RoundTextView hot, @NonNull RoundTextView popular,
      @NonNull RecyclerView recycler1, @NonNull RecyclerView recycler2, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.root = rootView;
    this.selection = selection;
    this.hot = hot;
    this.popular = popular;
    this.recycler1 = recycler1;
    this.recycler2 = recycler2;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewJixiangRedbagPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewJixiangRedbagPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.education_view_jixiang_redbag_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewJixiangRedbagPackageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The id Selection starts with a capital letter while the field is selection; lookups use
      // the id exactly as declared in R.
      id = R.id.Selection;
      RoundTextView selection = rootView.findViewById(id);
      if (selection == null) {
        break missingId;
      }

      id = R.id.hot;
      RoundTextView hot = rootView.findViewById(id);
      if (hot == null) {
        break missingId;
      }

      id = R.id.popular;
      RoundTextView popular = rootView.findViewById(id);
      if (popular == null) {
        break missingId;
      }

      id = R.id.recycler1;
      RecyclerView recycler1 = rootView.findViewById(id);
      if (recycler1 == null) {
        break missingId;
      }

      id = R.id.recycler2;
      RecyclerView recycler2 = rootView.findViewById(id);
      if (recycler2 == null) {
        break missingId;
      }

      // titleText and subtitleText are read from ids text1 and text2, so changing those ids in the
      // layout means changing these two lookups, not the field names.
      id = R.id.text1;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      // Two RecyclerViews and two TextViews share types here, so swapping recycler1 with
      // recycler2, or the two texts, would still compile but bind the wrong views.
      return new EducationViewJixiangRedbagPackageBinding((ConstraintLayout) rootView, selection,
          hot, popular, recycler1, recycler2, titleText, subtitleText);
    }
    // id names the first lookup that failed, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
      .concat(missingId));
  }
}
