/*
 * Wraps one verse cell: a root ConstraintLayout with an image, pieceVerImg, and a text view,
 * pieceVerText. The cell can be inflated on its own, or bound from an already inflated include,
 * which is how EducationPieceIdiomViewBinding.bind uses it for each of its four cells. bind
 * succeeds only when both children are found and the root is a ConstraintLayout.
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

import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationPieceIdiomViewVerseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView pieceVerImg;

  @NonNull
  public final TextView pieceVerText;

  private EducationPieceIdiomViewVerseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView pieceVerImg, @NonNull TextView pieceVerText) {
    this.rootView = rootView;
    this.pieceVerImg = pieceVerImg;
    this.pieceVerText = pieceVerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationPieceIdiomViewVerseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationPieceIdiomViewVerseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is left to the addView below, which
    // fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.education_piece_idiom_view_verse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationPieceIdiomViewVerseBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.piece_ver_img;
      ImageView pieceVerImg = rootView.findViewById(id);
      if (pieceVerImg == null) {
        break missingId;
      }

      id = R.id.piece_ver_text;
      TextView pieceVerText = rootView.findViewById(id);
      if (pieceVerText == null) {
        break missingId;
      }

      // When this is called with an included view from the idiom piece binding, that view must
      // itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new EducationPieceIdiomViewVerseBinding((ConstraintLayout) rootView, pieceVerImg,
          pieceVerText);
    }
    // Example: if pieceVerImg is found but piece_ver_text is not, id holds R.id.piece_ver_text and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
