/*
 * Ties the skill and hobby item layout to typed fields: a ConstraintLayout root with a
 * RoundTextView container and an EditText edit. Inflation forwards to bind. bind looks up the two
 * children in a fixed order and builds the binding only when both are found. A missing child stops
 * bind with an exception that names that child.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemJianLiSkillAndHobbyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final EditText edit;

  private EducationItemJianLiSkillAndHobbyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container, @NonNull EditText edit) {
    this.rootView = rootView;
    this.container = container;
    this.edit = edit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemJianLiSkillAndHobbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemJianLiSkillAndHobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then attaches through addView if asked. With attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.education_item_jian_li_skill_and_hobby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemJianLiSkillAndHobbyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for the error. If container is missing the code breaks out at once and never
      // looks up edit, so the message names container even if both are absent.
      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // Reassigning id before each lookup is what lets the shared throw below report edit rather
      // than container.
      id = R.id.edit;
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      return new EducationItemJianLiSkillAndHobbyBinding((ConstraintLayout) rootView, container,
          edit);
    }
    // getResourceName turns the saved id back into a readable package:id/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
