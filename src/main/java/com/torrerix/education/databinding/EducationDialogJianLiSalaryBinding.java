/*
 * Holds typed references to the views of the education_dialog_jian_li_salary layout: two
 * WheelPicker views, hiPicker and lowPicker, along with two TextViews and a RoundTextView. The
 * inflate overloads create the view tree and pass it to bind. bind finds each child by id in a
 * fixed order and throws a NullPointerException naming the first id that is absent. Some field
 * names differ from their ids: disText comes from R.id.dis, hiPicker from R.id.hi, lowPicker from
 * R.id.low and yesText from R.id.yes.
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

import com.aigestudio.wheelpicker.WheelPicker;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationDialogJianLiSalaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final TextView disText;

  @NonNull
  public final WheelPicker hiPicker;

  @NonNull
  public final WheelPicker lowPicker;

  @NonNull
  public final TextView yesText;

  private EducationDialogJianLiSalaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container, @NonNull TextView disText, @NonNull WheelPicker hiPicker,
      @NonNull WheelPicker lowPicker, @NonNull TextView yesText) {
    this.rootView = rootView;
    this.container = container;
    this.disText = disText;
    this.hiPicker = hiPicker;
    this.lowPicker = lowPicker;
    this.yesText = yesText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogJianLiSalaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogJianLiSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and attachToParent set
    // to true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.education_dialog_jian_li_salary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogJianLiSalaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the order container, dis, hi, low, yes; if container and dis are present and
    // hi is not, id holds R.id.hi at the break, so the message names hi.
    missingId: {
      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dis;
      TextView disText = rootView.findViewById(id);
      if (disText == null) {
        break missingId;
      }

      id = R.id.hi;
      WheelPicker hiPicker = rootView.findViewById(id);
      if (hiPicker == null) {
        break missingId;
      }

      id = R.id.low;
      WheelPicker lowPicker = rootView.findViewById(id);
      if (lowPicker == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yesText = rootView.findViewById(id);
      if (yesText == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the root is cast to ConstraintLayout,
      // which throws ClassCastException for any other root type.
      return new EducationDialogJianLiSalaryBinding((ConstraintLayout) rootView, container, disText,
          hiPicker, lowPicker, yesText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
