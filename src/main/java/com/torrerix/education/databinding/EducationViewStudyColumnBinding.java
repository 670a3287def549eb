/*
 * Binds the education_view_study_column layout: six RoundImageView children and three TextView
 * children, held in public final fields. The inflate overloads create the tree and route it
 * through bind. bind resolves every child by id before the private constructor runs. The caller
 * gets either a fully populated binding or a NullPointerException naming the first id that could
 * not be found.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewStudyColumnBinding implements ViewBinding {
  /**
   * Set only from the view passed to bind, cast to ConstraintLayout, and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The six image fields carry an Image suffix that their ids lack; for example, this one is found
   * under R.id.highIdiom, so renaming an id in the layout means updating the matching lookup in
   * bind.
   */
  @NonNull
  public final RoundImageView highIdiomImage;

  @NonNull
  public final RoundImageView highPoemImage;

  @NonNull
  public final RoundImageView juniorIdiomImage;

  @NonNull
  public final RoundImageView juniorPoemImage;

  @NonNull
  public final RoundImageView primaryIdiomImage;

  @NonNull
  public final RoundImageView primaryPoemImage;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvJunior;

  @NonNull
  public final TextView tvPrimary;

  /**
   * Only bind calls this, after confirming that none of the nine views is null.
   */
  private EducationViewStudyColumnBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView highIdiomImage, @NonNull RoundImageView highPoemImage,
      @NonNull RoundImageView juniorIdiomImage, @NonNull RoundImageView juniorPoemImage,
      @NonNull RoundImageView primaryIdiomImage, @NonNull RoundImageView primaryPoemImage,
      @NonNull TextView tvHigh, @NonNull TextView tvJunior, @NonNull TextView tvPrimary) {
    this.rootView = rootView;
    this.highIdiomImage = highIdiomImage;
    this.highPoemImage = highPoemImage;
    this.juniorIdiomImage = juniorIdiomImage;
    this.juniorPoemImage = juniorPoemImage;
    this.primaryIdiomImage = primaryIdiomImage;
    this.primaryPoemImage = primaryPoemImage;
    this.tvHigh = tvHigh;
    this.tvJunior = tvJunior;
    this.tvPrimary = tvPrimary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewStudyColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewStudyColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which bind expects.
    // Attaching is done separately on the next lines.
    View root = inflater.inflate(R.layout.education_view_study_column, parent, false);
    // When true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewStudyColumnBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. id keeps the
    // value of the lookup that failed.
    missingId: {
      // Lookups run in a fixed order, highIdiom first and tvPrimary last, and stop at the first
      // null.
      id = R.id.highIdiom;
      RoundImageView highIdiomImage = rootView.findViewById(id);
      if (highIdiomImage == null) {
        break missingId;
      }

      id = R.id.highPoem;
      RoundImageView highPoemImage = rootView.findViewById(id);
      if (highPoemImage == null) {
        break missingId;
      }

      id = R.id.juniorIdiom;
      RoundImageView juniorIdiomImage = rootView.findViewById(id);
      if (juniorIdiomImage == null) {
        break missingId;
      }

      id = R.id.juniorPoem;
      RoundImageView juniorPoemImage = rootView.findViewById(id);
      if (juniorPoemImage == null) {
        break missingId;
      }

      id = R.id.primaryIdiom;
      RoundImageView primaryIdiomImage = rootView.findViewById(id);
      if (primaryIdiomImage == null) {
        break missingId;
      }

      id = R.id.primaryPoem;
      RoundImageView primaryPoemImage = rootView.findViewById(id);
      if (primaryPoemImage == null) {
        break missingId;
      }

      id = R.id.tvHigh;
      TextView tvHigh = rootView.findViewById(id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tvJunior;
      TextView tvJunior = rootView.findViewById(id);
      if (tvJunior == null) {
        break missingId;
      }

      id = R.id.tvPrimary;
      TextView tvPrimary = rootView.findViewById(id);
      if (tvPrimary == null) {
        break missingId;
      }

      // Runs only if every findViewById above returned a view. The root cast fails with
      // ClassCastException if the layout's top element is another type.
      return new EducationViewStudyColumnBinding((ConstraintLayout) rootView, highIdiomImage,
          highPoemImage, juniorIdiomImage, juniorPoemImage, primaryIdiomImage, primaryPoemImage,
          tvHigh, tvJunior, tvPrimary);
    }
    // Converts the failing numeric id to its resource name, so the message shows a readable
    // identifier rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
            .concat(missingId));
  }
}
