/*
 * Binds the views of the education_dialog_happy_reset layout to typed, final fields so callers can
 * use them without their own lookups. Both inflate methods end in bind, and bind can also take a
 * root that was inflated elsewhere. bind looks up all nine child ids in a fixed order. It builds
 * the object only when every one is found, and otherwise throws with the name of the first absent
 * id.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationDialogHappyResetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView big;

  @NonNull
  public final RoundTextView btn;

  @NonNull
  public final RoundTextView container;

  /**
   * line1 to line4 are held as plain View, so only View methods can be called on them without a
   * cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView timer;

  private EducationDialogHappyResetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView big,
      @NonNull RoundTextView btn, @NonNull RoundTextView container, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line4, @NonNull TextView score,
      @NonNull TextView timer) {
    this.rootView = rootView;
    this.big = big;
    this.btn = btn;
    this.container = container;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.score = score;
    this.timer = timer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogHappyResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach forced to false, so parent only supplies layout
   * parameters and the add is done by hand afterwards. When attachToParent is true, parent must be
   * non-null because addView is called on it directly.
   */
  @NonNull
  public static EducationDialogHappyResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_dialog_happy_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogHappyResetBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block and is reassigned before each lookup, so after any break
    // it still holds the id that came back null.
    int id;
    missingId: {
      id = R.id.big;
      TextView big = rootView.findViewById(id);
      if (big == null) {
        break missingId;
      }

      id = R.id.btn;
      RoundTextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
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

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type fails here
      // with ClassCastException even if every child was found.
      return new EducationDialogHappyResetBinding((ConstraintLayout) rootView, big, btn, container,
          line1, line2, line3, line4, score, timer);
    }
    // Example: if big is found but btn is missing, id is left as R.id.btn and is turned into its
    // full resource name for the message; score, timer and the rest are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
