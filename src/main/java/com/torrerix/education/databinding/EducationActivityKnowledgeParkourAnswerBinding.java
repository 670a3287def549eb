/*
 * Binds the education_activity_knowledge_parkour_answer layout, which nests four copies of a
 * list-item layout. bind looks up the plain views and the four item roots (first, second, third,
 * fourth), wraps each item root with EducationItemKnowledgeParkourListBinding.bind, and passes the
 * results to the constructor. A missing id stops the lookups at the first gap in a fixed order and
 * throws with that id's resource name. Callers reach the nested items' views through the four item
 * fields rather than through this class's own view fields.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationActivityKnowledgeParkourAnswerBinding implements ViewBinding {
  /**
   * The root is a RoundConstraintLayout, so getRoot declares that narrower type and bind casts the
   * root to it.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView backNavView;

  /**
   * Unlike the other fields, firstItem through fourthItem hold nested binding objects, not views.
   */
  @NonNull
  public final EducationItemKnowledgeParkourListBinding firstItem;

  @NonNull
  public final EducationItemKnowledgeParkourListBinding fourthItem;

  /**
   * Some field names differ from their layout ids. This field holds img, roundTextView holds
   * roundTextView4, and textView holds textView36.
   */
  @NonNull
  public final RoundImageView imageView;

  /**
   * roundCircleView through roundCircleView4 keep their layout ids as names and map one to one.
   */
  @NonNull
  public final RoundCircleView roundCircleView;

  @NonNull
  public final RoundCircleView roundCircleView2;

  @NonNull
  public final RoundCircleView roundCircleView3;

  @NonNull
  public final RoundCircleView roundCircleView4;

  @NonNull
  public final RoundTextView roundTextView;

  @NonNull
  public final EducationItemKnowledgeParkourListBinding secondItem;

  @NonNull
  public final TextView textView;

  @NonNull
  public final EducationItemKnowledgeParkourListBinding thirdItem;

  private EducationActivityKnowledgeParkourAnswerBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView backNav, @NonNull EducationItemKnowledgeParkourListBinding first,
      @NonNull EducationItemKnowledgeParkourListBinding fourth, @NonNull RoundImageView img,
      @NonNull RoundCircleView roundCircleView, @NonNull RoundCircleView roundCircleView2,
      @NonNull RoundCircleView roundCircleView3, @NonNull RoundCircleView roundCircleView4,
      @NonNull RoundTextView roundTextView4, @NonNull EducationItemKnowledgeParkourListBinding second,
      @NonNull TextView textView36, @NonNull EducationItemKnowledgeParkourListBinding third) {
    this.rootView = rootView;
    this.backNavView = backNav;
    this.firstItem = first;
    this.fourthItem = fourth;
    this.imageView = img;
    this.roundCircleView = roundCircleView;
    this.roundCircleView2 = roundCircleView2;
    this.roundCircleView3 = roundCircleView3;
    this.roundCircleView4 = roundCircleView4;
    this.roundTextView = roundTextView4;
    this.secondItem = second;
    this.textView = textView36;
    this.thirdItem = third;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityKnowledgeParkourAnswerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityKnowledgeParkourAnswerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_activity_knowledge_parkour_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityKnowledgeParkourAnswerBinding bind(@NonNull View rootView) {
    // Looks up each child view; the id of the first missing one is reported.
    int id;
    // Lookups run in the order backNav, first, fourth, img, the four circle views, roundTextView4,
    // second, textView36, third. If fourth and second are both missing, fourth is reported because
    // it is checked first.
    missingId: {
      id = R.id.backNav;
      ImageView backNav = (ImageView) rootView.findViewById(id);
      if (backNav == null) {
        break missingId;
      }

      id = R.id.first;
      // The item's root is fetched as a plain View because its type is settled by the nested
      // binding, not cast here.
      View first = rootView.findViewById(id);
      if (first == null) {
        break missingId;
      }
      // No exception is caught here, so anything thrown by the nested bind passes straight out of
      // this method. Item bindings built before a later lookup fails are simply dropped.
      EducationItemKnowledgeParkourListBinding binding_first =
          EducationItemKnowledgeParkourListBinding.bind(first);

      id = R.id.fourth;
      View fourth = rootView.findViewById(id);
      if (fourth == null) {
        break missingId;
      }
      EducationItemKnowledgeParkourListBinding binding_fourth =
          EducationItemKnowledgeParkourListBinding.bind(fourth);

      id = R.id.img;
      RoundImageView img = (RoundImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.roundCircleView;
      RoundCircleView roundCircleView = (RoundCircleView) rootView.findViewById(id);
      if (roundCircleView == null) {
        break missingId;
      }

      id = R.id.roundCircleView2;
      RoundCircleView roundCircleView2 = (RoundCircleView) rootView.findViewById(id);
      if (roundCircleView2 == null) {
        break missingId;
      }

      id = R.id.roundCircleView3;
      RoundCircleView roundCircleView3 = (RoundCircleView) rootView.findViewById(id);
      if (roundCircleView3 == null) {
        break missingId;
      }

      id = R.id.roundCircleView4;
      RoundCircleView roundCircleView4 = (RoundCircleView) rootView.findViewById(id);
      if (roundCircleView4 == null) {
        break missingId;
      }

      id = R.id.roundTextView4;
      RoundTextView roundTextView4 = (RoundTextView) rootView.findViewById(id);
      if (roundTextView4 == null) {
        break missingId;
      }

      id = R.id.second;
      View second = rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }
      EducationItemKnowledgeParkourListBinding binding_second =
          EducationItemKnowledgeParkourListBinding.bind(second);

      id = R.id.textView36;
      TextView textView36 = (TextView) rootView.findViewById(id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.third;
      View third = rootView.findViewById(id);
      if (third == null) {
        break missingId;
      }
      EducationItemKnowledgeParkourListBinding binding_third =
          EducationItemKnowledgeParkourListBinding.bind(third);

      // Reached only after all thirteen values are found. The root cast fails with
      // ClassCastException if the root is not a RoundConstraintLayout.
      return new EducationActivityKnowledgeParkourAnswerBinding((RoundConstraintLayout) rootView,
          backNav, binding_first, binding_fourth, img, roundCircleView, roundCircleView2,
          roundCircleView3, roundCircleView4, roundTextView4, binding_second, textView36,
          binding_third);
    }
    // The resource name of whichever id was last assigned forms the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
