/*
 * Binds the views of the education_activity_idiom_detail layout into typed fields, four of which
 * are nested bindings for included layouts. The inflate overloads create the tree and pass its
 * root to bind. bind finds each view by id in a fixed order and wraps each of the four include
 * roots with EducationIncludeIdiomBinding.bind. It builds the object only after every lookup
 * succeeds, and the first id it cannot find becomes a NullPointerException that names it.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationActivityIdiomDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four idiom fields hold bindings made from the views under idiom_1 to idiom_4, not the
   * views themselves.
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
  public final LinearLayout idiomLayout1;

  @NonNull
  public final TextView idiomTitle;

  /**
   * The parameters idiom1 to idiom4 are stored in idiomOne to idiomFour, in that order.
   */
  private EducationActivityIdiomDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull EducationIncludeIdiomBinding idiom1,
      @NonNull EducationIncludeIdiomBinding idiom2,
      @NonNull EducationIncludeIdiomBinding idiom3,
      @NonNull EducationIncludeIdiomBinding idiom4, @NonNull ImageView idiomBack,
      @NonNull TextView idiomExample, @NonNull TextView idiomExampleTv,
      @NonNull TextView idiomExplain, @NonNull TextView idiomExplainTv, @NonNull TextView idiomFrom,
      @NonNull TextView idiomFromTv, @NonNull RoundConstraintLayout idiomLayout,
      @NonNull LinearLayout idiomLayout1, @NonNull TextView idiomTitle) {
    this.rootView = rootView;
    this.idiomOne = idiom1;
    this.idiomTwo = idiom2;
    this.idiomThree = idiom3;
    this.idiomFour = idiom4;
    this.idiomBack = idiomBack;
    this.idiomExample = idiomExample;
    this.idiomExampleTv = idiomExampleTv;
    this.idiomExplain = idiomExplain;
    this.idiomExplainTv = idiomExplainTv;
    this.idiomFrom = idiomFrom;
    this.idiomFromTv = idiomFromTv;
    this.idiomLayout = idiomLayout;
    this.idiomLayout1 = idiomLayout1;
    this.idiomTitle = idiomTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityIdiomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityIdiomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false lets the root get layout params from the
    // parent while inflate still returns the layout's own root.
    View root = inflater.inflate(R.layout.education_activity_idiom_detail, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityIdiomDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.idiom_1;
      // Include roots are looked up as plain View, because only EducationIncludeIdiomBinding.bind
      // uses their inner views. The null check covers only the include root, and nothing here
      // catches a failure inside the nested bind.
      View idiomOne = rootView.findViewById(id);
      if (idiomOne == null) {
        break missingId;
      }
      // Each nested binding is made as soon as its root is found, so any error from it comes
      // before the later ids are looked up.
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

      // The ids mix underscores and camel case, as in idiom_exampleTv, while the field names drop
      // the underscore. A renamed id in the layout breaks compilation here until this reference
      // matches.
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
      LinearLayout idiomLayout1 = rootView.findViewById(id);
      if (idiomLayout1 == null) {
        break missingId;
      }

      id = R.id.idiom_title;
      TextView idiomTitle = rootView.findViewById(id);
      if (idiomTitle == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The argument order must match the
      // constructor's parameters, since six of them are TextView and a swap would still compile.
      return new EducationActivityIdiomDetailBinding((ConstraintLayout) rootView, binding_idiomOne,
          binding_idiomTwo, binding_idiomThree, binding_idiomFour, idiomBack, idiomExample,
          idiomExampleTv, idiomExplain, idiomExplainTv, idiomFrom, idiomFromTv, idiomLayout,
          idiomLayout1, idiomTitle);
    }
    // Converts the id of the first missing view into its package:type/entry resource name, which
    // ends the exception message after the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
