/*
 * Captures the ten child views of education_activity_emotion_test, including a RecyclerView and
 * three RoundTextViews, as final fields on a ConstraintLayout root. Both inflate overloads inflate
 * detached and funnel into bind. bind is also usable on its own for an already inflated tree. bind
 * performs the lookups in a fixed order and returns a holder only when none is missing; otherwise
 * it throws with the missing id's resource name.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationActivityEmotionTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView check;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final RoundTextView last;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RoundTextView next;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView question;

  /**
   * The RecyclerView is only located here; bind sets no adapter or layout manager on it, so the
   * caller must configure it before it shows items.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * The constructor is private, so a binding can exist only after bind has confirmed all ten
   * views.
   */
  private EducationActivityEmotionTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundTextView check, @NonNull RoundTextView container,
      @NonNull RoundTextView last, @NonNull View line1, @NonNull View line2,
      @NonNull RoundTextView next, @NonNull TextView number, @NonNull TextView question,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.back = back;
    this.check = check;
    this.container = container;
    this.last = last;
    this.line1 = line1;
    this.line2 = line2;
    this.next = next;
    this.number = number;
    this.question = question;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same object that bind cast to ConstraintLayout, not a copy.
    return rootView;
  }

  @NonNull
  public static EducationActivityEmotionTestBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload leaves the tree unattached; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityEmotionTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself; attaching
    // through it would make it return parent instead.
    View root = inflater.inflate(R.layout.education_activity_emotion_test, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this call throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityEmotionTestBinding bind(@NonNull View rootView) {
    // The last assigned id is what the error path reports, so every id assignment must precede its
    // lookup.
    int id;
    // A null from any lookup breaks here and skips construction; none of the partially found views
    // is returned.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.check;
      // Each typed lookup casts the found view; a view of an incompatible class under this id
      // throws ClassCastException rather than being reported as missing.
      RoundTextView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.last;
      RoundTextView last = rootView.findViewById(id);
      if (last == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.next;
      RoundTextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.recycler;
      // This requires the view with id recycler to be a RecyclerView or a subclass of it.
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The cast on rootView requires the layout's top element to be a ConstraintLayout.
      return new EducationActivityEmotionTestBinding((ConstraintLayout) rootView, back, check,
          container, last, line1, line2, next, number, question, recycler);
    }
    // The numeric id is turned into its resource name, for example ending in id/question when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message joins the decoded prefix with that name; bind never yields null.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
