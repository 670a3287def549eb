/*
 * Holds typed references to the views of the education_activity_idiom_learn_detail layout so
 * callers can reach them without their own lookups. Either inflate the layout with one of the two
 * inflate methods, which both end in bind, or call bind on a view that already contains it. bind
 * looks up every required id in a fixed order and calls the private constructor only after all of
 * them are found, so an instance exists only when every view was present. The four idiom slots are
 * kept as EducationIncludeIdiomBinding objects rather than raw views. If any view is absent, bind
 * throws a NullPointerException naming that view's resource id instead of returning.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

/**
 * 成语学习页面
 */
public final class EducationActivityIdiomLearnDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind fills it by casting the view it was given, so
   * the layout's top-level view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so one
   * call shows or hides that whole set together; operateGroup works the same way.
   */
  @NonNull
  public final Group detailGroup;

  /**
   * First of four included idiom layouts, held as the result of EducationIncludeIdiomBinding.bind
   * on the view with id idiom_1; idiomTwo to idiomFour follow the same pattern with idiom_2 to
   * idiom_4.
   */
  @NonNull
  public final EducationIncludeIdiomBinding idiomOne;

  @NonNull
  public final EducationIncludeIdiomBinding idiomTwo;

  @NonNull
  public final EducationIncludeIdiomBinding idiomThree;

  @NonNull
  public final EducationIncludeIdiomBinding idiomFour;

  @NonNull
  public final ImageView idiomBack;

  @NonNull
  public final TextView idiomExample;

  @NonNull
  public final TextView idiomExampleTv;

  @NonNull
  public final TextView idiomExplain;

  @NonNull
  public final TextView idiomExplainTv;

  @NonNull
  public final TextView idiomFrom;

  @NonNull
  public final TextView idiomFromTv;

  @NonNull
  public final RoundConstraintLayout idiomLayout;

  @NonNull
  public final ConstraintLayout idiomLayout1;

  @NonNull
  public final Group operateGroup;

  @NonNull
  public final TextView pinyin1;

  @NonNull
  public final TextView pinyin2;

  @NonNull
  public final TextView pinyin3;

  @NonNull
  public final TextView pinyin4;

  @NonNull
  public final RoundTextView tvHaveLearned;

  @NonNull
  public final RoundTextView tvNext;

  @NonNull
  public final RoundTextView tvNotKnow;

  @NonNull
  public final RoundTextView tvShowDetail;

  /**
   * Private, so bind is the only way to build an instance; it stores the views as given without
   * checking them, relying on bind having already rejected any null.
   */
  private EducationActivityIdiomLearnDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group detailGroup, @NonNull EducationIncludeIdiomBinding idiomOne,
      @NonNull EducationIncludeIdiomBinding idiomTwo,
      @NonNull EducationIncludeIdiomBinding idiomThree,
      @NonNull EducationIncludeIdiomBinding idiomFour, @NonNull ImageView idiomBack,
      @NonNull TextView idiomExample, @NonNull TextView idiomExampleTv,
      @NonNull TextView idiomExplain, @NonNull TextView idiomExplainTv,
      @NonNull TextView idiomFrom, @NonNull TextView idiomFromTv,
      @NonNull RoundConstraintLayout idiomLayout, @NonNull ConstraintLayout idiomLayout1,
      @NonNull Group operateGroup, @NonNull TextView pinyin1, @NonNull TextView pinyin2,
      @NonNull TextView pinyin3, @NonNull TextView pinyin4, @NonNull RoundTextView tvHaveLearned,
      @NonNull RoundTextView tvNext, @NonNull RoundTextView tvNotKnow,
      @NonNull RoundTextView tvShowDetail) {
    this.rootView = rootView;
    this.detailGroup = detailGroup;
    this.idiomOne = idiomOne;
    this.idiomTwo = idiomTwo;
    this.idiomThree = idiomThree;
    this.idiomFour = idiomFour;
    this.idiomBack = idiomBack;
    this.idiomExample = idiomExample;
    this.idiomExampleTv = idiomExampleTv;
    this.idiomExplain = idiomExplain;
    this.idiomExplainTv = idiomExplainTv;
    this.idiomFrom = idiomFrom;
    this.idiomFromTv = idiomFromTv;
    this.idiomLayout = idiomLayout;
    this.idiomLayout1 = idiomLayout1;
    this.operateGroup = operateGroup;
    this.pinyin1 = pinyin1;
    this.pinyin2 = pinyin2;
    this.pinyin3 = pinyin3;
    this.pinyin4 = pinyin4;
    this.tvHaveLearned = tvHaveLearned;
    this.tvNext = tvNext;
    this.tvNotKnow = tvNotKnow;
    this.tvShowDetail = tvShowDetail;
  }

  /**
   * Returns the view that was handed to bind, so for a binding made by inflate it is the inflated
   * layout's own top-level view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies layout params and nothing is attached.
   */
  @NonNull
  public static EducationActivityIdiomLearnDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and attaches afterwards, so root stays the inflated
   * layout itself rather than the parent that LayoutInflater returns when it attaches; the parent
   * is still passed so its layout params apply. When attachToParent is true the parent must be
   * non-null, since addView is called on it directly.
   */
  @NonNull
  public static EducationActivityIdiomLearnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_activity_idiom_learn_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that contains these ids, not only one made by inflate, as long as that view
   * is itself a ConstraintLayout for the final cast. Lookups run in this fixed order, so when
   * several views are missing only the first in the sequence is reported.
   */
  @NonNull
  public static EducationActivityIdiomLearnDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    // The block ends in a return, so the lines after it are reached only through a break, which
    // means a view was missing.
    missingId: {
      id = R.id.detailGp;
      // findViewById is generic, so assigning its result to Group casts it; a view with this id
      // but another type fails with ClassCastException, not with the missing-view error below.
      Group detailGroup = rootView.findViewById(id);
      if (detailGroup == null) {
        break missingId;
      }

      id = R.id.idiom_1;
      View idiomOne = rootView.findViewById(id);
      if (idiomOne == null) {
        break missingId;
      }
      // The included view is bound only after its null check, so EducationIncludeIdiomBinding.bind
      // is never handed null; any exception it throws propagates out of this bind unchanged.
      EducationIncludeIdiomBinding binding_idiomOne = EducationIncludeIdiomBinding.bind(idiomOne);

      id = R.id.idiom_2;
      View idiomTwo = rootView.findViewById(id);
      if (idiomTwo == null) {
        break missingId;
      }
      EducationIncludeIdiomBinding binding_idiomTwo = EducationIncludeIdiomBinding.bind(idiomTwo);

      id = R.id.idiom_3;
      View idiomThree = rootView.findViewById(id);
      if (idiomThree == null) {
        break missingId;
      }
      EducationIncludeIdiomBinding binding_idiomThree = EducationIncludeIdiomBinding.bind(idiomThree);

      id = R.id.idiom_4;
      View idiomFour = rootView.findViewById(id);
      if (idiomFour == null) {
        break missingId;
      }
      EducationIncludeIdiomBinding binding_idiomFour = EducationIncludeIdiomBinding.bind(idiomFour);

      id = R.id.idiom_back;
      ImageView idiomBack = rootView.findViewById(id);
      if (idiomBack == null) {
        break missingId;
      }

      id = R.id.idiom_example;
      TextView idiomExample = rootView.findViewById(id);
      if (idiomExample == null) {
        break missingId;
      }

      id = R.id.idiom_exampleTv;
      TextView idiomExampleTv = rootView.findViewById(id);
      if (idiomExampleTv == null) {
        break missingId;
      }

      id = R.id.idiom_explain;
      TextView idiomExplain = rootView.findViewById(id);
      if (idiomExplain == null) {
        break missingId;
      }

      id = R.id.idiom_explainTv;
      TextView idiomExplainTv = rootView.findViewById(id);
      if (idiomExplainTv == null) {
        break missingId;
      }

      id = R.id.idiom_from;
      TextView idiomFrom = rootView.findViewById(id);
      if (idiomFrom == null) {
        break missingId;
      }

      id = R.id.idiom_fromTv;
      TextView idiomFromTv = rootView.findViewById(id);
      if (idiomFromTv == null) {
        break missingId;
      }

      id = R.id.idiom_layout;
      RoundConstraintLayout idiomLayout = rootView.findViewById(id);
      if (idiomLayout == null) {
        break missingId;
      }

      id = R.id.idiom_layout1;
      ConstraintLayout idiomLayout1 = rootView.findViewById(id);
      if (idiomLayout1 == null) {
        break missingId;
      }

      id = R.id.operateGp;
      Group operateGroup = rootView.findViewById(id);
      if (operateGroup == null) {
        break missingId;
      }

      id = R.id.pinyin_1;
      TextView pinyin1 = rootView.findViewById(id);
      if (pinyin1 == null) {
        break missingId;
      }

      id = R.id.pinyin_2;
      TextView pinyin2 = rootView.findViewById(id);
      if (pinyin2 == null) {
        break missingId;
      }

      id = R.id.pinyin_3;
      TextView pinyin3 = rootView.findViewById(id);
      if (pinyin3 == null) {
        break missingId;
      }

      id = R.id.pinyin_4;
      TextView pinyin4 = rootView.findViewById(id);
      if (pinyin4 == null) {
        break missingId;
      }

      id = R.id.tvHaveLearned;
      RoundTextView tvHaveLearned = rootView.findViewById(id);
      if (tvHaveLearned == null) {
        break missingId;
      }

      id = R.id.tvNext;
      RoundTextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvNotKnow;
      RoundTextView tvNotKnow = rootView.findViewById(id);
      if (tvNotKnow == null) {
        break missingId;
      }

      id = R.id.tvShowDetail;
      RoundTextView tvShowDetail = rootView.findViewById(id);
      if (tvShowDetail == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after every lookup, so a root of the wrong type is
      // detected only once all children have been found.
      return new EducationActivityIdiomLearnDetailBinding((ConstraintLayout) rootView,
          detailGroup, binding_idiomOne, binding_idiomTwo, binding_idiomThree, binding_idiomFour,
          idiomBack, idiomExample, idiomExampleTv, idiomExplain, idiomExplainTv, idiomFrom,
          idiomFromTv, idiomLayout, idiomLayout1, operateGroup, pinyin1, pinyin2, pinyin3, pinyin4,
          tvHaveLearned, tvNext, tvNotKnow, tvShowDetail);
    }
    // Example: if the layout has every view up to idiom_layout1 but lacks operateGp, id holds
    // R.id.operateGp here and getResourceName returns its full name in package:type/entry form,
    // ending in id/operateGp.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the result of StringDecoder.decode with the resource name appended, so the
    // missing id always appears at its end.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
