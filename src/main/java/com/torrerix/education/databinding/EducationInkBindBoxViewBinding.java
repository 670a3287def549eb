/*
 * Binds the education_ink_bind_box_view layout's thirteen child views, six text views, three
 * images, one rounded text view and one nested ConstraintLayout, to non-null fields. Both inflate
 * overloads end in bind, which also accepts a view inflated elsewhere. bind looks up the ids in a
 * fixed order, stops at the first one missing, and throws with that id's resource name. A binding
 * is built only when all thirteen are present and the root is a ConstraintLayout. Nothing but the
 * view references is held.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

/**
 * Most fields drop the ink_bind_ prefix of their ids: backImage holds ink_bind_back,
 * containerButton1 holds ink_bind_container1, ffffLayout holds ink_bind_ffff, and numberText65 and
 * numberText66 hold textView65 and textView66.
 */
public final class EducationInkBindBoxViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView idiomText;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RoundTextView containerButton1;

  @NonNull
  public final TextView containerText2;

  @NonNull
  public final TextView exeText;

  /**
   * This is a child ConstraintLayout found by the ink_bind_ffff id and is separate from root,
   * which is the layout's top view.
   */
  @NonNull
  public final ConstraintLayout ffffLayout;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView outText;

  @NonNull
  public final ImageView rndImage;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView numberText65;

  @NonNull
  public final TextView numberText66;

  /**
   * Arguments arrive in the same order bind looks the ids up. bind is the only caller, and only
   * after every lookup returned non-null.
   */
  private EducationInkBindBoxViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView idiom, @NonNull ImageView inkBindBack,
      @NonNull RoundTextView inkBindContainer1, @NonNull TextView inkBindContainer2,
      @NonNull TextView inkBindExe, @NonNull ConstraintLayout inkBindFfff,
      @NonNull ImageView inkBindImg, @NonNull TextView inkBindOut, @NonNull ImageView inkBindRnd,
      @NonNull TextView inkBindTip, @NonNull TextView inkBindTitle, @NonNull TextView textView65,
      @NonNull TextView textView66) {
    this.root = rootView;
    this.idiomText = idiom;
    this.backImage = inkBindBack;
    this.containerButton1 = inkBindContainer1;
    this.containerText2 = inkBindContainer2;
    this.exeText = inkBindExe;
    this.ffffLayout = inkBindFfff;
    this.imgView = inkBindImg;
    this.outText = inkBindOut;
    this.rndImage = inkBindRnd;
    this.tipText = inkBindTip;
    this.titleText = inkBindTitle;
    this.numberText65 = textView65;
    this.numberText66 = textView66;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationInkBindBoxViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationInkBindBoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params, but attachToRoot stays false so the returned
    // view is this layout's root. addView then attaches it only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.education_ink_bind_box_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationInkBindBoxViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // findViewById also matches rootView itself and all its descendants. A found view whose class
    // differs from the declared local type throws ClassCastException at the assignment.
    missingId: {
      id = R.id.idiom;
      TextView idiom = rootView.findViewById(id);
      if (idiom == null) {
        break missingId;
      }

      id = R.id.ink_bind_back;
      ImageView inkBindBack = rootView.findViewById(id);
      if (inkBindBack == null) {
        break missingId;
      }

      id = R.id.ink_bind_container1;
      RoundTextView inkBindContainer1 = rootView.findViewById(id);
      if (inkBindContainer1 == null) {
        break missingId;
      }

      id = R.id.ink_bind_container2;
      TextView inkBindContainer2 = rootView.findViewById(id);
      if (inkBindContainer2 == null) {
        break missingId;
      }

      id = R.id.ink_bind_exe;
      TextView inkBindExe = rootView.findViewById(id);
      if (inkBindExe == null) {
        break missingId;
      }

      // The declared type here is ConstraintLayout, so ink_bind_ffff must be a ConstraintLayout or
      // one of its subclasses.
      id = R.id.ink_bind_ffff;
      ConstraintLayout inkBindFfff = rootView.findViewById(id);
      if (inkBindFfff == null) {
        break missingId;
      }

      id = R.id.ink_bind_img;
      ImageView inkBindImg = rootView.findViewById(id);
      if (inkBindImg == null) {
        break missingId;
      }

      id = R.id.ink_bind_out;
      TextView inkBindOut = rootView.findViewById(id);
      if (inkBindOut == null) {
        break missingId;
      }

      id = R.id.ink_bind_rnd;
      ImageView inkBindRnd = rootView.findViewById(id);
      if (inkBindRnd == null) {
        break missingId;
      }

      id = R.id.ink_bind_tip;
      TextView inkBindTip = rootView.findViewById(id);
      if (inkBindTip == null) {
        break missingId;
      }

      id = R.id.ink_bind_title;
      TextView inkBindTitle = rootView.findViewById(id);
      if (inkBindTitle == null) {
        break missingId;
      }

      id = R.id.textView65;
      TextView textView65 = rootView.findViewById(id);
      if (textView65 == null) {
        break missingId;
      }

      id = R.id.textView66;
      TextView textView66 = rootView.findViewById(id);
      if (textView66 == null) {
        break missingId;
      }

      // The root cast runs only after all thirteen lookups succeed, so a wrong root type throws
      // ClassCastException and not the missing-id NullPointerException.
      return new EducationInkBindBoxViewBinding((ConstraintLayout) rootView, idiom, inkBindBack,
          inkBindContainer1, inkBindContainer2, inkBindExe, inkBindFfff, inkBindImg, inkBindOut,
          inkBindRnd, inkBindTip, inkBindTitle, textView65, textView66);
    }
    // Only the first missing id is reported. For example, with ink_bind_tip and textView66 both
    // absent, the break at ink_bind_tip leaves id pointing at it, and the message ends with its
    // package:id/ink_bind_tip name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
