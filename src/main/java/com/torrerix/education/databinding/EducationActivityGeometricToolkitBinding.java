/*
 * Holds typed references to the nineteen child views of the geometric toolkit layout, so callers
 * can reach each input box, title, button, the shape view and the navigation list without repeated
 * lookups. A caller gets an instance from either inflate overload, which inflates the layout and
 * passes its root to bind, or by calling bind directly on a root view that already exists. bind
 * looks up every child by id in a fixed order, stops at the first one that is absent and throws
 * with that id's resource name. Only when all nineteen are found does it build the binding, and
 * every field is final and set once, so an instance always refers to one complete view tree.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;
import com.torrerix.education.view.GeometricShapeView;

import unnamed.StringDecoder;

public final class EducationActivityGeometricToolkitBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot; bind fills it by casting the view it was
   * given, so it is the same object passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final RoundTextView clearButton;

  @NonNull
  public final RoundTextView computeButton;

  @NonNull
  public final RoundTextView copyButton;

  @NonNull
  public final GeometricShapeView geometricShapeView;

  @NonNull
  public final RoundEditText inputA;

  @NonNull
  public final RoundEditText inputB;

  @NonNull
  public final LinearLayout inputBoxA;

  @NonNull
  public final LinearLayout inputBoxB;

  @NonNull
  public final LinearLayout inputBoxC;

  @NonNull
  public final RoundEditText inputC;

  @NonNull
  public final TextView inputParam;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RoundEditText output;

  @NonNull
  public final RecyclerView startNav;

  @NonNull
  public final TextView titleA;

  @NonNull
  public final TextView titleB;

  @NonNull
  public final TextView titleC;

  @NonNull
  public final TextView titleOutput;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the parameters follow the same order as the lookups in bind.
   */
  private EducationActivityGeometricToolkitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView background, @NonNull RoundTextView clearButton,
      @NonNull RoundTextView computeButton, @NonNull RoundTextView copyButton,
      @NonNull GeometricShapeView geometricShapeView, @NonNull RoundEditText inputA,
      @NonNull RoundEditText inputB, @NonNull LinearLayout inputBoxA,
      @NonNull LinearLayout inputBoxB, @NonNull LinearLayout inputBoxC,
      @NonNull RoundEditText inputC, @NonNull TextView inputParam,
      @NonNull LinearLayout linearLayout3, @NonNull RoundEditText output,
      @NonNull RecyclerView startNav, @NonNull TextView titleA, @NonNull TextView titleB,
      @NonNull TextView titleC, @NonNull TextView titleOutput) {
    this.rootView = rootView;
    this.background = background;
    this.clearButton = clearButton;
    this.computeButton = computeButton;
    this.copyButton = copyButton;
    this.geometricShapeView = geometricShapeView;
    this.inputA = inputA;
    this.inputB = inputB;
    this.inputBoxA = inputBoxA;
    this.inputBoxB = inputBoxB;
    this.inputBoxC = inputBoxC;
    this.inputC = inputC;
    this.inputParam = inputParam;
    this.linearLayout3 = linearLayout3;
    this.output = output;
    this.startNav = startNav;
    this.titleA = titleA;
    this.titleB = titleB;
    this.titleC = titleC;
    this.titleOutput = titleOutput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so no layout parameters are generated from a container, and the caller must
   * add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static EducationActivityGeometricToolkitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityGeometricToolkitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root rather than
    // parent, which is what bind needs; parent is still passed so the root's layout parameters are
    // built for it. When attachToParent is true, parent must be non-null because addView is called
    // on it directly.
    View root = inflater.inflate(R.layout.education_activity_geometric_toolkit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception is thrown while the root
    // is already attached to parent.
    return bind(root);
  }

  @NonNull
  public static EducationActivityGeometricToolkitBinding bind(@NonNull View rootView) {
    // Look up each child view in turn; the first one missing ends the block and is reported.
    int id;
    // Each break leaves this block and skips the constructor call, falling through to the error
    // path below; the return at the end of the block is the only normal exit.
    missingId: {
      // Field names do not always match ids: bg fills background, and clear, compute and copy fill
      // the three button fields.
      id = R.id.bg;
      ImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.clear;
      RoundTextView clearButton = rootView.findViewById(id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.compute;
      RoundTextView computeButton = rootView.findViewById(id);
      if (computeButton == null) {
        break missingId;
      }

      id = R.id.copy;
      RoundTextView copyButton = rootView.findViewById(id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.geometricShape;
      GeometricShapeView geometricShapeView = rootView.findViewById(id);
      if (geometricShapeView == null) {
        break missingId;
      }

      id = R.id.inputA;
      RoundEditText inputA = rootView.findViewById(id);
      if (inputA == null) {
        break missingId;
      }

      id = R.id.inputB;
      RoundEditText inputB = rootView.findViewById(id);
      if (inputB == null) {
        break missingId;
      }

      id = R.id.inputBoxA;
      LinearLayout inputBoxA = rootView.findViewById(id);
      if (inputBoxA == null) {
        break missingId;
      }

      id = R.id.inputBoxB;
      LinearLayout inputBoxB = rootView.findViewById(id);
      if (inputBoxB == null) {
        break missingId;
      }

      id = R.id.inputBoxC;
      LinearLayout inputBoxC = rootView.findViewById(id);
      if (inputBoxC == null) {
        break missingId;
      }

      id = R.id.inputC;
      RoundEditText inputC = rootView.findViewById(id);
      if (inputC == null) {
        break missingId;
      }

      id = R.id.inputParam;
      TextView inputParam = rootView.findViewById(id);
      if (inputParam == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.output;
      RoundEditText output = rootView.findViewById(id);
      if (output == null) {
        break missingId;
      }

      id = R.id.startNav;
      RecyclerView startNav = rootView.findViewById(id);
      if (startNav == null) {
        break missingId;
      }

      id = R.id.titleA;
      TextView titleA = rootView.findViewById(id);
      if (titleA == null) {
        break missingId;
      }

      id = R.id.titleB;
      TextView titleB = rootView.findViewById(id);
      if (titleB == null) {
        break missingId;
      }

      id = R.id.titleC;
      TextView titleC = rootView.findViewById(id);
      if (titleC == null) {
        break missingId;
      }

      id = R.id.titleOutput;
      TextView titleOutput = rootView.findViewById(id);
      if (titleOutput == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout; it runs only after all
      // nineteen lookups succeed, so a root of another type throws ClassCastException instead of
      // the missing-view error.
      return new EducationActivityGeometricToolkitBinding((ConstraintLayout) rootView, background,
          clearButton, computeButton, copyButton, geometricShapeView, inputA, inputB, inputBoxA,
          inputBoxB, inputBoxC, inputC, inputParam, linearLayout3, output, startNav, titleA,
          titleB, titleC, titleOutput);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded prefix is joined with that name and thrown as a NullPointerException, so a
    // layout lacking an expected id fails at bind time instead of leaving a null field.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
