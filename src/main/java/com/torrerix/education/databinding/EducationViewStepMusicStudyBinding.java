/*
 * Binds the education_view_step_music_study layout, combining seven directly typed child views
 * with five nested bindings of type EducationItemMusicKnowledegeBinding. inflate() creates the
 * tree and forwards its root to bind(). bind() resolves each id in order, wraps the views found
 * under ver11 and ver2 through ver5 by calling EducationItemMusicKnowledegeBinding.bind on them,
 * and passes everything to the private constructor. A null lookup stops bind() with a
 * NullPointerException whose message ends with that id's resource name.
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

import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewStepMusicStudyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView container1;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final TextView more;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textView89;

  @NonNull
  public final TextView textView90;

  @NonNull
  public final EducationItemMusicKnowledegeBinding knowledge11;

  @NonNull
  public final EducationItemMusicKnowledegeBinding knowledge2;

  @NonNull
  public final EducationItemMusicKnowledegeBinding knowledge3;

  @NonNull
  public final EducationItemMusicKnowledegeBinding knowledge4;

  @NonNull
  public final EducationItemMusicKnowledegeBinding knowledge5;

  /**
   * Only stores references; the five nested bindings are created in bind() before this call and
   * arrive already built.
   */
  private EducationViewStepMusicStudyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView container1, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull TextView more, @NonNull RecyclerView recycler, @NonNull TextView textView89,
      @NonNull TextView textView90, @NonNull EducationItemMusicKnowledegeBinding knowledge11,
      @NonNull EducationItemMusicKnowledegeBinding knowledge2,
      @NonNull EducationItemMusicKnowledegeBinding knowledge3,
      @NonNull EducationItemMusicKnowledegeBinding knowledge4,
      @NonNull EducationItemMusicKnowledegeBinding knowledge5) {
    this.rootView = rootView;
    this.container1 = container1;
    this.img1 = img1;
    this.img2 = img2;
    this.more = more;
    this.recycler = recycler;
    this.textView89 = textView89;
    this.textView90 = textView90;
    this.knowledge11 = knowledge11;
    this.knowledge2 = knowledge2;
    this.knowledge3 = knowledge3;
    this.knowledge4 = knowledge4;
    this.knowledge5 = knowledge5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewStepMusicStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewStepMusicStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root rather than parent, which bind() needs;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.education_view_step_music_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewStepMusicStudyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup first sets id, so a break leaves it equal to the id that failed. For example, if
    // textView89 is found but textView90 is not, id is R.id.textView90.
    missingId: {
      id = R.id.container1;
      ImageView container1 = (ImageView) rootView.findViewById(id);
      if (container1 == null) {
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

      id = R.id.more;
      TextView more = (TextView) rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.textView89;
      TextView textView89 = (TextView) rootView.findViewById(id);
      if (textView89 == null) {
        break missingId;
      }

      id = R.id.textView90;
      TextView textView90 = (TextView) rootView.findViewById(id);
      if (textView90 == null) {
        break missingId;
      }

      id = R.id.ver11;
      // Fetched as a plain View because only its binding is stored. The null check comes before
      // the nested bind, so that call never receives null.
      View knowledge11 = rootView.findViewById(id);
      if (knowledge11 == null) {
        break missingId;
      }
      // Only the returned binding is kept; the local View knowledge11 is not passed to the
      // constructor.
      EducationItemMusicKnowledegeBinding binding_knowledge11 = EducationItemMusicKnowledegeBinding.bind(knowledge11);

      id = R.id.ver2;
      View knowledge2 = rootView.findViewById(id);
      if (knowledge2 == null) {
        break missingId;
      }
      EducationItemMusicKnowledegeBinding binding_knowledge2 = EducationItemMusicKnowledegeBinding.bind(knowledge2);

      id = R.id.ver3;
      View knowledge3 = rootView.findViewById(id);
      if (knowledge3 == null) {
        break missingId;
      }
      EducationItemMusicKnowledegeBinding binding_knowledge3 = EducationItemMusicKnowledegeBinding.bind(knowledge3);

      id = R.id.ver4;
      View knowledge4 = rootView.findViewById(id);
      if (knowledge4 == null) {
        break missingId;
      }
      EducationItemMusicKnowledegeBinding binding_knowledge4 = EducationItemMusicKnowledegeBinding.bind(knowledge4);

      id = R.id.ver5;
      View knowledge5 = rootView.findViewById(id);
      if (knowledge5 == null) {
        break missingId;
      }
      EducationItemMusicKnowledegeBinding binding_knowledge5 = EducationItemMusicKnowledegeBinding.bind(knowledge5);

      // Reached only after all twelve ids resolved. rootView is cast to ConstraintLayout, and the
      // nested bindings are passed in place of their views.
      return new EducationViewStepMusicStudyBinding((ConstraintLayout) rootView, container1, img1,
          img2, more, recycler, textView89, textView90, binding_knowledge11, binding_knowledge2,
          binding_knowledge3, binding_knowledge4, binding_knowledge5);
    }
    // Skipped whenever the return above ran; getResourceName yields the package:type/entry name of
    // the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
