/*
 * Gathers the views of the idiom explanation layout into typed fields, including ten nested
 * EducationIncludeIdiomBinding objects for the included idiom item views. The inflate methods
 * inflate R.layout.education_view_idiom_explain and pass the root to bind. bind checks each id
 * under that root in order. For an included item, it first finds the view and then wraps it with
 * EducationIncludeIdiomBinding.bind before moving on. Only when every lookup succeeds does bind
 * call the private constructor; otherwise it throws with the resource name of the first missing
 * id.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewIdiomExplainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Built by EducationIncludeIdiomBinding.bind from the view found under R.id.idiom_1; it is
   * public so callers can reach that item's own fields through it.
   */
  @NonNull
  public final EducationIncludeIdiomBinding idiomItem1;

  @NonNull
  public final EducationIncludeIdiomBinding idiomItem2;

  @NonNull
  public final EducationIncludeIdiomBinding idiomItem3;

  @NonNull
  public final EducationIncludeIdiomBinding idiomItem4;

  /**
   * The Bo and Top items come from ids idiom_bo1 to idiom_bo3 and idiom_top1 to idiom_top3.
   * Likewise, idiomLayoutA and idiomLayoutB map to idiom_layout1 and idiom_layout2, so search by
   * id when matching them to the XML.
   */
  @NonNull
  public final EducationIncludeIdiomBinding idiomBoItem1;

  @NonNull
  public final EducationIncludeIdiomBinding idiomBoItem2;

  @NonNull
  public final EducationIncludeIdiomBinding idiomBoItem3;

  @NonNull
  public final ConstraintLayout chooseLayout;

  @NonNull
  public final TextView explainText;

  @NonNull
  public final RoundTextView faultButton;

  /**
   * A ConstraintLayout Group found by id like the other views; changing its visibility affects the
   * views it references.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final LinearLayout idiomLayout;

  @NonNull
  public final LinearLayout idiomLayoutA;

  @NonNull
  public final LinearLayout idiomLayoutB;

  @NonNull
  public final EducationIncludeIdiomBinding idiomTopItem1;

  @NonNull
  public final EducationIncludeIdiomBinding idiomTopItem2;

  @NonNull
  public final EducationIncludeIdiomBinding idiomTopItem3;

  @NonNull
  public final RoundTextView trueButton;

  @NonNull
  public final TextView idiomText;

  @NonNull
  public final TextView idiomText2;

  /**
   * Private and reached only from bind. Nested bindings and plain views are interleaved in this
   * argument list, so keep its order in step with the call at the end of bind.
   */
  private EducationViewIdiomExplainBinding(@NonNull ConstraintLayout rootView,
      @NonNull EducationIncludeIdiomBinding idiomItem1,
      @NonNull EducationIncludeIdiomBinding idiomItem2,
      @NonNull EducationIncludeIdiomBinding idiomItem3,
      @NonNull EducationIncludeIdiomBinding idiomItem4,
      @NonNull EducationIncludeIdiomBinding idiomBoItem1,
      @NonNull EducationIncludeIdiomBinding idiomBoItem2,
      @NonNull EducationIncludeIdiomBinding idiomBoItem3,
      @NonNull ConstraintLayout chooseLayout, @NonNull TextView explainText,
      @NonNull RoundTextView faultButton, @NonNull Group group, @NonNull LinearLayout idiomLayout,
      @NonNull LinearLayout idiomLayoutA, @NonNull LinearLayout idiomLayoutB,
      @NonNull EducationIncludeIdiomBinding idiomTopItem1,
      @NonNull EducationIncludeIdiomBinding idiomTopItem2,
      @NonNull EducationIncludeIdiomBinding idiomTopItem3, @NonNull RoundTextView trueButton,
      @NonNull TextView idiomText, @NonNull TextView idiomText2) {
    this.root = rootView;
    this.idiomItem1 = idiomItem1;
    this.idiomItem2 = idiomItem2;
    this.idiomItem3 = idiomItem3;
    this.idiomItem4 = idiomItem4;
    this.idiomBoItem1 = idiomBoItem1;
    this.idiomBoItem2 = idiomBoItem2;
    this.idiomBoItem3 = idiomBoItem3;
    this.chooseLayout = chooseLayout;
    this.explainText = explainText;
    this.faultButton = faultButton;
    this.group = group;
    this.idiomLayout = idiomLayout;
    this.idiomLayoutA = idiomLayoutA;
    this.idiomLayoutB = idiomLayoutB;
    this.idiomTopItem1 = idiomTopItem1;
    this.idiomTopItem2 = idiomTopItem2;
    this.idiomTopItem3 = idiomTopItem3;
    this.trueButton = trueButton;
    this.idiomText = idiomText;
    this.idiomText2 = idiomText2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewIdiomExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewIdiomExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false, so the result is always the layout's own root and
    // never the parent; when attachToParent is true, the view is added here, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.education_view_idiom_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast in the final constructor call fails with
   * ClassCastException.
   */
  @NonNull
  public static EducationViewIdiomExplainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each include takes two steps: a null check on the found view, which can break out with its
    // id, and then EducationIncludeIdiomBinding.bind on that view. If that nested call throws, the
    // exception leaves this method directly, and id is not used.
    missingId: {
      id = R.id.idiom_1;
      View idiomItem1 = rootView.findViewById(id);
      if (idiomItem1 == null) {
        break missingId;
      }
      // Built right after its check; if a later id is missing, the nested bindings made so far are
      // simply dropped along with the locals.
      EducationIncludeIdiomBinding binding_idiomItem1 = EducationIncludeIdiomBinding.bind(idiomItem1);

      id = R.id.idiom_2;
      View idiomItem2 = rootView.findViewById(id);
      if (idiomItem2 == null) {
        break missingId;
      }
      EducationIncludeIdiomBinding binding_idiomItem2 = EducationIncludeIdiomBinding.bind(idiomItem2);

      id = R.id.idiom_3;
      View idiomItem3 = rootView.findViewById(id);
      if (idiomItem3 == null) {
        break missingId;
      }
      EducationIncludeIdiomBinding binding_idiomItem3 = EducationIncludeIdiomBinding.bind(idiomItem3);

      id = R.id.idiom_4;
      View idiomItem4 = rootView.findViewById(id);
      if (idiomItem4 == null) {
        break missingId;
      }
      EducationIncludeIdiomBinding binding_idiomItem4 = EducationIncludeIdiomBinding.bind(idiomItem4);

      id = R.id.idiom_bo1;
      View idiomBoItem1 = rootView.findViewById(id);
      if (idiomBoItem1 == null) {
        break missingId;
      }
      EducationIncludeIdiomBinding binding_idiomBoItem1 = EducationIncludeIdiomBinding.bind(idiomBoItem1);

      id = R.id.idiom_bo2;
      View idiomBoItem2 = rootView.findViewById(id);
      if (idiomBoItem2 == null) {
        break missingId;
      }
      EducationIncludeIdiomBinding binding_idiomBoItem2 = EducationIncludeIdiomBinding.bind(idiomBoItem2);

      id = R.id.idiom_bo3;
      View idiomBoItem3 = rootView.findViewById(id);
      if (idiomBoItem3 == null) {
        break missingId;
      }
      EducationIncludeIdiomBinding binding_idiomBoItem3 = EducationIncludeIdiomBinding.bind(idiomBoItem3);

      id = R.id.idiom_chooseLayout;
      ConstraintLayout chooseLayout = rootView.findViewById(id);
      if (chooseLayout == null) {
        break missingId;
      }

      id = R.id.idiom_explain;
      TextView explainText = rootView.findViewById(id);
      if (explainText == null) {
        break missingId;
      }

      id = R.id.idiom_fault;
      RoundTextView faultButton = rootView.findViewById(id);
      if (faultButton == null) {
        break missingId;
      }

      id = R.id.idiom_group;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.idiom_layout;
      LinearLayout idiomLayout = rootView.findViewById(id);
      if (idiomLayout == null) {
        break missingId;
      }

      id = R.id.idiom_layout1;
      LinearLayout idiomLayoutA = rootView.findViewById(id);
      if (idiomLayoutA == null) {
        break missingId;
      }

      id = R.id.idiom_layout2;
      LinearLayout idiomLayoutB = rootView.findViewById(id);
      if (idiomLayoutB == null) {
        break missingId;
      }

      id = R.id.idiom_top1;
      View idiomTopItem1 = rootView.findViewById(id);
      if (idiomTopItem1 == null) {
        break missingId;
      }
      EducationIncludeIdiomBinding binding_idiomTopItem1 = EducationIncludeIdiomBinding.bind(idiomTopItem1);

      id = R.id.idiom_top2;
      View idiomTopItem2 = rootView.findViewById(id);
      if (idiomTopItem2 == null) {
        break missingId;
      }
      EducationIncludeIdiomBinding binding_idiomTopItem2 = EducationIncludeIdiomBinding.bind(idiomTopItem2);

      id = R.id.idiom_top3;
      View idiomTopItem3 = rootView.findViewById(id);
      if (idiomTopItem3 == null) {
        break missingId;
      }
      EducationIncludeIdiomBinding binding_idiomTopItem3 = EducationIncludeIdiomBinding.bind(idiomTopItem3);

      id = R.id.idiom_true;
      RoundTextView trueButton = rootView.findViewById(id);
      if (trueButton == null) {
        break missingId;
      }

      id = R.id.idiom_tv;
      TextView idiomText = rootView.findViewById(id);
      if (idiomText == null) {
        break missingId;
      }

      id = R.id.idiom_tv2;
      TextView idiomText2 = rootView.findViewById(id);
      if (idiomText2 == null) {
        break missingId;
      }

      // Reached only when all twenty ids resolved. The nested bindings, not the raw included
      // views, go to the constructor.
      return new EducationViewIdiomExplainBinding((ConstraintLayout) rootView, binding_idiomItem1,
          binding_idiomItem2, binding_idiomItem3, binding_idiomItem4, binding_idiomBoItem1,
          binding_idiomBoItem2, binding_idiomBoItem3, chooseLayout, explainText, faultButton, group,
          idiomLayout, idiomLayoutA, idiomLayoutB, binding_idiomTopItem1, binding_idiomTopItem2,
          binding_idiomTopItem3, trueButton, idiomText, idiomText2);
    }
    // Runs only after a break. If idiom_top1 resolved but idiom_top2 is absent, the block exits at
    // that check with id still set to R.id.idiom_top2, and getResourceName gives a name ending in
    // id/idiom_top2.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException instead of returning null, so bind and both inflate methods
    // never hand back a partial binding; the message ends with the resource name found above.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
