package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.torrerix.component.R;

/** View binding of component_dialog_permission_request.xml. */
public final class ComponentDialogPermissionRequestBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView tips;

  @NonNull
  public final android.widget.TextView cancel;

  @NonNull
  public final android.widget.TextView confirm;

  private ComponentDialogPermissionRequestBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView tips, @NonNull android.widget.TextView cancel, @NonNull android.widget.TextView confirm) {
    this.rootView = rootView;
    this.tips = tips;
    this.cancel = cancel;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentDialogPermissionRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDialogPermissionRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_dialog_permission_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDialogPermissionRequestBinding bind(@NonNull View rootView) {
    android.widget.TextView tips = rootView.findViewById(R.id.tips);
    if (tips == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tips));
    }
    android.widget.TextView cancel = rootView.findViewById(R.id.cancel);
    if (cancel == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cancel));
    }
    android.widget.TextView confirm = rootView.findViewById(R.id.confirm);
    if (confirm == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.confirm));
    }
    return new ComponentDialogPermissionRequestBinding((android.widget.LinearLayout) rootView, tips, cancel, confirm);
  }
}
