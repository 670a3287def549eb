/*
 * Binds five views of the education_activity_step_active layout to typed fields: a rounded
 * container, an image, a NoteFallingView and two TextViews. Either inflate overload inflates the
 * layout and passes the root to bind. bind checks container, img, nodeView, text and time in that
 * order. It builds the binding only when all five resolve, and otherwise throws naming the first
 * missing id.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;
import com.torrerix.education.view.NoteFallingView;

import unnamed.StringDecoder;

public final class EducationActivityStepActiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final ImageView icon;

  /**
   * The NoteFallingView is looked up by R.id.nodeView, spelled as it is in the layout.
   */
  @NonNull
  public final NoteFallingView noteView;

  /**
   * textView and timeView come from R.id.text and R.id.time.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView timeView;

  private EducationActivityStepActiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container, @NonNull ImageView img, @NonNull NoteFallingView nodeView,
      @NonNull TextView text, @NonNull TextView time) {
    this.root = rootView;
    this.container = container;
    this.icon = img;
    this.noteView = nodeView;
    this.textView = text;
    this.timeView = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationActivityStepActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityStepActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root rather than parent; bind relies
    // on that.
    View root = inflater.inflate(R.layout.education_activity_step_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityStepActiveBinding bind(@NonNull View rootView) {
    int id;
    // The id left in id after a break is the one whose lookup returned null.
    missingId: {
      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.nodeView;
      NoteFallingView noteView = rootView.findViewById(id);
      if (noteView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.time;
      TextView timeView = rootView.findViewById(id);
      if (timeView == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout; another type fails this cast with
      // ClassCastException.
      return new EducationActivityStepActiveBinding((ConstraintLayout) rootView, container, icon,
          noteView, textView, timeView);
    }
    // The int id is resolved to its resource name and appended to the decoded prefix to form the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
