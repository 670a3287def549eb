/*
 * Binds the education_view_idiom_learn layout to typed fields, several of them custom component
 * views such as the rounded containers, the progress view and the sign view. inflate builds the
 * tree and hands it to bind, while bind alone can wrap a tree inflated elsewhere. bind searches
 * the root for each of twenty ids in declaration order, stops at the first id with no matching
 * view and reports it through an exception. When every id resolves, it passes them to the private
 * constructor, and the instance then serves as a fixed holder of those references.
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

import com.torrerix.component.view.EverydaySignView;
import com.torrerix.component.view.HorizontalProgressView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

/**
 * Holds no state besides the view references, so an instance can be dropped and rebuilt with bind
 * on the same root at any time.
 */
public final class EducationViewIdiomLearnBinding implements ViewBinding {
  /**
   * The root that bind received; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout bottomContainer;

  @NonNull
  public final RoundTextView goReview;

  @NonNull
  public final RecyclerView idiomRv;

  @NonNull
  public final ImageView ivBook;

  @NonNull
  public final ImageView ivRemark;

  @NonNull
  public final ImageView ivRemark2;

  @NonNull
  public final RoundConstraintLayout learnClContainer;

  @NonNull
  public final HorizontalProgressView learnPb;

  @NonNull
  public final TextView learnTitle;

  @NonNull
  public final EverydaySignView signView;

  @NonNull
  public final RoundTextView todayLearn;

  @NonNull
  public final RoundConstraintLayout todayLearnContainer;

  @NonNull
  public final RoundTextView todayReview;

  @NonNull
  public final RoundConstraintLayout todayReviewContainer;

  @NonNull
  public final TextView tvLearn;

  @NonNull
  public final TextView tvPb;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final RoundConstraintLayout tvReviewContainer;

  @NonNull
  public final TextView tvTodayBeLearn;

  /**
   * Declared as plain View, so any view type carrying this id satisfies the lookup, unlike the
   * other fields, which also require a specific class.
   */
  @NonNull
  public final View view;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private EducationViewIdiomLearnBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout bottomContainer, @NonNull RoundTextView goReview,
      @NonNull RecyclerView idiomRv, @NonNull ImageView ivBook, @NonNull ImageView ivRemark,
      @NonNull ImageView ivRemark2, @NonNull RoundConstraintLayout learnClContainer,
      @NonNull HorizontalProgressView learnPb, @NonNull TextView learnTitle,
      @NonNull EverydaySignView signView, @NonNull RoundTextView todayLearn,
      @NonNull RoundConstraintLayout todayLearnContainer, @NonNull RoundTextView todayReview,
      @NonNull RoundConstraintLayout todayReviewContainer, @NonNull TextView tvLearn,
      @NonNull TextView tvPb, @NonNull TextView tvReview,
      @NonNull RoundConstraintLayout tvReviewContainer, @NonNull TextView tvTodayBeLearn,
      @NonNull View view) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.goReview = goReview;
    this.idiomRv = idiomRv;
    this.ivBook = ivBook;
    this.ivRemark = ivRemark;
    this.ivRemark2 = ivRemark2;
    this.learnClContainer = learnClContainer;
    this.learnPb = learnPb;
    this.learnTitle = learnTitle;
    this.signView = signView;
    this.todayLearn = todayLearn;
    this.todayLearnContainer = todayLearnContainer;
    this.todayReview = todayReview;
    this.todayReviewContainer = todayReviewContainer;
    this.tvLearn = tvLearn;
    this.tvPb = tvPb;
    this.tvReview = tvReview;
    this.tvReviewContainer = tvReviewContainer;
    this.tvTodayBeLearn = tvTodayBeLearn;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Callers hand this root to a container or set it as content; the child fields stay valid as
    // long as the tree is not rebuilt.
    return rootView;
  }

  @NonNull
  public static EducationViewIdiomLearnBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached and without a parent for layout params; use the three-argument
    // form to have a container provide them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewIdiomLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the value returned is always
    // the inflated root, which bind expects.
    View root = inflater.inflate(R.layout.education_view_idiom_learn, parent, false);
    // When true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The new tree goes through the same checks as any tree passed to bind by a caller.
    return bind(root);
  }

  @NonNull
  public static EducationViewIdiomLearnBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      id = R.id.bottomContainer;
      // The result of the lookup is assigned to the declared type, so a view with this id but
      // another class causes a ClassCastException here instead of a missing-id exception.
      RoundConstraintLayout bottomContainer = rootView.findViewById(id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.goReview;
      RoundTextView goReview = rootView.findViewById(id);
      if (goReview == null) {
        break missingId;
      }

      id = R.id.idiomRv;
      RecyclerView idiomRv = rootView.findViewById(id);
      if (idiomRv == null) {
        break missingId;
      }

      id = R.id.ivBook;
      ImageView ivBook = rootView.findViewById(id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.ivRemark;
      ImageView ivRemark = rootView.findViewById(id);
      if (ivRemark == null) {
        break missingId;
      }

      id = R.id.ivRemark2;
      ImageView ivRemark2 = rootView.findViewById(id);
      if (ivRemark2 == null) {
        break missingId;
      }

      id = R.id.learnClContainer;
      RoundConstraintLayout learnClContainer = rootView.findViewById(id);
      if (learnClContainer == null) {
        break missingId;
      }

      id = R.id.learnPb;
      HorizontalProgressView learnPb = rootView.findViewById(id);
      if (learnPb == null) {
        break missingId;
      }

      id = R.id.learnTitle;
      TextView learnTitle = rootView.findViewById(id);
      if (learnTitle == null) {
        break missingId;
      }

      id = R.id.signView;
      EverydaySignView signView = rootView.findViewById(id);
      if (signView == null) {
        break missingId;
      }

      id = R.id.todayLearn;
      RoundTextView todayLearn = rootView.findViewById(id);
      if (todayLearn == null) {
        break missingId;
      }

      id = R.id.todayLearnContainer;
      RoundConstraintLayout todayLearnContainer = rootView.findViewById(id);
      if (todayLearnContainer == null) {
        break missingId;
      }

      id = R.id.todayReview;
      RoundTextView todayReview = rootView.findViewById(id);
      if (todayReview == null) {
        break missingId;
      }

      id = R.id.todayReviewContainer;
      RoundConstraintLayout todayReviewContainer = rootView.findViewById(id);
      if (todayReviewContainer == null) {
        break missingId;
      }

      id = R.id.tvLearn;
      TextView tvLearn = rootView.findViewById(id);
      if (tvLearn == null) {
        break missingId;
      }

      id = R.id.tvPb;
      TextView tvPb = rootView.findViewById(id);
      if (tvPb == null) {
        break missingId;
      }

      id = R.id.tvReview;
      TextView tvReview = rootView.findViewById(id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tvReviewContainer;
      RoundConstraintLayout tvReviewContainer = rootView.findViewById(id);
      if (tvReviewContainer == null) {
        break missingId;
      }

      id = R.id.tvTodayBeLearn;
      TextView tvTodayBeLearn = rootView.findViewById(id);
      if (tvTodayBeLearn == null) {
        break missingId;
      }

      // Last lookup; if only this id is absent, all nineteen earlier views were found, and the
      // message names view.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only by falling through every check; the cast requires the root itself to be a
      // ConstraintLayout.
      return new EducationViewIdiomLearnBinding((ConstraintLayout) rootView, bottomContainer,
          goReview, idiomRv, ivBook, ivRemark, ivRemark2, learnClContainer, learnPb, learnTitle,
          signView, todayLearn, todayLearnContainer, todayReview, todayReviewContainer, tvLearn,
          tvPb, tvReview, tvReviewContainer, tvTodayBeLearn, view);
    }
    // Builds the message from the resource name of the id that failed, appended to the decoded
    // prefix, and throws NullPointerException rather than returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
