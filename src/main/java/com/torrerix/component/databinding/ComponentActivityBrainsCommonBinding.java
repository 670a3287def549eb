package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.torrerix.component.R;

/** View binding of component_activity_brains_common.xml. */
public final class ComponentActivityBrainsCommonBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View themeView;

  @NonNull
  public final android.widget.TextView titleView;

  @NonNull
  public final android.widget.TextView hintView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView resultView;

  @NonNull
  public final com.torrerix.component.view.RoundTextView submitButton;

  private ComponentActivityBrainsCommonBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View themeView, @NonNull android.widget.TextView titleView, @NonNull android.widget.TextView hintView, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull android.widget.TextView resultView, @NonNull com.torrerix.component.view.RoundTextView submitButton) {
    this.rootView = rootView;
    this.themeView = themeView;
    this.titleView = titleView;
    this.hintView = hintView;
    this.recyclerView = recyclerView;
    this.resultView = resultView;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentActivityBrainsCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentActivityBrainsCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_activity_brains_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentActivityBrainsCommonBinding bind(@NonNull View rootView) {
    android.view.View themeView = rootView.findViewById(R.id.theme_view);
    if (themeView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.theme_view));
    }
    android.widget.TextView titleView = rootView.findViewById(R.id.title_view);
    if (titleView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.title_view));
    }
    android.widget.TextView hintView = rootView.findViewById(R.id.hint_view);
    if (hintView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.hint_view));
    }
    androidx.recyclerview.widget.RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.recycler_view));
    }
    android.widget.TextView resultView = rootView.findViewById(R.id.result_view);
    if (resultView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.result_view));
    }
    com.torrerix.component.view.RoundTextView submitButton = rootView.findViewById(R.id.submit_button);
    if (submitButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.submit_button));
    }
    return new ComponentActivityBrainsCommonBinding((android.widget.LinearLayout) rootView, themeView, titleView, hintView, recyclerView, resultView, submitButton);
  }
}
