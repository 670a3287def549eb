/*
 * Wraps the idiom piece layout and exposes its root ConstraintLayout, six plain child views and
 * four child bindings as final fields. The ink_piece_first, ink_piece_second, ink_piece_third and
 * ink_piece_forth children are included verse cells, and each is handed to
 * EducationPieceIdiomViewVerseBinding.bind, so callers reach their image and text through a nested
 * binding rather than a view. bind checks the ten ids in a fixed order, nesting each verse bind
 * right after its include is found, and throws a NullPointerException naming the first id that is
 * missing at either level.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationPieceIdiomViewBinding implements ViewBinding {
  /**
   * The View passed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView inkPieceBack;

  @NonNull
  public final ImageView inkPieceContainer;

  /**
   * Holds a nested binding, not a View; the included view itself is reached through
   * inkPieceFirst.getRoot(), and the other three verse fields work the same way.
   */
  @NonNull
  public final EducationPieceIdiomViewVerseBinding inkPieceFirst;

  @NonNull
  public final EducationPieceIdiomViewVerseBinding inkPieceForth;

  @NonNull
  public final ImageView inkPieceQue;

  @NonNull
  public final RecyclerView inkPieceRecycler;

  @NonNull
  public final EducationPieceIdiomViewVerseBinding inkPieceSecond;

  @NonNull
  public final EducationPieceIdiomViewVerseBinding inkPieceThird;

  @NonNull
  public final TextView inkPieceTitle;

  @NonNull
  public final LinearLayout inkPieceVer;

  private EducationPieceIdiomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView inkPieceBack, @NonNull ImageView inkPieceContainer,
      @NonNull EducationPieceIdiomViewVerseBinding inkPieceFirst,
      @NonNull EducationPieceIdiomViewVerseBinding inkPieceForth,
      @NonNull ImageView inkPieceQue, @NonNull RecyclerView inkPieceRecycler,
      @NonNull EducationPieceIdiomViewVerseBinding inkPieceSecond,
      @NonNull EducationPieceIdiomViewVerseBinding inkPieceThird,
      @NonNull TextView inkPieceTitle, @NonNull LinearLayout inkPieceVer) {
    this.rootView = rootView;
    this.inkPieceBack = inkPieceBack;
    this.inkPieceContainer = inkPieceContainer;
    this.inkPieceFirst = inkPieceFirst;
    this.inkPieceForth = inkPieceForth;
    this.inkPieceQue = inkPieceQue;
    this.inkPieceRecycler = inkPieceRecycler;
    this.inkPieceSecond = inkPieceSecond;
    this.inkPieceThird = inkPieceThird;
    this.inkPieceTitle = inkPieceTitle;
    this.inkPieceVer = inkPieceVer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationPieceIdiomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationPieceIdiomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params here; attaching happens in the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.education_piece_idiom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationPieceIdiomViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.ink_piece_back;
      ImageView inkPieceBack = rootView.findViewById(id);
      if (inkPieceBack == null) {
        break missingId;
      }

      id = R.id.ink_piece_container;
      ImageView inkPieceContainer = rootView.findViewById(id);
      if (inkPieceContainer == null) {
        break missingId;
      }

      id = R.id.ink_piece_first;
      // Looked up as a plain View because it is an included layout, and the nested bind below then
      // requires it to be a ConstraintLayout holding piece_ver_img and piece_ver_text.
      View inkPieceFirst = rootView.findViewById(id);
      if (inkPieceFirst == null) {
        break missingId;
      }
      // Runs before any later id is looked up, and its exception is not caught here. Example: if
      // this include lacks piece_ver_text and ink_piece_title is also missing, the thrown message
      // names piece_ver_text.
      EducationPieceIdiomViewVerseBinding binding_inkPieceFirst = EducationPieceIdiomViewVerseBinding.bind(inkPieceFirst);

      id = R.id.ink_piece_forth;
      View inkPieceForth = rootView.findViewById(id);
      if (inkPieceForth == null) {
        break missingId;
      }
      // The lookups run in order first, forth, second, third, so the forth cell is checked before
      // the second and third when reporting the first missing id.
      EducationPieceIdiomViewVerseBinding binding_inkPieceForth = EducationPieceIdiomViewVerseBinding.bind(inkPieceForth);

      id = R.id.ink_piece_que;
      ImageView inkPieceQue = rootView.findViewById(id);
      if (inkPieceQue == null) {
        break missingId;
      }

      id = R.id.ink_piece_recycler;
      RecyclerView inkPieceRecycler = rootView.findViewById(id);
      if (inkPieceRecycler == null) {
        break missingId;
      }

      id = R.id.ink_piece_second;
      View inkPieceSecond = rootView.findViewById(id);
      if (inkPieceSecond == null) {
        break missingId;
      }
      EducationPieceIdiomViewVerseBinding binding_inkPieceSecond = EducationPieceIdiomViewVerseBinding.bind(inkPieceSecond);

      id = R.id.ink_piece_third;
      View inkPieceThird = rootView.findViewById(id);
      if (inkPieceThird == null) {
        break missingId;
      }
      EducationPieceIdiomViewVerseBinding binding_inkPieceThird = EducationPieceIdiomViewVerseBinding.bind(inkPieceThird);

      id = R.id.ink_piece_title;
      TextView inkPieceTitle = rootView.findViewById(id);
      if (inkPieceTitle == null) {
        break missingId;
      }

      id = R.id.ink_piece_ver;
      LinearLayout inkPieceVer = rootView.findViewById(id);
      if (inkPieceVer == null) {
        break missingId;
      }

      // The four verse bindings are passed in the order first, forth, second, third to match the
      // constructor's parameters; since they share one type, a reordering would still compile but
      // bind the wrong cells.
      return new EducationPieceIdiomViewBinding((ConstraintLayout) rootView, inkPieceBack,
          inkPieceContainer, binding_inkPieceFirst, binding_inkPieceForth, inkPieceQue,
          inkPieceRecycler, binding_inkPieceSecond, binding_inkPieceThird, inkPieceTitle,
          inkPieceVer);
    }
    // Example: if ink_piece_que is absent, the back, container, first and forth checks have
    // already passed, the message names ink_piece_que, and the remaining five ids are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
