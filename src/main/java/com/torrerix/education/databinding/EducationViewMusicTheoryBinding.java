/*
 * Wraps the education_view_music_theory layout: a ConstraintLayout root, a RoundTextView, a title
 * TextView, and five nested layouts, each wrapped in its own EducationItemMusicKnowledegeBinding.
 * inflate builds the tree and passes it to bind. bind finds each child by id in a fixed order and
 * wraps the nested roots as it goes. The first missing id ends binding with a NullPointerException
 * that names it, so the object is only built when all seven children exist.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewMusicTheoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Filled from the view with id container1.
   */
  @NonNull
  public final RoundTextView containerView;

  @NonNull
  public final TextView titleView;

  /**
   * The five item bindings come from ids ver11, ver2, ver3, ver4 and ver5, in that order. Note
   * that the first id is ver11, not ver1.
   */
  @NonNull
  public final EducationItemMusicKnowledegeBinding knowledgeItem1;

  @NonNull
  public final EducationItemMusicKnowledegeBinding knowledgeItem2;

  @NonNull
  public final EducationItemMusicKnowledegeBinding knowledgeItem3;

  @NonNull
  public final EducationItemMusicKnowledegeBinding knowledgeItem4;

  @NonNull
  public final EducationItemMusicKnowledegeBinding knowledgeItem5;

  /**
   * The parameters follow the lookup order in bind. If a view is added, keep the call and this
   * signature in step.
   */
  private EducationViewMusicTheoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container1, @NonNull TextView title,
      @NonNull EducationItemMusicKnowledegeBinding ver11,
      @NonNull EducationItemMusicKnowledegeBinding ver2,
      @NonNull EducationItemMusicKnowledegeBinding ver3,
      @NonNull EducationItemMusicKnowledegeBinding ver4,
      @NonNull EducationItemMusicKnowledegeBinding ver5) {
    this.root = rootView;
    this.containerView = container1;
    this.titleView = title;
    this.knowledgeItem1 = ver11;
    this.knowledgeItem2 = ver2;
    this.knowledgeItem3 = ver3;
    this.knowledgeItem4 = ver4;
    this.knowledgeItem5 = ver5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewMusicTheoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewMusicTheoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment happens below when requested, never
    // inside inflate.
    View root = inflater.inflate(R.layout.education_view_music_theory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewMusicTheoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Order is container1, title, ver11, ver2 to ver5. For example, with title and ver3 both
    // missing, the message names title.
    missingId: {
      id = R.id.container1;
      RoundTextView container1 = rootView.findViewById(id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Each nested root is found as a plain View and wrapped only after its null check, so the
      // nested bind never receives null.
      id = R.id.ver11;
      View ver11 = rootView.findViewById(id);
      if (ver11 == null) {
        break missingId;
      }
      EducationItemMusicKnowledegeBinding binding_ver11 = EducationItemMusicKnowledegeBinding.bind(ver11);

      id = R.id.ver2;
      View ver2 = rootView.findViewById(id);
      if (ver2 == null) {
        break missingId;
      }
      EducationItemMusicKnowledegeBinding binding_ver2 = EducationItemMusicKnowledegeBinding.bind(ver2);

      id = R.id.ver3;
      View ver3 = rootView.findViewById(id);
      if (ver3 == null) {
        break missingId;
      }
      EducationItemMusicKnowledegeBinding binding_ver3 = EducationItemMusicKnowledegeBinding.bind(ver3);

      id = R.id.ver4;
      View ver4 = rootView.findViewById(id);
      if (ver4 == null) {
        break missingId;
      }
      EducationItemMusicKnowledegeBinding binding_ver4 = EducationItemMusicKnowledegeBinding.bind(ver4);

      id = R.id.ver5;
      View ver5 = rootView.findViewById(id);
      if (ver5 == null) {
        break missingId;
      }
      EducationItemMusicKnowledegeBinding binding_ver5 = EducationItemMusicKnowledegeBinding.bind(ver5);

      // The root must be a ConstraintLayout; a different root type throws ClassCastException.
      return new EducationViewMusicTheoryBinding((ConstraintLayout) rootView, container1, title,
          binding_ver11, binding_ver2, binding_ver3, binding_ver4, binding_ver5);
    }
    // id still holds the failed lookup, which may be a nested item's id such as ver4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
