/*
 * Holds typed references to the views of the education_dialog_drag_idiom layout, so callers can
 * reach them without looking each one up again. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up every child by id in a fixed order and creates the holder
 * only when all of them are found. The four included idiom blocks are not kept as plain views;
 * each is wrapped in its own ComponentIncludeIdiomBinding. Every field is final and set once by
 * the private constructor, so an instance keeps pointing at the tree it was bound to.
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

import com.torrerix.component.databinding.ComponentIncludeIdiomBinding;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationDialogDragIdiomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView close;

  /**
   * The first of four wrappers around included idiom layouts. Views inside an include are reached
   * through the wrapper's own fields, not directly from this class.
   */
  @NonNull
  public final ComponentIncludeIdiomBinding idiom1;

  @NonNull
  public final ComponentIncludeIdiomBinding idiom2;

  @NonNull
  public final ComponentIncludeIdiomBinding idiom3;

  @NonNull
  public final ComponentIncludeIdiomBinding idiom4;

  @NonNull
  public final TextView idiomExample;

  @NonNull
  public final TextView idiomExampleTv;

  @NonNull
  public final TextView idiomExplain;

  @NonNull
  public final TextView idiomExplainTv;

  @NonNull
  public final TextView idiomFrom;

  @NonNull
  public final TextView idiomFromTv;

  @NonNull
  public final ConstraintLayout idiomLayout1;

  @NonNull
  public final TextView pinyin1;

  @NonNull
  public final TextView pinyin2;

  @NonNull
  public final TextView pinyin3;

  @NonNull
  public final TextView pinyin4;

  @NonNull
  public final RoundTextView tvSure;

  private EducationDialogDragIdiomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ComponentIncludeIdiomBinding idiom1,
      @NonNull ComponentIncludeIdiomBinding idiom2, @NonNull ComponentIncludeIdiomBinding idiom3,
      @NonNull ComponentIncludeIdiomBinding idiom4, @NonNull TextView idiomExample,
      @NonNull TextView idiomExampleTv, @NonNull TextView idiomExplain,
      @NonNull TextView idiomExplainTv, @NonNull TextView idiomFrom, @NonNull TextView idiomFromTv,
      @NonNull ConstraintLayout idiomLayout1, @NonNull TextView pinyin1, @NonNull TextView pinyin2,
      @NonNull TextView pinyin3, @NonNull TextView pinyin4, @NonNull RoundTextView tvSure) {
    // Only bind calls this constructor, and only after every lookup has returned a view, which is
    // why each argument can be non-null.
    this.root = rootView;
    this.close = close;
    this.idiom1 = idiom1;
    this.idiom2 = idiom2;
    this.idiom3 = idiom3;
    this.idiom4 = idiom4;
    this.idiomExample = idiomExample;
    this.idiomExampleTv = idiomExampleTv;
    this.idiomExplain = idiomExplain;
    this.idiomExplainTv = idiomExplainTv;
    this.idiomFrom = idiomFrom;
    this.idiomFromTv = idiomFromTv;
    this.idiomLayout1 = idiomLayout1;
    this.pinyin1 = pinyin1;
    this.pinyin2 = pinyin2;
    this.pinyin3 = pinyin3;
    this.pinyin4 = pinyin4;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view that was passed to bind; this is what a caller adds to a window or
    // container to show the layout.
    return root;
  }

  @NonNull
  public static EducationDialogDragIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams;
    // the caller must give the view a place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogDragIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams of the parent's type;
    // attaching is done separately by addView, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.education_dialog_drag_idiom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogDragIdiomBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so that a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this labelled block, which skips the constructor and falls
    // through to the throw. The first missing id in this order is the one reported: if close
    // exists but idiom_1 does not, id still holds R.id.idiom_1 when the block is left.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.idiom_1;
      View idiom1 = rootView.findViewById(id);
      if (idiom1 == null) {
        break missingId;
      }
      // The include's root is handed to ComponentIncludeIdiomBinding.bind, so the lookups inside
      // that include happen in that class, not here.
      ComponentIncludeIdiomBinding idiom1Binding = ComponentIncludeIdiomBinding.bind(idiom1);

      id = R.id.idiom_2;
      View idiom2 = rootView.findViewById(id);
      if (idiom2 == null) {
        break missingId;
      }
      ComponentIncludeIdiomBinding idiom2Binding = ComponentIncludeIdiomBinding.bind(idiom2);

      id = R.id.idiom_3;
      View idiom3 = rootView.findViewById(id);
      if (idiom3 == null) {
        break missingId;
      }
      ComponentIncludeIdiomBinding idiom3Binding = ComponentIncludeIdiomBinding.bind(idiom3);

      id = R.id.idiom_4;
      View idiom4 = rootView.findViewById(id);
      if (idiom4 == null) {
        break missingId;
      }
      ComponentIncludeIdiomBinding idiom4Binding = ComponentIncludeIdiomBinding.bind(idiom4);

      id = R.id.idiom_example;
      TextView idiomExample = rootView.findViewById(id);
      if (idiomExample == null) {
        break missingId;
      }

      id = R.id.idiom_exampleTv;
      TextView idiomExampleTv = rootView.findViewById(id);
      if (idiomExampleTv == null) {
        break missingId;
      }

      id = R.id.idiom_explain;
      TextView idiomExplain = rootView.findViewById(id);
      if (idiomExplain == null) {
        break missingId;
      }

      id = R.id.idiom_explainTv;
      TextView idiomExplainTv = rootView.findViewById(id);
      if (idiomExplainTv == null) {
        break missingId;
      }

      id = R.id.idiom_from;
      TextView idiomFrom = rootView.findViewById(id);
      if (idiomFrom == null) {
        break missingId;
      }

      id = R.id.idiom_fromTv;
      TextView idiomFromTv = rootView.findViewById(id);
      if (idiomFromTv == null) {
        break missingId;
      }

      id = R.id.idiom_layout1;
      ConstraintLayout idiomLayout1 = rootView.findViewById(id);
      if (idiomLayout1 == null) {
        break missingId;
      }

      id = R.id.pinyin_1;
      TextView pinyin1 = rootView.findViewById(id);
      if (pinyin1 == null) {
        break missingId;
      }

      id = R.id.pinyin_2;
      TextView pinyin2 = rootView.findViewById(id);
      if (pinyin2 == null) {
        break missingId;
      }

      id = R.id.pinyin_3;
      TextView pinyin3 = rootView.findViewById(id);
      if (pinyin3 == null) {
        break missingId;
      }

      id = R.id.pinyin_4;
      TextView pinyin4 = rootView.findViewById(id);
      if (pinyin4 == null) {
        break missingId;
      }

      id = R.id.tvSure;
      RoundTextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type fails with
      // ClassCastException even when all children were found.
      return new EducationDialogDragIdiomBinding((ConstraintLayout) rootView, close, idiom1Binding,
          idiom2Binding, idiom3Binding, idiom4Binding, idiomExample, idiomExampleTv, idiomExplain,
          idiomExplainTv, idiomFrom, idiomFromTv, idiomLayout1, pinyin1, pinyin2, pinyin3, pinyin4,
          tvSure);
    }
    // Turns the numeric id left by the failed lookup into its resource name, in the form
    // package:type/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the string from StringDecoder followed by that name; throwing here means a
    // caller never receives a holder with missing views.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
