package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.torrerix.component.R;

/** View binding of component_item_brains_common.xml. */
public final class ComponentItemBrainsCommonBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView question;

  @NonNull
  public final android.widget.EditText answer;

  @NonNull
  public final android.widget.TextView result;

  private ComponentItemBrainsCommonBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView question, @NonNull android.widget.EditText answer, @NonNull android.widget.TextView result) {
    this.rootView = rootView;
    this.question = question;
    this.answer = answer;
    this.result = result;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentItemBrainsCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentItemBrainsCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_item_brains_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentItemBrainsCommonBinding bind(@NonNull View rootView) {
    android.widget.TextView question = rootView.findViewById(R.id.question);
    if (question == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.question));
    }
    android.widget.EditText answer = rootView.findViewById(R.id.answer);
    if (answer == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.answer));
    }
    android.widget.TextView result = rootView.findViewById(R.id.result);
    if (result == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.result));
    }
    return new ComponentItemBrainsCommonBinding((android.widget.LinearLayout) rootView, question, answer, result);
  }
}
