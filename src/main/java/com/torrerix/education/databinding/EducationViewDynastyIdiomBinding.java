/*
 * Binds the views of the education_view_dynasty_idiom layout to typed fields. inflate builds the
 * view tree from that layout and passes its root to bind. bind finds fourteen child views by id
 * and, only if every one exists, stores them with the root in a new instance. Callers then reach
 * the views through the public fields and the root through getRoot. A missing id makes bind throw
 * instead of returning a partly filled binding.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewDynastyIdiomBinding implements ViewBinding {
  /**
   * This is the same view object that was passed to bind, cast to ConstraintLayout, and getRoot
   * returns it.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Each public field is set once by the constructor from a view that bind found by id, so none is
   * null once an instance exists.
   */
  @NonNull
  public final RoundConstraintLayout idiomContainer;

  @NonNull
  public final RoundImageView dynastyImage;

  @NonNull
  public final RecyclerView idiomList;

  @NonNull
  public final ScrollView dynastyScroll;

  /**
   * label1 to label7 come from the ids tv1 to tv7 in that order.
   */
  @NonNull
  public final RoundTextView label1;

  @NonNull
  public final RoundTextView label2;

  @NonNull
  public final RoundTextView label3;

  @NonNull
  public final RoundTextView label4;

  @NonNull
  public final RoundTextView label5;

  @NonNull
  public final RoundTextView label6;

  @NonNull
  public final RoundTextView label7;

  @NonNull
  public final TextView introduceText;

  @NonNull
  public final TextView timeText;

  /**
   * This field is looked up under the id view and is kept as a plain View, so it has no
   * subtype-specific methods.
   */
  @NonNull
  public final View idiomView;

  /**
   * The constructor is private, so instances come only from bind, which has already rejected any
   * missing child.
   */
  private EducationViewDynastyIdiomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout idiomContainer, @NonNull RoundImageView dynastyImage,
      @NonNull RecyclerView idiomList, @NonNull ScrollView dynastyScroll,
      @NonNull RoundTextView label1, @NonNull RoundTextView label2, @NonNull RoundTextView label3,
      @NonNull RoundTextView label4, @NonNull RoundTextView label5, @NonNull RoundTextView label6,
      @NonNull RoundTextView label7, @NonNull TextView introduceText, @NonNull TextView timeText,
      @NonNull View idiomView) {
    this.root = rootView;
    this.idiomContainer = idiomContainer;
    this.dynastyImage = dynastyImage;
    this.idiomList = idiomList;
    this.dynastyScroll = dynastyScroll;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.introduceText = introduceText;
    this.timeText = timeText;
    this.idiomView = idiomView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewDynastyIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewDynastyIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so LayoutInflater returns the
    // layout's own root rather than the parent, while a non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.education_view_dynasty_idiom, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand, so attachToParent true needs a non-null parent; with a
      // null parent, addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewDynastyIdiomBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.idiomContainer;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id, which the break below relies on.
      RoundConstraintLayout idiomContainer = rootView.findViewById(id);
      if (idiomContainer == null) {
        break missingId;
      }

      id = R.id.ivDynasty;
      RoundImageView dynastyImage = rootView.findViewById(id);
      if (dynastyImage == null) {
        break missingId;
      }

      id = R.id.rvIdiom;
      RecyclerView idiomList = rootView.findViewById(id);
      if (idiomList == null) {
        break missingId;
      }

      id = R.id.scDynasty;
      ScrollView dynastyScroll = rootView.findViewById(id);
      if (dynastyScroll == null) {
        break missingId;
      }

      id = R.id.tv1;
      RoundTextView label1 = rootView.findViewById(id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      RoundTextView label2 = rootView.findViewById(id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      RoundTextView label3 = rootView.findViewById(id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      RoundTextView label4 = rootView.findViewById(id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      RoundTextView label5 = rootView.findViewById(id);
      if (label5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      RoundTextView label6 = rootView.findViewById(id);
      if (label6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      RoundTextView label7 = rootView.findViewById(id);
      if (label7 == null) {
        break missingId;
      }

      id = R.id.tvIntroduce;
      TextView introduceText = rootView.findViewById(id);
      if (introduceText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.view;
      View idiomView = rootView.findViewById(id);
      if (idiomView == null) {
        break missingId;
      }

      // This line is reached only when all fourteen lookups succeed. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new EducationViewDynastyIdiomBinding((ConstraintLayout) rootView, idiomContainer,
          dynastyImage, idiomList, dynastyScroll, label1, label2, label3, label4, label5, label6,
          label7, introduceText, timeText, idiomView);
    }
    // This line is reached only through a break, with id still holding the failing id. For
    // example, if tvTime is absent, id is R.id.tvTime and getResourceName gives its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the decoded prefix, so the message names the exact view
    // that was missing.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
