package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.torrerix.component.R;

/** View binding of happiness_challenge_last_item.xml. */
public final class HappinessChallengeLastItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView star;

  @NonNull
  public final android.widget.TextView text;

  private HappinessChallengeLastItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView star, @NonNull android.widget.TextView text) {
    this.rootView = rootView;
    this.star = star;
    this.text = text;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HappinessChallengeLastItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HappinessChallengeLastItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.happiness_challenge_last_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HappinessChallengeLastItemBinding bind(@NonNull View rootView) {
    android.widget.ImageView star = rootView.findViewById(R.id.star);
    if (star == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.star));
    }
    android.widget.TextView text = rootView.findViewById(R.id.text);
    if (text == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.text));
    }
    return new HappinessChallengeLastItemBinding((android.widget.LinearLayout) rootView, star, text);
  }
}
