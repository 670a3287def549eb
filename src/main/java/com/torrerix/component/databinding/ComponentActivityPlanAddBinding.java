package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.torrerix.component.R;

/** View binding of component_activity_plan_add.xml. */
public final class ComponentActivityPlanAddBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final android.widget.EditText titleEdit;

  @NonNull
  public final android.widget.EditText contentEdit;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.TextView save;

  @NonNull
  public final android.widget.TextView delete;

  private ComponentActivityPlanAddBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView back, @NonNull android.widget.EditText titleEdit, @NonNull android.widget.EditText contentEdit, @NonNull android.widget.ImageView image, @NonNull android.widget.TextView save, @NonNull android.widget.TextView delete) {
    this.rootView = rootView;
    this.back = back;
    this.titleEdit = titleEdit;
    this.contentEdit = contentEdit;
    this.image = image;
    this.save = save;
    this.delete = delete;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentActivityPlanAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentActivityPlanAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_activity_plan_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentActivityPlanAddBinding bind(@NonNull View rootView) {
    android.widget.ImageView back = rootView.findViewById(R.id.back);
    if (back == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.back));
    }
    android.widget.EditText titleEdit = rootView.findViewById(R.id.title_edit);
    if (titleEdit == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.title_edit));
    }
    android.widget.EditText contentEdit = rootView.findViewById(R.id.content_edit);
    if (contentEdit == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.content_edit));
    }
    android.widget.ImageView image = rootView.findViewById(R.id.image);
    if (image == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.image));
    }
    android.widget.TextView save = rootView.findViewById(R.id.save);
    if (save == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.save));
    }
    android.widget.TextView delete = rootView.findViewById(R.id.delete);
    if (delete == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.delete));
    }
    return new ComponentActivityPlanAddBinding((android.widget.LinearLayout) rootView, back, titleEdit, contentEdit, image, save, delete);
  }
}
