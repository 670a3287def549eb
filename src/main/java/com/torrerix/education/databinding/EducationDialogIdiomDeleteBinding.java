/*
 * Binds the five child views of the education_dialog_idiom_delete layout to final fields: two
 * RoundTextViews, a RoundCircleView, an ImageView and a TextView. The inflate methods produce the
 * view tree and pass its root to bind. bind resolves each id in a fixed order and returns a
 * binding only when every view is present. Otherwise it throws with the name of the first missing
 * id.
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
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationDialogIdiomDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView cancel;

  @NonNull
  public final RoundCircleView cancelCir;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundTextView sure;

  @NonNull
  public final TextView tvTip;

  private EducationDialogIdiomDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView cancel, @NonNull RoundCircleView cancelCir, @NonNull ImageView ivClose,
      @NonNull RoundTextView sure, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cancelCir = cancelCir;
    this.ivClose = ivClose;
    this.sure = sure;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogIdiomDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is handled here rather than by the inflater, so attachToParent true with a null parent
   * fails at addView.
   */
  @NonNull
  public static EducationDialogIdiomDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_dialog_idiom_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogIdiomDeleteBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error: cancel, cancelCir, ivClose, sure and tvTip are checked in that
    // sequence, and the first null ends the block.
    missingId: {
      id = R.id.cancel;
      RoundTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancelCir;
      // Each lookup result is assigned to the declared field type, so a view with the right id but
      // another class fails with ClassCastException instead of reaching the null path.
      RoundCircleView cancelCir = rootView.findViewById(id);
      if (cancelCir == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.sure;
      RoundTextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five lookups succeed.
      return new EducationDialogIdiomDeleteBinding((ConstraintLayout) rootView, cancel, cancelCir,
          ivClose, sure, tvTip);
    }
    // Example: if cancel and cancelCir resolve but ivClose does not, id is R.id.ivClose here, and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
