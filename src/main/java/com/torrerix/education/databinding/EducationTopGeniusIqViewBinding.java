/*
 * Binds the education_top_genius_iq_view layout: fourteen child views of TextView, ImageView,
 * RoundTextView, HorizontalProgressView and RecyclerView types under a ConstraintLayout root.
 * inflate creates the root from the layout resource and passes it to bind. bind resolves every
 * child by id in a fixed order and returns a binding only when none is missing; otherwise it
 * throws with the resource name of the first absent id. All fields are final and set once in the
 * private constructor, so a binding always reflects the hierarchy it was built from.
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

import com.torrerix.component.view.HorizontalProgressView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationTopGeniusIqViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView topGeniusBack1;

  @NonNull
  public final TextView topGeniusBack2;

  @NonNull
  public final TextView topGeniusBottomContainer;

  @NonNull
  public final ImageView topGeniusContainer;

  @NonNull
  public final ImageView topGeniusContainerTop;

  @NonNull
  public final TextView topGeniusFuck;

  @NonNull
  public final ImageView topGeniusImg1;

  @NonNull
  public final ImageView topGeniusImg2;

  @NonNull
  public final RoundTextView topGeniusNext1;

  @NonNull
  public final RoundTextView topGeniusNext2;

  @NonNull
  public final HorizontalProgressView topGeniusProcess;

  @NonNull
  public final TextView topGeniusQuestion;

  @NonNull
  public final RecyclerView topGeniusRecycler;

  @NonNull
  public final TextView topGeniusTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the parameters follow the same order as the lookups there.
   */
  private EducationTopGeniusIqViewBinding(@NonNull ConstraintLayout root,
      @NonNull TextView topGeniusBack1, @NonNull TextView topGeniusBack2,
      @NonNull TextView topGeniusBottomContainer, @NonNull ImageView topGeniusContainer,
      @NonNull ImageView topGeniusContainerTop, @NonNull TextView topGeniusFuck,
      @NonNull ImageView topGeniusImg1, @NonNull ImageView topGeniusImg2,
      @NonNull RoundTextView topGeniusNext1, @NonNull RoundTextView topGeniusNext2,
      @NonNull HorizontalProgressView topGeniusProcess, @NonNull TextView topGeniusQuestion,
      @NonNull RecyclerView topGeniusRecycler, @NonNull TextView topGeniusTitle) {
    this.root = root;
    this.topGeniusBack1 = topGeniusBack1;
    this.topGeniusBack2 = topGeniusBack2;
    this.topGeniusBottomContainer = topGeniusBottomContainer;
    this.topGeniusContainer = topGeniusContainer;
    this.topGeniusContainerTop = topGeniusContainerTop;
    this.topGeniusFuck = topGeniusFuck;
    this.topGeniusImg1 = topGeniusImg1;
    this.topGeniusImg2 = topGeniusImg2;
    this.topGeniusNext1 = topGeniusNext1;
    this.topGeniusNext2 = topGeniusNext2;
    this.topGeniusProcess = topGeniusProcess;
    this.topGeniusQuestion = topGeniusQuestion;
    this.topGeniusRecycler = topGeniusRecycler;
    this.topGeniusTitle = topGeniusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the root's layout_ attributes cannot be turned into layout params, and nothing
   * is attached.
   */
  @NonNull
  public static EducationTopGeniusIqViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationTopGeniusIqViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater make layout params from the parent while still
    // returning the inflated root; with true it would return the parent, and bind's
    // ConstraintLayout cast would depend on the parent's type instead.
    View root = inflater.inflate(R.layout.education_top_genius_iq_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationTopGeniusIqViewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every findViewById, so on a break it names exactly the view not found;
    // the fourteen checks stop at the first failure and later ids are not looked up.
    missingId: {
      id = R.id.top_genius_back1;
      // findViewById searches rootView and its descendants; each cast assumes the id is declared
      // with this view type in the layout, and a mismatch throws ClassCastException before the
      // null check is reached.
      TextView topGeniusBack1 = (TextView) rootView.findViewById(id);
      if (topGeniusBack1 == null) {
        break missingId;
      }

      id = R.id.top_genius_back2;
      TextView topGeniusBack2 = (TextView) rootView.findViewById(id);
      if (topGeniusBack2 == null) {
        break missingId;
      }

      id = R.id.top_genius_bottom_container;
      TextView topGeniusBottomContainer = (TextView) rootView.findViewById(id);
      if (topGeniusBottomContainer == null) {
        break missingId;
      }

      id = R.id.top_genius_container;
      ImageView topGeniusContainer = (ImageView) rootView.findViewById(id);
      if (topGeniusContainer == null) {
        break missingId;
      }

      id = R.id.top_genius_container_top;
      ImageView topGeniusContainerTop = (ImageView) rootView.findViewById(id);
      if (topGeniusContainerTop == null) {
        break missingId;
      }

      id = R.id.top_genius_fuck;
      TextView topGeniusFuck = (TextView) rootView.findViewById(id);
      if (topGeniusFuck == null) {
        break missingId;
      }

      id = R.id.top_genius_img1;
      ImageView topGeniusImg1 = (ImageView) rootView.findViewById(id);
      if (topGeniusImg1 == null) {
        break missingId;
      }

      id = R.id.top_genius_img2;
      ImageView topGeniusImg2 = (ImageView) rootView.findViewById(id);
      if (topGeniusImg2 == null) {
        break missingId;
      }

      id = R.id.top_genius_next1;
      RoundTextView topGeniusNext1 = (RoundTextView) rootView.findViewById(id);
      if (topGeniusNext1 == null) {
        break missingId;
      }

      id = R.id.top_genius_next2;
      RoundTextView topGeniusNext2 = (RoundTextView) rootView.findViewById(id);
      if (topGeniusNext2 == null) {
        break missingId;
      }

      id = R.id.top_genius_process;
      HorizontalProgressView topGeniusProcess = (HorizontalProgressView) rootView.findViewById(id);
      if (topGeniusProcess == null) {
        break missingId;
      }

      id = R.id.top_genius_question;
      TextView topGeniusQuestion = (TextView) rootView.findViewById(id);
      if (topGeniusQuestion == null) {
        break missingId;
      }

      id = R.id.top_genius_recycler;
      RecyclerView topGeniusRecycler = (RecyclerView) rootView.findViewById(id);
      if (topGeniusRecycler == null) {
        break missingId;
      }

      id = R.id.top_genius_title;
      TextView topGeniusTitle = (TextView) rootView.findViewById(id);
      if (topGeniusTitle == null) {
        break missingId;
      }

      // Arguments must match the constructor order; swapping two of the same type, such as
      // topGeniusBack1 and topGeniusBack2, would still compile but bind the wrong views.
      return new EducationTopGeniusIqViewBinding((ConstraintLayout) rootView, topGeniusBack1,
          topGeniusBack2, topGeniusBottomContainer, topGeniusContainer, topGeniusContainerTop,
          topGeniusFuck, topGeniusImg1, topGeniusImg2, topGeniusNext1, topGeniusNext2,
          topGeniusProcess, topGeniusQuestion, topGeniusRecycler, topGeniusTitle);
    }
    // For example, if top_genius_process is missing, the first ten lookups succeed, id holds
    // R.id.top_genius_process, and the message ends with its package:id/top_genius_process name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
        .concat(missingId));
  }
}
