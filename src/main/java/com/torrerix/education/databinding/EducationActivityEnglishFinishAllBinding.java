/*
 * Binds the education_activity_english_finish_all layout, exposing four looked-up children plus
 * the root under a second name, main. inflate inflates detached, attaches only on request, and
 * calls bind. bind checks back, btnBack, people and view in order. It throws with the missing id's
 * resource name, or otherwise returns the holder.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationActivityEnglishFinishAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView btnBack;

  /**
   * main holds the same object as rootView, so main and getRoot() always refer to one view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView people;

  /**
   * view is a plain View, so any widget class with that id passes bind.
   */
  @NonNull
  public final View view;

  /**
   * This is reachable only through bind; main and rootView arrive as the same reference.
   */
  private EducationActivityEnglishFinishAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundTextView btnBack, @NonNull ConstraintLayout main,
      @NonNull ImageView people, @NonNull View view) {
    this.rootView = rootView;
    this.back = back;
    this.btnBack = btnBack;
    this.main = main;
    this.people = people;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityEnglishFinishAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityEnglishFinishAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, which bind casts both for main
    // and for the constructor.
    View root = inflater.inflate(R.layout.education_activity_english_finish_all, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityEnglishFinishAllBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id set to the view that was not found.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnBack;
      RoundTextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      // The root layout itself is the "main" view
      ConstraintLayout main = (ConstraintLayout) rootView;

      // id is reassigned before this lookup, so a missing people is reported under its own name
      // rather than btnBack, the last id set.
      id = R.id.people;
      ImageView people = rootView.findViewById(id);
      if (people == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // rootView is cast twice, once into main above and once here; both casts throw
      // ClassCastException if the root is not a ConstraintLayout.
      return new EducationActivityEnglishFinishAllBinding((ConstraintLayout) rootView, back,
          btnBack, main, people, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by the missing view's full resource name, for
    // example ending in id/people.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
