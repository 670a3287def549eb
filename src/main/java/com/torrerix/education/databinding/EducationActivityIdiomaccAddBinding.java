/*
 * Holds typed references to the views of the education_activity_idiomacc_add layout, so callers do
 * not have to look them up by id again. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up all thirteen child views by id and builds an instance only when every one is
 * found. Otherwise it throws a NullPointerException naming the first id it could not find. All
 * fields are final, so an instance never changes after it is built.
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
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundEditTextOld;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationActivityIdiomaccAddBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same view that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView addCancel;

  @NonNull
  public final RoundTextView addSure;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundEditTextOld edApperception;

  @NonNull
  public final RoundEditTextOld edIdiom;

  @NonNull
  public final RoundEditTextOld edMean;

  @NonNull
  public final RoundEditTextOld edScene;

  @NonNull
  public final RoundCircleView rvCancel;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarTv;

  @NonNull
  public final RoundTextView tvLike;

  @NonNull
  public final RoundTextView tvRaw;

  @NonNull
  public final RoundTextView tvUse;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private EducationActivityIdiomaccAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView addCancel, @NonNull RoundTextView addSure, @NonNull ImageView back,
      @NonNull RoundEditTextOld edApperception, @NonNull RoundEditTextOld edIdiom,
      @NonNull RoundEditTextOld edMean, @NonNull RoundEditTextOld edScene,
      @NonNull RoundCircleView rvCancel, @NonNull ConstraintLayout toolbar,
      @NonNull TextView toolbarTv, @NonNull RoundTextView tvLike, @NonNull RoundTextView tvRaw,
      @NonNull RoundTextView tvUse) {
    this.rootView = rootView;
    this.addCancel = addCancel;
    this.addSure = addSure;
    this.back = back;
    this.edApperception = edApperception;
    this.edIdiom = edIdiom;
    this.edMean = edMean;
    this.edScene = edScene;
    this.rvCancel = rvCancel;
    this.toolbar = toolbar;
    this.toolbarTv = toolbarTv;
    this.tvLike = tvLike;
    this.tvRaw = tvRaw;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static EducationActivityIdiomaccAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityIdiomaccAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params be generated for the root. attachToParent is always
    // false here, so inflate returns the layout root itself rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.education_activity_idiomacc_add, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityIdiomaccAddBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break out of the labelled block it names
    // the view that was not found.
    int id;
    // Every lookup breaks out of this block on null, and only a complete set of views reaches the
    // return inside it. Lookups run in a fixed order, so if edIdiom and tvUse are both absent, the
    // error names edIdiom because it is checked first.
    missingId: {
      id = R.id.addCancel;
      // findViewById searches rootView and its descendants. If a view has this id but a different
      // type, the cast throws ClassCastException instead of taking the missing-id path.
      RoundTextView addCancel = (RoundTextView) rootView.findViewById(id);
      if (addCancel == null) {
        break missingId;
      }

      id = R.id.addSure;
      RoundTextView addSure = (RoundTextView) rootView.findViewById(id);
      if (addSure == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.edApperception;
      RoundEditTextOld edApperception = (RoundEditTextOld) rootView.findViewById(id);
      if (edApperception == null) {
        break missingId;
      }

      id = R.id.edIdiom;
      RoundEditTextOld edIdiom = (RoundEditTextOld) rootView.findViewById(id);
      if (edIdiom == null) {
        break missingId;
      }

      id = R.id.edMean;
      RoundEditTextOld edMean = (RoundEditTextOld) rootView.findViewById(id);
      if (edMean == null) {
        break missingId;
      }

      id = R.id.edScene;
      RoundEditTextOld edScene = (RoundEditTextOld) rootView.findViewById(id);
      if (edScene == null) {
        break missingId;
      }

      id = R.id.rvCancel;
      RoundCircleView rvCancel = (RoundCircleView) rootView.findViewById(id);
      if (rvCancel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = (ConstraintLayout) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTv;
      TextView toolbarTv = (TextView) rootView.findViewById(id);
      if (toolbarTv == null) {
        break missingId;
      }

      id = R.id.tvLike;
      RoundTextView tvLike = (RoundTextView) rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvRaw;
      RoundTextView tvRaw = (RoundTextView) rootView.findViewById(id);
      if (tvRaw == null) {
        break missingId;
      }

      id = R.id.tvUse;
      RoundTextView tvUse = (RoundTextView) rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new EducationActivityIdiomaccAddBinding((ConstraintLayout) rootView, addCancel,
          addSure, back, edApperception, edIdiom, edMean, edScene, rvCancel, toolbar, toolbarTv,
          tvLike, tvRaw, tvUse);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
