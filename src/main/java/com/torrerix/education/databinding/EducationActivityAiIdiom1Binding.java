/*
 * Gives typed access to the four views of the education_activity_ai_idiom1 layout: a
 * RoundTextView, an EditText, an ImageView and a TextView under the btn, edit, img and tip IDs.
 * Both inflate overloads inflate the layout and defer to bind. bind looks up each ID in turn,
 * stops at the first one missing and throws with its resource name. Otherwise it builds the
 * binding around the ConstraintLayout root.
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

public final class EducationActivityAiIdiom1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView btn;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tip;

  private EducationActivityAiIdiom1Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btn, @NonNull EditText edit, @NonNull ImageView img,
      @NonNull TextView tip) {
    this.rootView = rootView;
    this.btn = btn;
    this.edit = edit;
    this.img = img;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityAiIdiom1Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached and its layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityAiIdiom1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, and attaching is done by addView below. So a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.education_activity_ai_idiom1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityAiIdiom1Binding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The labeled block lets every failed lookup leave with id naming the absent view. Only a full
    // set of views reaches the return.
    missingId: {
      id = R.id.btn;
      // The generic result is cast to RoundTextView on assignment, so a view of another type under
      // btn throws ClassCastException rather than reaching the null check.
      RoundTextView btn = rootView.findViewById(id);
      if (btn == null) {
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

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new EducationActivityAiIdiom1Binding((ConstraintLayout) rootView, btn, edit, img,
          tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringDecoder output followed by the missing ID's full resource name.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
