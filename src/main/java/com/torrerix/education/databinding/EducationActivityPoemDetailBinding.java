/*
 * Wraps the education_activity_poem_detail layout: a back button and back label, the poem's title,
 * author and text inside a rounded container, a screen title and an analysis button. Callers call
 * an inflate overload, which inflates and then binds; an existing view can also go straight to
 * bind. bind checks eight ids in sequence and throws on the first one missing. A returned instance
 * therefore has every field non-null and unchangeable.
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

import unnamed.StringDecoder;

public final class EducationActivityPoemDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * A RoundTextView from R.id.btnAnalysis.
   */
  @NonNull
  public final RoundTextView analysisButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView poemAuthor;

  /**
   * A RoundConstraintLayout from R.id.poemContainer; findViewById searches the whole subtree, so
   * the poem views are found whether or not they sit inside it.
   */
  @NonNull
  public final RoundConstraintLayout poemContainer;

  @NonNull
  public final TextView poemContent;

  @NonNull
  public final TextView poemTitle;

  /**
   * The TextView tvBack, distinct from backButton, which is the ImageView ivBack.
   */
  @NonNull
  public final TextView backText;

  @NonNull
  public final TextView title;

  /**
   * Private; parameters keep the layout id names and map onto the renamed public fields one to
   * one.
   */
  private EducationActivityPoemDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btnAnalysis, @NonNull ImageView ivBack, @NonNull TextView poemAuthor,
      @NonNull RoundConstraintLayout poemContainer, @NonNull TextView poemContent,
      @NonNull TextView poemTitle, @NonNull TextView tvBack, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.analysisButton = btnAnalysis;
    this.backButton = ivBack;
    this.poemAuthor = poemAuthor;
    this.poemContainer = poemContainer;
    this.poemContent = poemContent;
    this.poemTitle = poemTitle;
    this.backText = tvBack;
    this.title = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationActivityPoemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityPoemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; if attachToParent is
    // set, the root is added to parent by hand after inflating.
    View root = inflater.inflate(R.layout.education_activity_poem_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityPoemDetailBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported when more than one is missing: btnAnalysis
    // first, tvTitle last.
    missingId: {
      id = R.id.btnAnalysis;
      RoundTextView btnAnalysis = rootView.findViewById(id);
      if (btnAnalysis == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.poemAuthor;
      TextView poemAuthor = rootView.findViewById(id);
      if (poemAuthor == null) {
        break missingId;
      }

      id = R.id.poemContainer;
      RoundConstraintLayout poemContainer = rootView.findViewById(id);
      if (poemContainer == null) {
        break missingId;
      }

      id = R.id.poemContent;
      TextView poemContent = rootView.findViewById(id);
      if (poemContent == null) {
        break missingId;
      }

      id = R.id.poemTitle;
      TextView poemTitle = rootView.findViewById(id);
      if (poemTitle == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; a layout with another root type fails
      // here with ClassCastException.
      return new EducationActivityPoemDetailBinding((ConstraintLayout) rootView, btnAnalysis,
          ivBack, poemAuthor, poemContainer, poemContent, poemTitle, tvBack, tvTitle);
    }
    // getResourceName gives the package:type/entry form of the failing id, which becomes the tail
    // of the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
