/*
 * Inflates a layout resource and holds final, typed references to its root and seven child views,
 * several of them custom component types. bind resolves every ID before constructing the instance,
 * so a binding either has all seven views or is never created. Both inflate overloads defer to
 * bind after inflation.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.component.view.ScratchCardView;
import com.torrerix.component.view.StrokeTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewDragIdiomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final RoundConstraintLayout scContainer;

  @NonNull
  public final ScratchCardView scLeft;

  @NonNull
  public final ScratchCardView scRight;

  @NonNull
  public final RoundTextView tvCheck;

  @NonNull
  public final StrokeTextView tvTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private EducationViewDragIdiomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDrag, @NonNull ImageView ivGuide,
      @NonNull RoundConstraintLayout scContainer, @NonNull ScratchCardView scLeft,
      @NonNull ScratchCardView scRight, @NonNull RoundTextView tvCheck,
      @NonNull StrokeTextView tvTitle) {
    this.rootView = rootView;
    this.ivDrag = ivDrag;
    this.ivGuide = ivGuide;
    this.scContainer = scContainer;
    this.scLeft = scLeft;
    this.scRight = scRight;
    this.tvCheck = tvCheck;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewDragIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewDragIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only for layout params and false for attach makes root the layout root,
    // so bind's lookups start from the right view.
    View root = inflater.inflate(R.layout.education_view_drag_idiom, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewDragIdiomBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.ivDrag;
      ImageView ivDrag = rootView.findViewById(id);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.ivGuide;
      ImageView ivGuide = rootView.findViewById(id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.scContainer;
      RoundConstraintLayout scContainer = rootView.findViewById(id);
      if (scContainer == null) {
        break missingId;
      }

      id = R.id.scLeft;
      // findViewById is generic, so each assignment casts to the declared type; a view of another
      // class under this ID throws ClassCastException here rather than yielding null.
      ScratchCardView scLeft = rootView.findViewById(id);
      if (scLeft == null) {
        break missingId;
      }

      id = R.id.scRight;
      ScratchCardView scRight = rootView.findViewById(id);
      if (scRight == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      RoundTextView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      StrokeTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout, otherwise this cast throws
      // ClassCastException.
      return new EducationViewDragIdiomBinding((ConstraintLayout) rootView, ivDrag, ivGuide,
          scContainer, scLeft, scRight, tvCheck, tvTitle);
    }
    // id still holds the failed lookup; since IDs are tried in alphabetical order, with both
    // ivGuide and tvCheck absent the message names ivGuide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
