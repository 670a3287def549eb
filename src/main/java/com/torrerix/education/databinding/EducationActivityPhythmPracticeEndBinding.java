/*
 * Binds the views of the education_activity_phythm_practice_end layout to typed final fields, so
 * callers reach them without repeated lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up the eight child ids in a fixed order and either builds the
 * holder or throws, naming the first id it could not find. Every field is therefore non-null, and
 * none changes once the object is built.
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
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationActivityPhythmPracticeEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView againButton;

  @NonNull
  public final ImageView backButton;

  /**
   * A RoundTextView taken from R.id.container1; the similarly named containerLayout below is a
   * different view, taken from R.id.container2.
   */
  @NonNull
  public final RoundTextView container;

  @NonNull
  public final RoundConstraintLayout containerLayout;

  @NonNull
  public final RoundCircleView finishButton;

  @NonNull
  public final TextView finishText;

  /**
   * Despite the img id it is bound from, this is a TextView, not an ImageView.
   */
  @NonNull
  public final TextView imageText;

  @NonNull
  public final TextView text;

  /**
   * Private, so bind is the only way to get an instance, and only after every lookup succeeded.
   */
  private EducationActivityPhythmPracticeEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView again, @NonNull ImageView back, @NonNull RoundTextView container1,
      @NonNull RoundConstraintLayout container2, @NonNull RoundCircleView finish,
      @NonNull TextView finishText, @NonNull TextView img, @NonNull TextView text) {
    this.root = rootView;
    this.againButton = again;
    this.backButton = back;
    this.container = container1;
    this.containerLayout = container2;
    this.finishButton = finish;
    this.finishText = finishText;
    this.imageText = img;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationActivityPhythmPracticeEndBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no parent layout params, and the caller
    // must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityPhythmPracticeEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, while parent
    // still supplies layout params; attaching by hand afterwards keeps bind working on that root.
    View root = inflater.inflate(R.layout.education_activity_phythm_practice_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityPhythmPracticeEndBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the missing view; if
    // several are missing, only the first in this order (again, back, container1, container2,
    // finish, finish_text, img, text) is reported.
    int id;
    missingId: {
      id = R.id.again;
      RoundTextView againButton = rootView.findViewById(id);
      if (againButton == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.container1;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container2;
      RoundConstraintLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.finish;
      RoundCircleView finishButton = rootView.findViewById(id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.finish_text;
      TextView finishText = rootView.findViewById(id);
      if (finishText == null) {
        break missingId;
      }

      id = R.id.img;
      TextView imageText = rootView.findViewById(id);
      if (imageText == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new EducationActivityPhythmPracticeEndBinding((ConstraintLayout) rootView, againButton,
          backButton, container, containerLayout, finishButton, finishText, imageText, text);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the error reports
    // a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by that name; throwing here means a partly bound
    // object is never returned.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
