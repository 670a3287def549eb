/*
 * Binds layout education_view_situation_idiom, a ConstraintLayout holding an ImageView, a
 * RecyclerView, two RoundTextViews, a RoundCircleView and a TextView. inflate builds the tree and
 * calls bind. bind resolves the six ids in a fixed order and constructs the binding only after all
 * of them are found. A missing id stops the lookups and raises an exception naming that id.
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

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewSituationIdiomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RecyclerView options;

  /**
   * Typed RoundTextView, like submit. Both come from custom component views, not plain TextView.
   */
  @NonNull
  public final RoundTextView question;

  @NonNull
  public final RoundTextView submit;

  @NonNull
  public final RoundCircleView tipStroke;

  @NonNull
  public final TextView tipText;

  /**
   * question and submit share the same type, so the constructor relies on argument position alone.
   * Swapping them in bind would compile and silently cross the two fields.
   */
  private EducationViewSituationIdiomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView img, @NonNull RecyclerView options, @NonNull RoundTextView question,
      @NonNull RoundTextView submit, @NonNull RoundCircleView tipStroke, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.img = img;
    this.options = options;
    this.question = question;
    this.submit = submit;
    this.tipStroke = tipStroke;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewSituationIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container LayoutParams and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewSituationIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's root rather than the
    // parent. Attaching is done separately below, and only when asked.
    View root = inflater.inflate(R.layout.education_view_situation_idiom, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewSituationIdiomBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // The id variable is reassigned before each lookup, so when a null breaks out of this block it
    // holds the id of the view that was missing.
    missingId: {
      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.options;
      RecyclerView options = (RecyclerView) rootView.findViewById(id);
      if (options == null) {
        break missingId;
      }

      id = R.id.question;
      RoundTextView question = (RoundTextView) rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.submit;
      RoundTextView submit = (RoundTextView) rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tip_stroke;
      // tip_stroke must be a RoundCircleView in the layout; a view of another type with that id
      // throws ClassCastException at this cast.
      RoundCircleView tipStroke = (RoundCircleView) rootView.findViewById(id);
      if (tipStroke == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = (TextView) rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      // Cast of the root to ConstraintLayout; it works only if the layout's top element is one.
      return new EducationViewSituationIdiomBinding((ConstraintLayout) rootView, img, options,
          question, submit, tipStroke, tipText);
    }
    // For example, if submit is absent, the four earlier lookups succeed, id is R.id.submit, and
    // the message ends with "<package>:id/submit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
