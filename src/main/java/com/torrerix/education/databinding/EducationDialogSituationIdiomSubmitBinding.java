/*
 * Binds the education_dialog_situation_idiom_submit layout: a ConstraintLayout root holding three
 * RoundTextViews, a RoundConstraintLayout, an ImageView, a NoteFallingView and a TextView. The
 * one-argument inflate delegates to the three-argument one, which inflates, attaches on request
 * and then calls bind. bind resolves all seven views by id and builds the binding only when every
 * one is present, so an instance never holds a null view.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;
import com.torrerix.education.view.NoteFallingView;

import unnamed.StringDecoder;

public final class EducationDialogSituationIdiomSubmitBinding implements ViewBinding {
  /**
   * Returned by getRoot; all lookups in bind search this view and its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView btn11;

  @NonNull
  public final RoundTextView btn21;

  @NonNull
  public final RoundTextView btn22;

  @NonNull
  public final RoundConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final NoteFallingView nodeView;

  @NonNull
  public final TextView text;

  private EducationDialogSituationIdiomSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btn11, @NonNull RoundTextView btn21, @NonNull RoundTextView btn22,
      @NonNull RoundConstraintLayout container, @NonNull ImageView icon,
      @NonNull NoteFallingView nodeView, @NonNull TextView text) {
    this.rootView = rootView;
    this.btn11 = btn11;
    this.btn21 = btn21;
    this.btn22 = btn22;
    this.container = container;
    this.icon = icon;
    this.nodeView = nodeView;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogSituationIdiomSubmitBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogSituationIdiomSubmitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the inflated root while attach stays false; attaching,
    // if asked for, happens through addView on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.education_dialog_situation_idiom_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogSituationIdiomSubmitBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks to the throw after this block with id set to that lookup's id.
    // Example: if btn21 and icon are both absent, btn11 is found, btn21 fails first and is the one
    // reported; icon is never searched.
    missingId: {
      id = R.id.btn11;
      RoundTextView btn11 = rootView.findViewById(id);
      if (btn11 == null) {
        break missingId;
      }

      id = R.id.btn21;
      RoundTextView btn21 = rootView.findViewById(id);
      if (btn21 == null) {
        break missingId;
      }

      id = R.id.btn22;
      RoundTextView btn22 = rootView.findViewById(id);
      if (btn22 == null) {
        break missingId;
      }

      id = R.id.container;
      RoundConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.nodeView;
      // findViewById's result is cast on assignment, so a view with this id but another class
      // throws ClassCastException here rather than breaking out.
      NoteFallingView nodeView = rootView.findViewById(id);
      if (nodeView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, otherwise
      // ClassCastException is thrown.
      return new EducationDialogSituationIdiomSubmitBinding((ConstraintLayout) rootView, btn11,
          btn21, btn22, container, icon, nodeView, text);
    }
    // The exception message is built from the resource name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
        .concat(missingId));
  }
}
