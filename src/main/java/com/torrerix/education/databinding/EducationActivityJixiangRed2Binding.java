/*
 * Gives typed access to the views of the education_activity_jixiang_red2 layout. inflate builds
 * the view tree and passes its root to bind, which finds eight child views by id, casts each one,
 * and hands them with the root to the private constructor. bind either returns a complete binding
 * or throws, so no half-filled object exists. Every field is final, so a binding keeps pointing at
 * the views found at bind time.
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

import unnamed.StringDecoder;

public final class EducationActivityJixiangRed2Binding implements ViewBinding {
  /**
   * Root of the bound tree. bind needs it to be a ConstraintLayout, and getRoot returns this same
   * instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final RoundTextView checkView;

  /**
   * Field names do not always match layout ids: this holds id downLoad, imageView holds img, and
   * redBagView holds redBag.
   */
  @NonNull
  public final ImageView downloadView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView lastView;

  @NonNull
  public final ImageView nextView;

  @NonNull
  public final ImageView redBagView;

  @NonNull
  public final TextView titleView;

  private EducationActivityJixiangRed2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundTextView check, @NonNull ImageView downLoad,
      @NonNull ImageView img, @NonNull ImageView last, @NonNull ImageView next,
      @NonNull ImageView redBag, @NonNull TextView title) {
    this.rootView = rootView;
    this.backView = back;
    this.checkView = check;
    this.downloadView = downLoad;
    this.imageView = img;
    this.lastView = last;
    this.nextView = next;
    this.redBagView = redBag;
    this.titleView = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityJixiangRed2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityJixiangRed2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params while inflate still returns
    // the layout's own root, which is what bind must get. Attaching is then done by hand. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.education_activity_jixiang_red2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityJixiangRed2Binding bind(@NonNull View rootView) {
    // Looks up each child view; the id of the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failing
    // lookup, so only the first missing view in this order is reported. For example, if back is
    // found but check is absent, id equals the check id at the throw.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.check;
      RoundTextView check = (RoundTextView) rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.downLoad;
      ImageView downLoad = (ImageView) rootView.findViewById(id);
      if (downLoad == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.last;
      ImageView last = (ImageView) rootView.findViewById(id);
      if (last == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = (ImageView) rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.redBag;
      ImageView redBag = (ImageView) rootView.findViewById(id);
      if (redBag == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new EducationActivityJixiangRed2Binding((ConstraintLayout) rootView, back, check,
          downLoad, img, last, next, redBag, title);
    }
    // getResourceName returns the full resource name, for example one ending in id/check. That
    // name becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
