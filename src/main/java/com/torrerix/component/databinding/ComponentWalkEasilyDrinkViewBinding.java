/*
 * Binds the component_walk_easily_drink_view layout to typed fields: two RoundTextViews, two
 * TextViews and a RecyclerView. Both inflate overloads build the layout and pass its root to bind,
 * which looks up the five children by id in a fixed order. An instance is created only when every
 * lookup succeeds. Otherwise bind throws a NullPointerException naming the first id it could not
 * find.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringDecoder;

public final class ComponentWalkEasilyDrinkViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView drinkChangePlan;

  @NonNull
  public final RoundTextView drinkContainer;

  @NonNull
  public final TextView drinkHave;

  @NonNull
  public final TextView drinkHistory;

  @NonNull
  public final RecyclerView drinkRecycler;

  private ComponentWalkEasilyDrinkViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView drinkChangePlan, @NonNull RoundTextView drinkContainer,
      @NonNull TextView drinkHave, @NonNull TextView drinkHistory,
      @NonNull RecyclerView drinkRecycler) {
    this.rootView = rootView;
    this.drinkChangePlan = drinkChangePlan;
    this.drinkContainer = drinkContainer;
    this.drinkHave = drinkHave;
    this.drinkHistory = drinkHistory;
    this.drinkRecycler = drinkRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentWalkEasilyDrinkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentWalkEasilyDrinkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root. The root is attached by
    // the explicit addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.component_walk_easily_drink_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentWalkEasilyDrinkViewBinding bind(@NonNull View rootView) {
    int id;
    // Every step records its id before searching. A null result breaks out of the block with id
    // still naming that view, so only the first gap in the order changePlan, container, have,
    // history, recycler is reported.
    missingId: {
      id = R.id.drink_changePlan;
      // A view that has this id but is not a RoundTextView fails the cast with a
      // ClassCastException, not the missing-id exception.
      RoundTextView drinkChangePlan = (RoundTextView) rootView.findViewById(id);
      if (drinkChangePlan == null) {
        break missingId;
      }

      id = R.id.drink_container;
      RoundTextView drinkContainer = (RoundTextView) rootView.findViewById(id);
      if (drinkContainer == null) {
        break missingId;
      }

      id = R.id.drink_have;
      TextView drinkHave = (TextView) rootView.findViewById(id);
      if (drinkHave == null) {
        break missingId;
      }

      id = R.id.drink_history;
      TextView drinkHistory = (TextView) rootView.findViewById(id);
      if (drinkHistory == null) {
        break missingId;
      }

      id = R.id.drink_recycler;
      RecyclerView drinkRecycler = (RecyclerView) rootView.findViewById(id);
      if (drinkRecycler == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws.
      return new ComponentWalkEasilyDrinkViewBinding((ConstraintLayout) rootView, drinkChangePlan,
          drinkContainer, drinkHave, drinkHistory, drinkRecycler);
    }
    // The message ends with the resource name of the missing id, looked up through the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
