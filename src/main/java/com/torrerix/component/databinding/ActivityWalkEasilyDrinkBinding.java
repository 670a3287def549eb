package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.torrerix.component.R;

/** View binding of activity_walk_easily_drink.xml. */
public final class ActivityWalkEasilyDrinkBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final android.widget.TextView date;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final android.widget.ImageView up;

  @NonNull
  public final android.widget.ImageView walkActBack;

  @NonNull
  public final android.widget.TextView walkActContainer2;

  @NonNull
  public final android.widget.TextView walkDrinkHave;

  private ActivityWalkEasilyDrinkBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.ImageView back, @NonNull android.widget.TextView date, @NonNull androidx.recyclerview.widget.RecyclerView recycler, @NonNull android.widget.ImageView up, @NonNull android.widget.ImageView walkActBack, @NonNull android.widget.TextView walkActContainer2, @NonNull android.widget.TextView walkDrinkHave) {
    this.rootView = rootView;
    this.back = back;
    this.date = date;
    this.recycler = recycler;
    this.up = up;
    this.walkActBack = walkActBack;
    this.walkActContainer2 = walkActContainer2;
    this.walkDrinkHave = walkDrinkHave;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalkEasilyDrinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalkEasilyDrinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_walk_easily_drink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalkEasilyDrinkBinding bind(@NonNull View rootView) {
    android.widget.ImageView back = rootView.findViewById(R.id.back);
    if (back == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.back));
    }
    android.widget.TextView date = rootView.findViewById(R.id.date);
    if (date == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.date));
    }
    androidx.recyclerview.widget.RecyclerView recycler = rootView.findViewById(R.id.recycler);
    if (recycler == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.recycler));
    }
    android.widget.ImageView up = rootView.findViewById(R.id.up);
    if (up == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.up));
    }
    android.widget.ImageView walkActBack = rootView.findViewById(R.id.walk_act_back);
    if (walkActBack == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.walk_act_back));
    }
    android.widget.TextView walkActContainer2 = rootView.findViewById(R.id.walk_act_container2);
    if (walkActContainer2 == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.walk_act_container2));
    }
    android.widget.TextView walkDrinkHave = rootView.findViewById(R.id.walk_drink_have);
    if (walkDrinkHave == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.walk_drink_have));
    }
    return new ActivityWalkEasilyDrinkBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, back, date, recycler, up, walkActBack, walkActContainer2, walkDrinkHave);
  }
}
