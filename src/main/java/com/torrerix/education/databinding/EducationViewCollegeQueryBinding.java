/*
 * Binds the views of the education_view_college_query layout, whose root is a ConstraintLayout, to
 * typed fields. The inflate methods inflate that layout and pass it to bind, and bind can also
 * take a root inflated elsewhere. bind finds 22 child views in a fixed order, then either throws a
 * NullPointerException naming the first id it cannot find or builds the instance through the
 * private constructor. The views are an edit field, three ImageViews, two Spinners, a
 * RecyclerView, several text views and containers, and six plain View references.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewCollegeQueryBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind casts its argument to ConstraintLayout to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundEditText edSearch;

  @NonNull
  public final ImageView ivAllSelect;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTypeSelect;

  @NonNull
  public final RoundConstraintLayout provinceSelectContainer;

  @NonNull
  public final RecyclerView schoolRv;

  @NonNull
  public final RoundConstraintLayout searchContainer;

  @NonNull
  public final TextView tvLogo;

  /**
   * tvProvince and tvType are Spinner instances despite their names, so their content comes from
   * an adapter and is read through selection methods such as getSelectedItem, not through setText.
   */
  @NonNull
  public final Spinner tvProvince;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvSchoolProvince;

  @NonNull
  public final TextView tvSchoolType;

  @NonNull
  public final RoundTextView tvSearch;

  @NonNull
  public final Spinner tvType;

  @NonNull
  public final RoundConstraintLayout typeSelectContainer;

  /**
   * v1 to v6 are looked up as plain View, so any view class under these ids satisfies bind; only
   * presence is checked.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  @NonNull
  public final View v5;

  @NonNull
  public final View v6;

  /**
   * Private, so instances come only from bind. The argument order must match the call at the end
   * of bind, because adjacent parameters often share a type, such as the TextViews and the six
   * Views, and a swap would still compile.
   */
  private EducationViewCollegeQueryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundEditText edSearch, @NonNull ImageView ivAllSelect, @NonNull ImageView ivSearch,
      @NonNull ImageView ivTypeSelect, @NonNull RoundConstraintLayout provinceSelectContainer,
      @NonNull RecyclerView schoolRv, @NonNull RoundConstraintLayout searchContainer,
      @NonNull TextView tvLogo, @NonNull Spinner tvProvince, @NonNull TextView tvRank,
      @NonNull TextView tvSchoolName, @NonNull TextView tvSchoolProvince,
      @NonNull TextView tvSchoolType, @NonNull RoundTextView tvSearch, @NonNull Spinner tvType,
      @NonNull RoundConstraintLayout typeSelectContainer, @NonNull View v1, @NonNull View v2,
      @NonNull View v3, @NonNull View v4, @NonNull View v5, @NonNull View v6) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.ivAllSelect = ivAllSelect;
    this.ivSearch = ivSearch;
    this.ivTypeSelect = ivTypeSelect;
    this.provinceSelectContainer = provinceSelectContainer;
    this.schoolRv = schoolRv;
    this.searchContainer = searchContainer;
    this.tvLogo = tvLogo;
    this.tvProvince = tvProvince;
    this.tvRank = tvRank;
    this.tvSchoolName = tvSchoolName;
    this.tvSchoolProvince = tvSchoolProvince;
    this.tvSchoolType = tvSchoolType;
    this.tvSearch = tvSearch;
    this.tvType = tvType;
    this.typeSelectContainer = typeSelectContainer;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewCollegeQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must place getRoot into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewCollegeQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get layout parameters. Attachment, if requested, is done by
    // addView below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.education_view_college_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view throws only after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Each findViewById result is assigned to its declared type, so the ids for RoundEditText,
   * RoundTextView, Spinner and RecyclerView must hold views of those classes, or the assignment
   * fails with ClassCastException.
   */
  @NonNull
  public static EducationViewCollegeQueryBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Any break skips the return below and reaches the throw with id holding the failed lookup.
    // The order decides which id is reported: if both tvRank and v3 are missing, tvRank is named
    // because it is checked first.
    missingId: {
      id = R.id.edSearch;
      RoundEditText edSearch = rootView.findViewById(id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.ivAllSelect;
      ImageView ivAllSelect = rootView.findViewById(id);
      if (ivAllSelect == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivTypeSelect;
      ImageView ivTypeSelect = rootView.findViewById(id);
      if (ivTypeSelect == null) {
        break missingId;
      }

      id = R.id.provinceSelectContainer;
      RoundConstraintLayout provinceSelectContainer = rootView.findViewById(id);
      if (provinceSelectContainer == null) {
        break missingId;
      }

      id = R.id.schoolRv;
      RecyclerView schoolRv = rootView.findViewById(id);
      if (schoolRv == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      RoundConstraintLayout searchContainer = rootView.findViewById(id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.tvLogo;
      TextView tvLogo = rootView.findViewById(id);
      if (tvLogo == null) {
        break missingId;
      }

      id = R.id.tvProvince;
      Spinner tvProvince = rootView.findViewById(id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvSchoolName;
      TextView tvSchoolName = rootView.findViewById(id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.tvSchoolProvince;
      TextView tvSchoolProvince = rootView.findViewById(id);
      if (tvSchoolProvince == null) {
        break missingId;
      }

      id = R.id.tvSchoolType;
      TextView tvSchoolType = rootView.findViewById(id);
      if (tvSchoolType == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      RoundTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvType;
      Spinner tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.typeSelectContainer;
      RoundConstraintLayout typeSelectContainer = rootView.findViewById(id);
      if (typeSelectContainer == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = rootView.findViewById(id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      View v4 = rootView.findViewById(id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v5;
      View v5 = rootView.findViewById(id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.v6;
      View v6 = rootView.findViewById(id);
      if (v6 == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all lookups pass, so a root of
      // another class fails here with ClassCastException.
      return new EducationViewCollegeQueryBinding((ConstraintLayout) rootView, edSearch,
          ivAllSelect, ivSearch, ivTypeSelect, provinceSelectContainer, schoolRv, searchContainer,
          tvLogo, tvProvince, tvRank, tvSchoolName, tvSchoolProvince, tvSchoolType, tvSearch,
          tvType, typeSelectContainer, v1, v2, v3, v4, v5, v6);
    }
    // Reached only through a break. getResourceName yields the full name of the failing id, such
    // as one ending in id/schoolRv, and it is appended to the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
