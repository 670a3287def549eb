/*
 * Binds the journey-west layout, holding its ConstraintLayout root and eleven child views: round
 * text containers, images, a progress bar, question text views and a RecyclerView. Both inflate
 * overloads hand the inflated root to bind. bind looks up each child under its west_-prefixed id
 * in a fixed order and either builds the binding or throws NullPointerException naming the first
 * id it could not find.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringDecoder;

public final class ComponentJourneyWestViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names drop the west_ prefix of their ids. For example, container comes from
   * R.id.west_container and queContainer from R.id.west_que_container.
   */
  @NonNull
  public final RoundTextView container;

  @NonNull
  public final ImageView docImg1;

  @NonNull
  public final ImageView docImg2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RoundTextView queContainer;

  @NonNull
  public final TextView queNumber;

  @NonNull
  public final ImageView queNumberImg;

  @NonNull
  public final TextView queText;

  @NonNull
  public final TextView question;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RoundTextView trueNumber;

  /**
   * The parameters arrive in the same order as the lookups in bind, and the constructor only
   * stores them. Adding a view therefore means adding a field, a parameter, a lookup and an
   * argument at the call in bind, all in matching positions.
   */
  private ComponentJourneyWestViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container, @NonNull ImageView docImg1, @NonNull ImageView docImg2,
      @NonNull ProgressBar progressBar, @NonNull RoundTextView queContainer,
      @NonNull TextView queNumber, @NonNull ImageView queNumberImg, @NonNull TextView queText,
      @NonNull TextView question, @NonNull RecyclerView recycler,
      @NonNull RoundTextView trueNumber) {
    this.rootView = rootView;
    this.container = container;
    this.docImg1 = docImg1;
    this.docImg2 = docImg2;
    this.progressBar = progressBar;
    this.queContainer = queContainer;
    this.queNumber = queNumber;
    this.queNumberImg = queNumberImg;
    this.queText = queText;
    this.question = question;
    this.recycler = recycler;
    this.trueNumber = trueNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentJourneyWestViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentJourneyWestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. Attaching is done by hand
    // and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.component_journey_west_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentJourneyWestViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order of lookups below decides which id is reported when several are missing. For
    // example, with both west_progressBar and west_question absent, the block breaks at
    // west_progressBar and only that name appears in the message.
    missingId: {
      id = R.id.west_container;
      RoundTextView container = (RoundTextView) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.west_docImg1;
      ImageView docImg1 = (ImageView) rootView.findViewById(id);
      if (docImg1 == null) {
        break missingId;
      }

      id = R.id.west_docImg2;
      ImageView docImg2 = (ImageView) rootView.findViewById(id);
      if (docImg2 == null) {
        break missingId;
      }

      id = R.id.west_progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.west_que_container;
      RoundTextView queContainer = (RoundTextView) rootView.findViewById(id);
      if (queContainer == null) {
        break missingId;
      }

      id = R.id.west_que_number;
      TextView queNumber = (TextView) rootView.findViewById(id);
      if (queNumber == null) {
        break missingId;
      }

      id = R.id.west_que_number_img;
      ImageView queNumberImg = (ImageView) rootView.findViewById(id);
      if (queNumberImg == null) {
        break missingId;
      }

      id = R.id.west_que_text;
      TextView queText = (TextView) rootView.findViewById(id);
      if (queText == null) {
        break missingId;
      }

      id = R.id.west_question;
      TextView question = (TextView) rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.west_recycler;
      // If the view under west_recycler is not a RecyclerView, this cast throws ClassCastException
      // rather than taking the missing-id path.
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.west_true_number;
      RoundTextView trueNumber = (RoundTextView) rootView.findViewById(id);
      if (trueNumber == null) {
        break missingId;
      }

      // The root itself needs no id, because it is only cast. A root that is not a
      // ConstraintLayout fails here only after all eleven lookups have succeeded.
      return new ComponentJourneyWestViewBinding((ConstraintLayout) rootView, container, docImg1,
          docImg2, progressBar, queContainer, queNumber, queNumberImg, queText, question, recycler,
          trueNumber);
    }
    // id is the last id assigned before the break, so the message names exactly the view that
    // findViewById returned null for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
                .concat(missingId));
  }
}
