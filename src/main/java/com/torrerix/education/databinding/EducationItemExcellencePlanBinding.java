/*
 * Gives typed access to the seven child views of the education_item_excellence_plan layout, which
 * has a LinearLayout root. Both inflate overloads end in bind, which looks each view up by id and
 * passes them to the private constructor. A binding therefore exists only when every field is
 * non-null.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemExcellencePlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView border;

  @NonNull
  public final TextView borderTv;

  @NonNull
  public final ImageView clickIv;

  @NonNull
  public final RoundTextView clickTv;

  @NonNull
  public final TextView dateState;

  @NonNull
  public final Group group;

  @NonNull
  public final TextView title;

  private EducationItemExcellencePlanBinding(@NonNull LinearLayout rootView,
      @NonNull TextView border, @NonNull TextView borderTv, @NonNull ImageView clickIv,
      @NonNull RoundTextView clickTv, @NonNull TextView dateState, @NonNull Group group,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.border = border;
    this.borderTv = borderTv;
    this.clickIv = clickIv;
    this.clickTv = clickTv;
    this.dateState = dateState;
    this.group = group;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemExcellencePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, and the
    // caller attaches the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemExcellencePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent resolves LayoutParams without attaching the view. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.education_item_excellence_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemExcellencePlanBinding bind(@NonNull View rootView) {
    // Looks up each child view; breaks out with the id of the first one missing.
    int id;
    // A break skips the return and lands on the throw, with id left at the view that failed. The
    // lookup order decides which id is reported when several are missing.
    missingId: {
      id = R.id.border;
      TextView border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      id = R.id.border_tv;
      TextView borderTv = rootView.findViewById(id);
      if (borderTv == null) {
        break missingId;
      }

      id = R.id.click_iv;
      ImageView clickIv = rootView.findViewById(id);
      if (clickIv == null) {
        break missingId;
      }

      id = R.id.click_tv;
      RoundTextView clickTv = rootView.findViewById(id);
      if (clickTv == null) {
        break missingId;
      }

      id = R.id.date_state;
      TextView dateState = rootView.findViewById(id);
      if (dateState == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout, and it runs only after all seven
      // lookups succeed.
      return new EducationItemExcellencePlanBinding((LinearLayout) rootView, border, borderTv,
          clickIv, clickTv, dateState, group, title);
    }
    // The numeric id becomes a readable name, for example package:id/border_tv when borderTv is
    // absent. The message appends that name to a StringDecoder prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
                                                .concat(missingId));
  }
}
