/*
 * Holds typed references to the seven views of the dialog_step_five_chess_final layout under a
 * ConstraintLayout root. Either inflate overload builds the tree and delegates to bind. bind
 * resolves the views in field order and passes them to the private constructor only when every
 * lookup succeeds. The first missing id ends binding with a NullPointerException whose message
 * ends with that id's resource name, so a returned instance never has a null field.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringDecoder;

public final class DialogStepFiveChessFinalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView fiveChessPvpFinalAgain;

  @NonNull
  public final ImageView fiveChessPvpFinalExist;

  @NonNull
  public final TextView fiveChessPvpFinalExistText;

  @NonNull
  public final TextView fiveChessPvpFinalTime;

  @NonNull
  public final TextView fiveChessPvpFinalTitle;

  @NonNull
  public final TextView fiveChessPvpFinalWinner;

  /**
   * Looked up by R.id.five_step_PVP_final_container, whose prefix differs from the other six ids.
   * A search over the five_chess_pvp_final ids will not find it.
   */
  @NonNull
  public final RoundTextView fiveStepPVPFinalContainer;

  /**
   * Four TextView parameters sit side by side. Swapping time, title or winner in bind's call would
   * compile but bind the wrong views, and bind is the only caller.
   */
  private DialogStepFiveChessFinalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView fiveChessPvpFinalAgain, @NonNull ImageView fiveChessPvpFinalExist,
      @NonNull TextView fiveChessPvpFinalExistText, @NonNull TextView fiveChessPvpFinalTime,
      @NonNull TextView fiveChessPvpFinalTitle, @NonNull TextView fiveChessPvpFinalWinner,
      @NonNull RoundTextView fiveStepPVPFinalContainer) {
    this.rootView = rootView;
    this.fiveChessPvpFinalAgain = fiveChessPvpFinalAgain;
    this.fiveChessPvpFinalExist = fiveChessPvpFinalExist;
    this.fiveChessPvpFinalExistText = fiveChessPvpFinalExistText;
    this.fiveChessPvpFinalTime = fiveChessPvpFinalTime;
    this.fiveChessPvpFinalTitle = fiveChessPvpFinalTitle;
    this.fiveChessPvpFinalWinner = fiveChessPvpFinalWinner;
    this.fiveStepPVPFinalContainer = fiveStepPVPFinalContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStepFiveChessFinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStepFiveChessFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind casts to ConstraintLayout;
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_step_five_chess_final, parent, false);
    // A true flag needs a non-null parent, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStepFiveChessFinalBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      // Checks run in field declaration order, which decides the id reported when several views
      // are missing.
      id = R.id.five_chess_pvp_final_again;
      RoundTextView fiveChessPvpFinalAgain = rootView.findViewById(id);
      if (fiveChessPvpFinalAgain == null) {
        break missingId;
      }

      id = R.id.five_chess_pvp_final_exist;
      ImageView fiveChessPvpFinalExist = rootView.findViewById(id);
      if (fiveChessPvpFinalExist == null) {
        break missingId;
      }

      id = R.id.five_chess_pvp_final_exist_text;
      TextView fiveChessPvpFinalExistText = rootView.findViewById(id);
      if (fiveChessPvpFinalExistText == null) {
        break missingId;
      }

      id = R.id.five_chess_pvp_final_time;
      TextView fiveChessPvpFinalTime = rootView.findViewById(id);
      if (fiveChessPvpFinalTime == null) {
        break missingId;
      }

      id = R.id.five_chess_pvp_final_title;
      TextView fiveChessPvpFinalTitle = rootView.findViewById(id);
      if (fiveChessPvpFinalTitle == null) {
        break missingId;
      }

      id = R.id.five_chess_pvp_final_winner;
      TextView fiveChessPvpFinalWinner = rootView.findViewById(id);
      if (fiveChessPvpFinalWinner == null) {
        break missingId;
      }

      id = R.id.five_step_PVP_final_container;
      RoundTextView fiveStepPVPFinalContainer = rootView.findViewById(id);
      if (fiveStepPVPFinalContainer == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new DialogStepFiveChessFinalBinding((ConstraintLayout) rootView,
          fiveChessPvpFinalAgain, fiveChessPvpFinalExist, fiveChessPvpFinalExistText,
          fiveChessPvpFinalTime, fiveChessPvpFinalTitle, fiveChessPvpFinalWinner,
          fiveStepPVPFinalContainer);
    }
    // getResourceName throws Resources.NotFoundException instead when the id is unknown to
    // rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
