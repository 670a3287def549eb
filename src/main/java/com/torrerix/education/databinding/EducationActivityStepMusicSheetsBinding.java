/*
 * Binds the education_activity_step_music_sheets layout, which holds a back button, title and tip,
 * an empty-state image and text, three day labels, four RecyclerViews, three plain Views and two
 * containers. inflate creates the tree from the layout resource and calls bind. bind looks up the
 * seventeen child ids in the same order as the fields are declared and builds the binding only if
 * every one is found; otherwise it throws, naming the first id that is absent. The binding is
 * immutable after construction and exposes the tree through getRoot.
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

public final class EducationActivityStepMusicSheetsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * afterday, today and yesterday are three separate TextViews, each with its own id in the
   * layout.
   */
  @NonNull
  public final TextView afterday;

  @NonNull
  public final ImageView back;

  /**
   * Although it shares a name stem with container2, this field is an ImageView while container2 is
   * a ConstraintLayout, so code using one must not assume the other's type.
   */
  @NonNull
  public final ImageView container;

  @NonNull
  public final ConstraintLayout container2;

  /**
   * empty and emptyText are separate views; bind requires both to be present even if a screen
   * shows only one of them.
   */
  @NonNull
  public final ImageView empty;

  @NonNull
  public final TextView emptyText;

  /**
   * recycler and recycler1 to recycler3 are four independent RecyclerViews; each needs its own
   * adapter and layout manager set by the caller.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recycler1;

  @NonNull
  public final RecyclerView recycler2;

  @NonNull
  public final RecyclerView recycler3;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView today;

  /**
   * view1 to view3 are typed only as View, so anything beyond base View methods needs a cast by
   * the caller.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final TextView yesterday;

  /**
   * The constructor takes eighteen arguments, including six TextViews, four RecyclerViews, three
   * ImageViews and three plain Views; swapping two of the same type would still compile but bind
   * the wrong widget, so the bind call must keep this exact order.
   */
  private EducationActivityStepMusicSheetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView afterday, @NonNull ImageView back, @NonNull ImageView container,
      @NonNull ConstraintLayout container2, @NonNull ImageView empty, @NonNull TextView emptyText,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recycler1,
      @NonNull RecyclerView recycler2, @NonNull RecyclerView recycler3, @NonNull TextView tip,
      @NonNull TextView title, @NonNull TextView today, @NonNull View view1, @NonNull View view2,
      @NonNull View view3, @NonNull TextView yesterday) {
    this.rootView = rootView;
    this.afterday = afterday;
    this.back = back;
    this.container = container;
    this.container2 = container2;
    this.empty = empty;
    this.emptyText = emptyText;
    this.recycler = recycler;
    this.recycler1 = recycler1;
    this.recycler2 = recycler2;
    this.recycler3 = recycler3;
    this.tip = tip;
    this.title = title;
    this.today = today;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.yesterday = yesterday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityStepMusicSheetsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ width and height attributes are not
    // applied until the caller attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityStepMusicSheetsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for the parent's
    // type; the addView below then does the attaching, which throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.education_activity_step_music_sheets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityStepMusicSheetsBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.afterday;
      TextView afterday = rootView.findViewById(id);
      if (afterday == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container;
      ImageView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container2;
      // If this id names a view that is not a ConstraintLayout, the typed assignment throws
      // ClassCastException instead of reaching the null check.
      ConstraintLayout container2 = rootView.findViewById(id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.empty;
      ImageView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      // The field is emptyText but the id is empty_text, so a missing view is reported under the
      // resource name empty_text.
      id = R.id.empty_text;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler1;
      RecyclerView recycler1 = rootView.findViewById(id);
      if (recycler1 == null) {
        break missingId;
      }

      id = R.id.recycler2;
      RecyclerView recycler2 = rootView.findViewById(id);
      if (recycler2 == null) {
        break missingId;
      }

      id = R.id.recycler3;
      RecyclerView recycler3 = rootView.findViewById(id);
      if (recycler3 == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.today;
      TextView today = rootView.findViewById(id);
      if (today == null) {
        break missingId;
      }

      // Looked up as plain View, so a widget of any type carrying this id satisfies the check.
      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.yesterday;
      TextView yesterday = rootView.findViewById(id);
      if (yesterday == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; binding a different
      // root view throws ClassCastException here.
      return new EducationActivityStepMusicSheetsBinding((ConstraintLayout) rootView, afterday, back,
          container, container2, empty, emptyText, recycler, recycler1, recycler2, recycler3, tip,
          title, today, view1, view2, view3, yesterday);
    }
    // id holds the value from the last assignment before the break, so the message ends with the
    // resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
