/*
 * Inflates or wraps the step-five chess layout, whose root is a LinearLayout holding two
 * RoundImageViews. Both inflate overloads end in bind, which looks up the two images by id. It
 * then either returns the binding or throws NullPointerException naming the first missing id.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundImageView;

import unnamed.StringDecoder;

public final class ComponentStepFiveChessViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.step_five_chess_pve. The field name keeps only the last part of that id.
   */
  @NonNull
  public final RoundImageView chessPve;

  /**
   * Found under R.id.step_five_chess_pvp and looked up only after chessPve has been found.
   */
  @NonNull
  public final RoundImageView chessPvp;

  private ComponentStepFiveChessViewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView chessPve, @NonNull RoundImageView chessPvp) {
    this.rootView = rootView;
    this.chessPve = chessPve;
    this.chessPvp = chessPvp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentStepFiveChessViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentStepFiveChessViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout params. The manual addView needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.component_step_five_chess_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentStepFiveChessViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With both images absent, the block breaks at the first lookup, so step_five_chess_pve is the
    // name reported.
    missingId: {
      id = R.id.step_five_chess_pve;
      RoundImageView chessPve = (RoundImageView) rootView.findViewById(id);
      if (chessPve == null) {
        break missingId;
      }

      id = R.id.step_five_chess_pvp;
      RoundImageView chessPvp = (RoundImageView) rootView.findViewById(id);
      if (chessPvp == null) {
        break missingId;
      }

      // Unlike most sibling bindings, this root is cast to LinearLayout. A layout whose root is
      // any other type fails here with ClassCastException.
      return new ComponentStepFiveChessViewBinding((LinearLayout) rootView, chessPve, chessPvp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
                .concat(missingId));
  }
}
