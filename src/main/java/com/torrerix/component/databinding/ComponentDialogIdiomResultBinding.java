package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.torrerix.component.R;

/** View binding of component_dialog_idiom_result.xml. */
public final class ComponentDialogIdiomResultBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView message;

  @NonNull
  public final android.widget.TextView again;

  @NonNull
  public final android.widget.TextView next;

  private ComponentDialogIdiomResultBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView message, @NonNull android.widget.TextView again, @NonNull android.widget.TextView next) {
    this.rootView = rootView;
    this.message = message;
    this.again = again;
    this.next = next;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentDialogIdiomResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDialogIdiomResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_dialog_idiom_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDialogIdiomResultBinding bind(@NonNull View rootView) {
    android.widget.TextView message = rootView.findViewById(R.id.message);
    if (message == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.message));
    }
    android.widget.TextView again = rootView.findViewById(R.id.again);
    if (again == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.again));
    }
    android.widget.TextView next = rootView.findViewById(R.id.next);
    if (next == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.next));
    }
    return new ComponentDialogIdiomResultBinding((android.widget.LinearLayout) rootView, message, again, next);
  }
}
