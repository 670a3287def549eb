/*
 * Ties the model item layout to a ConstraintLayout root that holds one RoundTextView named
 * container. The inflate overloads create the view and hand it to bind. bind either returns a
 * binding with both references filled or throws, so the fields of a built instance are never null.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemJianLiModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView container;

  private EducationItemJianLiModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemJianLiModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemJianLiModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is null the inflater has no parent to take layout params from, so the root's own
    // layout attributes may be dropped.
    View root = inflater.inflate(R.layout.education_item_jian_li_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemJianLiModelBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one shared failure path. Any missing view breaks out to the code
    // below instead of returning.
    missingId: {
      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. A root of any other type throws ClassCastException
      // rather than the missing-view exception.
      return new EducationItemJianLiModelBinding((ConstraintLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
