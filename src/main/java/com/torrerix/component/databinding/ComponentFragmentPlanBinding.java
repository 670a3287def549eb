package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.torrerix.component.R;

/** View binding of component_fragment_plan.xml. */
public final class ComponentFragmentPlanBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.ImageView addButton;

  @NonNull
  public final android.widget.ImageView backgroundView;

  @NonNull
  public final android.widget.TextView emptyView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.ImageView sortButton;

  @NonNull
  public final android.widget.TextView titleText;

  private ComponentFragmentPlanBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.ImageView addButton, @NonNull android.widget.ImageView backgroundView, @NonNull android.widget.TextView emptyView, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull android.widget.ImageView sortButton, @NonNull android.widget.TextView titleText) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.backgroundView = backgroundView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.sortButton = sortButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFragmentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFragmentPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_fragment_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFragmentPlanBinding bind(@NonNull View rootView) {
    android.widget.ImageView addButton = rootView.findViewById(R.id.add_button);
    if (addButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.add_button));
    }
    android.widget.ImageView backgroundView = rootView.findViewById(R.id.background_view);
    if (backgroundView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.background_view));
    }
    android.widget.TextView emptyView = rootView.findViewById(R.id.empty_view);
    if (emptyView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.empty_view));
    }
    androidx.recyclerview.widget.RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.recycler_view));
    }
    android.widget.ImageView sortButton = rootView.findViewById(R.id.sort_button);
    if (sortButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.sort_button));
    }
    android.widget.TextView titleText = rootView.findViewById(R.id.title_text);
    if (titleText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.title_text));
    }
    return new ComponentFragmentPlanBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, addButton, backgroundView, emptyView, recyclerView, sortButton, titleText);
  }
}
