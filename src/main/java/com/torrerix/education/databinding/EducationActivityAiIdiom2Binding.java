/*
 * Holds typed references to the nine views of the education_activity_ai_idiom2 layout, among them
 * an EditText, two RoundTextViews and two ImageViews. inflate creates the view tree and hands it
 * to bind. bind resolves the IDs one by one and, on success, passes all nine views plus the
 * ConstraintLayout root to the private constructor. A single missing ID stops the whole binding
 * with an exception naming that ID.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationActivityAiIdiom2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is found under the uppercase AI ID, although the field name is the lowercase ai.
   */
  @NonNull
  public final TextView ai;

  @NonNull
  public final RoundTextView back;

  /**
   * Although it is named container, this field is an ImageView. bind assigns it from the container
   * ID as an ImageView, so that view must be an ImageView or ClassCastException is thrown.
   */
  @NonNull
  public final ImageView container;

  @NonNull
  public final RoundTextView continues;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView player;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView tip;

  private EducationActivityAiIdiom2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView ai,
      @NonNull RoundTextView back, @NonNull ImageView container,
      @NonNull RoundTextView continues, @NonNull EditText edit, @NonNull ImageView img,
      @NonNull TextView player, @NonNull TextView timer, @NonNull TextView tip) {
    this.rootView = rootView;
    this.ai = ai;
    this.back = back;
    this.container = container;
    this.continues = continues;
    this.edit = edit;
    this.img = img;
    this.player = player;
    this.timer = timer;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityAiIdiom2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityAiIdiom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. When attachToParent is true, the parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.education_activity_ai_idiom2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityAiIdiom2Binding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Lookups run in a fixed order from AI to tip, and only the first missing ID in that order is
    // reported. For example, if both timer and tip are absent, the exception names timer, and tip
    // is never checked.
    missingId: {
      id = R.id.AI;
      TextView ai = rootView.findViewById(id);
      if (ai == null) {
        break missingId;
      }

      id = R.id.back;
      RoundTextView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container;
      ImageView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.continues;
      RoundTextView continues = rootView.findViewById(id);
      if (continues == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.player;
      TextView player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new EducationActivityAiIdiom2Binding((ConstraintLayout) rootView, ai, back, container,
          continues, edit, img, player, timer, tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the missing ID into its full resource name, which ends the exception
    // message.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
