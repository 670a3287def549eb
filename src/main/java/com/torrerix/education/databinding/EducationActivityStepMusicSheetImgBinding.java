/*
 * Inflates the education_activity_step_music_sheet_img layout and binds its back ImageView, like
 * RoundTextView, RecyclerView and title TextView into final public fields. inflate creates the
 * tree from the layout resource and hands it to bind. bind checks the four ids in field order and
 * only then calls the private constructor. A layout that lacks any of these ids makes bind throw
 * instead of returning a partial binding.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationActivityStepMusicSheetImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView like;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after all four lookups have returned non-null views.
   */
  private EducationActivityStepMusicSheetImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundTextView like, @NonNull RecyclerView recycler,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.like = like;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityStepMusicSheetImgBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller must add it to a window
    // or container, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityStepMusicSheetImgBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_activity_step_music_sheet_img, parent, false);
    // attachToParent true needs a non-null parent; otherwise this addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityStepMusicSheetImgBinding bind(
      @NonNull View rootView) {
    // Looks up every child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // The lookup order decides which id is reported: if both like and title were absent, bind
      // would stop here and name like.
      id = R.id.like;
      RoundTextView like = rootView.findViewById(id);
      if (like == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // rootView itself must be the ConstraintLayout at the layout's root; any other view type
      // fails this cast with ClassCastException.
      return new EducationActivityStepMusicSheetImgBinding((ConstraintLayout) rootView, back, like,
          recycler, title);
    }
    // Reached only through a break, when id still holds the id whose lookup failed; its full
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
