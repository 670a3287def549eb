/*
 * Binds the idiom trains layout: five included sections, each wrapped in its own nested binding,
 * plus a click view, a list, a horizontal scroll container, a LinearLayout and a RoundTextView.
 * bind finds each child by id in order; for an included section it first checks the view exists
 * and only then passes it to the matching nested bind, so those fields hold nested bindings rather
 * than raw views. The first missing id ends the lookup and is named in a NullPointerException.
 * Both inflate overloads reach bind.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewIdiomTrainsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * A plain View, so only View methods such as click listeners are available on it without a cast.
   */
  @NonNull
  public final View click;

  @NonNull
  public final EducationIncludeIdiomTrainsCarriageBinding carriageOne;

  @NonNull
  public final EducationIncludeIdiomTrainsHeadBinding head;

  @NonNull
  public final EducationIncludeIdiomTrainsCarriageBinding carriageTwo;

  @NonNull
  public final EducationIncludeIdiomTrainsCarriageBinding carriageThree;

  @NonNull
  public final EducationIncludeIdiomTrainsCarriageBinding carriageFour;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final HorizontalScrollView scrollLayout;

  @NonNull
  public final LinearLayout trainsLayout;

  @NonNull
  public final RoundTextView wrong;

  private EducationViewIdiomTrainsBinding(@NonNull ConstraintLayout rootView, @NonNull View click,
      @NonNull EducationIncludeIdiomTrainsCarriageBinding carriageOne,
      @NonNull EducationIncludeIdiomTrainsHeadBinding head,
      @NonNull EducationIncludeIdiomTrainsCarriageBinding carriageTwo,
      @NonNull EducationIncludeIdiomTrainsCarriageBinding carriageThree,
      @NonNull EducationIncludeIdiomTrainsCarriageBinding carriageFour,
      @NonNull RecyclerView recycler, @NonNull HorizontalScrollView scrollLayout,
      @NonNull LinearLayout trainsLayout, @NonNull RoundTextView wrong) {
    this.root = rootView;
    this.click = click;
    this.carriageOne = carriageOne;
    this.head = head;
    this.carriageTwo = carriageTwo;
    this.carriageThree = carriageThree;
    this.carriageFour = carriageFour;
    this.recycler = recycler;
    this.scrollLayout = scrollLayout;
    this.trainsLayout = trainsLayout;
    this.wrong = wrong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewIdiomTrainsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewIdiomTrainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root, not the parent; it is added to
    // parent afterwards only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.education_view_idiom_trains, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewIdiomTrainsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.click;
      View click = rootView.findViewById(id);
      if (click == null) {
        break missingId;
      }

      // Included sections are looked up as plain Views, so a missing include is reported by its
      // own id here instead of failing inside the nested bind.
      id = R.id.no0;
      View no0 = rootView.findViewById(id);
      if (no0 == null) {
        break missingId;
      }
      // The sections map by id as follows: no0 becomes carriageOne, no1 becomes head, and no2, no3
      // and no4 become carriageTwo to carriageFour; reordering these ids in the layout changes
      // which field each section lands in.
      EducationIncludeIdiomTrainsCarriageBinding carriageOne = EducationIncludeIdiomTrainsCarriageBinding.bind(no0);

      id = R.id.no1;
      View no1 = rootView.findViewById(id);
      if (no1 == null) {
        break missingId;
      }
      EducationIncludeIdiomTrainsHeadBinding head = EducationIncludeIdiomTrainsHeadBinding.bind(no1);

      id = R.id.no2;
      View no2 = rootView.findViewById(id);
      if (no2 == null) {
        break missingId;
      }
      EducationIncludeIdiomTrainsCarriageBinding carriageTwo = EducationIncludeIdiomTrainsCarriageBinding.bind(no2);

      id = R.id.no3;
      View no3 = rootView.findViewById(id);
      if (no3 == null) {
        break missingId;
      }
      EducationIncludeIdiomTrainsCarriageBinding carriageThree = EducationIncludeIdiomTrainsCarriageBinding.bind(no3);

      id = R.id.no4;
      View no4 = rootView.findViewById(id);
      if (no4 == null) {
        break missingId;
      }
      EducationIncludeIdiomTrainsCarriageBinding carriageFour = EducationIncludeIdiomTrainsCarriageBinding.bind(no4);

      // The remaining four lookups are direct views again, checked the same way as click.
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      HorizontalScrollView scrollLayout = rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.trains_layout;
      LinearLayout trainsLayout = rootView.findViewById(id);
      if (trainsLayout == null) {
        break missingId;
      }

      id = R.id.wrong;
      RoundTextView wrong = rootView.findViewById(id);
      if (wrong == null) {
        break missingId;
      }

      // Arguments must follow the constructor order, head between carriageOne and carriageTwo;
      // four carriages share one type, so a swap would still compile but bind the wrong sections.
      return new EducationViewIdiomTrainsBinding((ConstraintLayout) rootView, click, carriageOne,
          head, carriageTwo, carriageThree, carriageFour, recycler, scrollLayout, trainsLayout,
          wrong);
    }
    // id still holds the id of the first lookup that failed, so its resource name identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
      .concat(missingId));
  }
}
