/*
 * Binds the education_ink_img_view layout, which holds three ImageViews, a title TextView and four
 * included item layouts. Each included item is wrapped in its own EducationInkImgIdiomItemBinding,
 * so its image and text are reached as, for example, inkImgFirst.inkImgItemText. inflate inflates
 * the layout and delegates to bind. bind looks up every child by id, binds the nested items as it
 * goes, and builds the object only when all of them are present.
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

public final class EducationInkImgViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView inkImgBack;

  @NonNull
  public final ImageView inkImgContainer;

  /**
   * The four item fields hold nested bindings, not views. Each item's root is available through
   * its getRoot and its children through its own fields.
   */
  @NonNull
  public final EducationInkImgIdiomItemBinding inkImgFirst;

  @NonNull
  public final EducationInkImgIdiomItemBinding inkImgForth;

  @NonNull
  public final ImageView inkImgQue;

  @NonNull
  public final EducationInkImgIdiomItemBinding inkImgSecond;

  @NonNull
  public final EducationInkImgIdiomItemBinding inkImgThird;

  @NonNull
  public final TextView inkImgTitle;

  private EducationInkImgViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView inkImgBack, @NonNull ImageView inkImgContainer,
      @NonNull EducationInkImgIdiomItemBinding inkImgFirst,
      @NonNull EducationInkImgIdiomItemBinding inkImgForth, @NonNull ImageView inkImgQue,
      @NonNull EducationInkImgIdiomItemBinding inkImgSecond,
      @NonNull EducationInkImgIdiomItemBinding inkImgThird, @NonNull TextView inkImgTitle) {
    this.rootView = rootView;
    this.inkImgBack = inkImgBack;
    this.inkImgContainer = inkImgContainer;
    this.inkImgFirst = inkImgFirst;
    this.inkImgForth = inkImgForth;
    this.inkImgQue = inkImgQue;
    this.inkImgSecond = inkImgSecond;
    this.inkImgThird = inkImgThird;
    this.inkImgTitle = inkImgTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationInkImgViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationInkImgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, and the addView below does the attaching, so
    // the inflater does not attach a second time.
    View root = inflater.inflate(R.layout.education_ink_img_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationInkImgViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Lookups run back, container, first, forth, que, second, third, title. With both ink_img_que
    // and ink_img_title missing, only ink_img_que is reported.
    missingId: {
      id = R.id.ink_img_back;
      ImageView inkImgBack = rootView.findViewById(id);
      if (inkImgBack == null) {
        break missingId;
      }

      id = R.id.ink_img_container;
      ImageView inkImgContainer = rootView.findViewById(id);
      if (inkImgContainer == null) {
        break missingId;
      }

      id = R.id.ink_img_first;
      // The included item is looked up as a plain View because only its id matters here. Its
      // children are resolved by the nested bind call.
      View inkImgFirst = rootView.findViewById(id);
      if (inkImgFirst == null) {
        break missingId;
      }
      // The item binding can throw on its own. If ink_img_first exists but lacks
      // ink_img_item_text, the message names ink_img_item_text rather than ink_img_first, and the
      // lookups after this one never run.
      EducationInkImgIdiomItemBinding binding_inkImgFirst = EducationInkImgIdiomItemBinding.bind(inkImgFirst);

      id = R.id.ink_img_forth;
      View inkImgForth = rootView.findViewById(id);
      if (inkImgForth == null) {
        break missingId;
      }
      // inkImgForth is bound before inkImgQue, inkImgSecond and inkImgThird, following the lookup
      // order rather than the order the field names suggest.
      EducationInkImgIdiomItemBinding binding_inkImgForth = EducationInkImgIdiomItemBinding.bind(inkImgForth);

      id = R.id.ink_img_que;
      ImageView inkImgQue = rootView.findViewById(id);
      if (inkImgQue == null) {
        break missingId;
      }

      id = R.id.ink_img_second;
      View inkImgSecond = rootView.findViewById(id);
      if (inkImgSecond == null) {
        break missingId;
      }
      EducationInkImgIdiomItemBinding binding_inkImgSecond = EducationInkImgIdiomItemBinding.bind(inkImgSecond);

      id = R.id.ink_img_third;
      View inkImgThird = rootView.findViewById(id);
      if (inkImgThird == null) {
        break missingId;
      }
      EducationInkImgIdiomItemBinding binding_inkImgThird = EducationInkImgIdiomItemBinding.bind(inkImgThird);

      id = R.id.ink_img_title;
      TextView inkImgTitle = rootView.findViewById(id);
      if (inkImgTitle == null) {
        break missingId;
      }

      // The constructor arguments must follow the parameter order, which differs from the lookup
      // order only in name. Swapping two of the four item bindings here would compile, because
      // they share a type, but would silently bind the wrong items.
      return new EducationInkImgViewBinding((ConstraintLayout) rootView, inkImgBack,
          inkImgContainer, binding_inkImgFirst, binding_inkImgForth, inkImgQue, binding_inkImgSecond,
          binding_inkImgThird, inkImgTitle);
    }
    // This is reached only by a break from the block above. Exceptions thrown inside a nested item
    // bind leave the method before this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
                .concat(missingId));
  }
}
