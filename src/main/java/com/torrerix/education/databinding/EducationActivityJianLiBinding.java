/*
 * Gives typed access to the views of the education_activity_jian_li layout: image views, text
 * views, a RecyclerView and three plain views. inflate inflates the layout and hands the root to
 * bind, and bind can also be called directly on a root inflated elsewhere. bind resolves seventeen
 * child ids in a fixed order and returns an instance only if all of them are present. If any is
 * absent, it throws a NullPointerException whose message ends with that id's resource name. The
 * binding only holds references; it sets no text, images or adapters.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationActivityJianLiBinding implements ViewBinding {
  /**
   * Exposed through getRoot as the top-level view to pass to setContentView or add to a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView comment;

  @NonNull
  public final TextView genderAge;

  @NonNull
  public final RoundTextView goal;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final TextView model;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phNumber;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RoundTextView save;

  /**
   * view1 to view3 are typed as plain View and are not cast in bind, so any widget type with these
   * ids satisfies them.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Reached only from bind after every view has been found, so none of these fields is ever null.
   */
  private EducationActivityJianLiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundTextView comment, @NonNull TextView genderAge,
      @NonNull RoundTextView goal, @NonNull ImageView icon1, @NonNull ImageView icon2,
      @NonNull ImageView icon3, @NonNull ImageView icon4, @NonNull TextView model,
      @NonNull TextView name, @NonNull TextView phNumber, @NonNull ImageView photo,
      @NonNull RecyclerView recycler, @NonNull RoundTextView save, @NonNull View view1,
      @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.back = back;
    this.comment = comment;
    this.genderAge = genderAge;
    this.goal = goal;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.model = model;
    this.name = name;
    this.phNumber = phNumber;
    this.photo = photo;
    this.recycler = recycler;
    this.save = save;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with a null parent and no attachment.
   */
  @NonNull
  public static EducationActivityJianLiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityJianLiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. Attaching happens
    // separately below only when the caller asks for it.
    View root = inflater.inflate(R.layout.education_activity_jian_li, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityJianLiBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id that failed.
    int id;
    // A break from this labelled block skips the return and falls through to the error below. With
    // all seventeen views present the method returns from inside the block.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.comment;
      RoundTextView comment = (RoundTextView) rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      // The field genderAge is filled from the id gender_age, so a rename in the layout must be
      // matched here.
      id = R.id.gender_age;
      TextView genderAge = (TextView) rootView.findViewById(id);
      if (genderAge == null) {
        break missingId;
      }

      id = R.id.goal;
      RoundTextView goal = (RoundTextView) rootView.findViewById(id);
      if (goal == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = (ImageView) rootView.findViewById(id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = (ImageView) rootView.findViewById(id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = (ImageView) rootView.findViewById(id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      ImageView icon4 = (ImageView) rootView.findViewById(id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.model;
      TextView model = (TextView) rootView.findViewById(id);
      if (model == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phNumber;
      TextView phNumber = (TextView) rootView.findViewById(id);
      if (phNumber == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = (ImageView) rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.recycler;
      // Only the RecyclerView itself is bound; no adapter or layout manager is set here, so the
      // caller has to attach them before any items appear.
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.save;
      RoundTextView save = (RoundTextView) rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.view1;
      // No cast is needed for plain View lookups; only a null result ends the binding.
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if the layout root is
      // another type, even when every child was found.
      return new EducationActivityJianLiBinding((ConstraintLayout) rootView, back, comment,
          genderAge, goal, icon1, icon2, icon3, icon4, model, name, phNumber, photo, recycler, save,
          view1, view2, view3);
    }
    // getResourceName gives the full resource name, such as a package:id/entry form, so the error
    // identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
