/*
 * Binds the education_view_step_music_sheet layout. inflate() builds the tree from that resource
 * and hands its root to bind(), which resolves eleven child views by id under the ConstraintLayout
 * root and passes them to the private constructor. A binding exists only when every lookup
 * succeeded. Otherwise bind() throws a NullPointerException whose message ends with the resource
 * name of the first missing id, and later ids are never checked.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewStepMusicSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind() casts the root to ConstraintLayout before it reaches this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView container1;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final RoundTextView like;

  @NonNull
  public final RoundTextView recent;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RoundEditText search1;

  @NonNull
  public final RoundTextView search2;

  @NonNull
  public final TextView textView90;

  private EducationViewStepMusicSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView container1, @NonNull ImageView img, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull RoundTextView like,
      @NonNull RoundTextView recent, @NonNull RecyclerView recycler,
      @NonNull RoundEditText search1, @NonNull RoundTextView search2,
      @NonNull TextView textView90) {
    this.rootView = rootView;
    this.container1 = container1;
    this.img = img;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.like = like;
    this.recent = recent;
    this.recycler = recycler;
    this.search1 = search1;
    this.search2 = search2;
    this.textView90 = textView90;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewStepMusicSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewStepMusicSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root, not parent, so bind() gets the right
    // view; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.education_view_step_music_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewStepMusicSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is reassigned before every lookup so the code after the block can name the one that
    // failed. For example, if img1 is found but img2 is not, the break at the img2 check leaves id
    // equal to R.id.img2, and that name goes into the message.
    missingId: {
      id = R.id.container1;
      ImageView container1 = (ImageView) rootView.findViewById(id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = (ImageView) rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = (ImageView) rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = (ImageView) rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.like;
      RoundTextView like = (RoundTextView) rootView.findViewById(id);
      if (like == null) {
        break missingId;
      }

      id = R.id.recent;
      RoundTextView recent = (RoundTextView) rootView.findViewById(id);
      if (recent == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.search1;
      RoundEditText search1 = (RoundEditText) rootView.findViewById(id);
      if (search1 == null) {
        break missingId;
      }

      id = R.id.search2;
      RoundTextView search2 = (RoundTextView) rootView.findViewById(id);
      if (search2 == null) {
        break missingId;
      }

      id = R.id.textView90;
      TextView textView90 = (TextView) rootView.findViewById(id);
      if (textView90 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null; the cast requires the root to be
      // a ConstraintLayout.
      return new EducationViewStepMusicSheetBinding((ConstraintLayout) rootView, container1, img,
          img1, img2, img3, like, recent, recycler, search1, search2, textView90);
    }
    // Runs only after a break; getResourceName gives the package:type/entry name of id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
