/*
 * Gives callers typed, final references to the child views of the education_view_happy_score3
 * layout, so they don't have to look each one up by id. Callers get an instance from inflate,
 * which builds the layout from resources and passes it to bind, or from bind on a view tree they
 * already have. bind looks up the twenty-one child ids in a fixed order and stops at the first one
 * that is absent, so a returned object never holds a null view. The root view must be a
 * ConstraintLayout, because bind casts it before handing it to the constructor.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewHappyScore3Binding implements ViewBinding {

  /**
   * Root view given to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView big1;

  @NonNull
  public final ImageView big1Img;

  @NonNull
  public final TextView big2;

  @NonNull
  public final ImageView big2Img;

  @NonNull
  public final TextView big3;

  @NonNull
  public final ImageView big3Img;

  @NonNull
  public final TextView bottomLayout;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView name3;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final ImageView save;

  @NonNull
  public final TextView score1;

  @NonNull
  public final TextView score2;

  @NonNull
  public final TextView score3;

  @NonNull
  public final TextView team1;

  @NonNull
  public final TextView team2;

  @NonNull
  public final TextView team3;

  @NonNull
  public final RoundTextView timer;

  private EducationViewHappyScore3Binding(@NonNull ConstraintLayout rootView, @NonNull TextView big1,
      @NonNull ImageView big1Img, @NonNull TextView big2, @NonNull ImageView big2Img,
      @NonNull TextView big3, @NonNull ImageView big3Img, @NonNull TextView bottomLayout,
      @NonNull ImageView edit, @NonNull ImageView img, @NonNull TextView name1,
      @NonNull TextView name2, @NonNull TextView name3, @NonNull ImageView refresh,
      @NonNull ImageView save, @NonNull TextView score1, @NonNull TextView score2,
      @NonNull TextView score3, @NonNull TextView team1, @NonNull TextView team2,
      @NonNull TextView team3, @NonNull RoundTextView timer) {
    this.rootView = rootView;
    this.big1 = big1;
    this.big1Img = big1Img;
    this.big2 = big2;
    this.big2Img = big2Img;
    this.big3 = big3;
    this.big3Img = big3Img;
    this.bottomLayout = bottomLayout;
    this.edit = edit;
    this.img = img;
    this.name1 = name1;
    this.name2 = name2;
    this.name3 = name3;
    this.refresh = refresh;
    this.save = save;
    this.score1 = score1;
    this.score2 = score2;
    this.score3 = score3;
    this.team1 = team1;
    this.team2 = team2;
    this.team3 = team3;
    this.timer = timer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewHappyScore3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. With no parent, the inflater cannot build layout params for
    // the layout's root view, so the caller must size it when adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewHappyScore3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so that the root gets
    // matching layout params. Attaching is then done by hand below, so when attachToParent is true
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.education_view_happy_score3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView call, so the binding sees the same view instance that now
    // sits in the parent.
    return bind(root);
  }

  @NonNull
  public static EducationViewHappyScore3Binding bind(@NonNull View rootView) {
    // Looks up every child view in order; the first missing id is reported.
    int id;
    // Every failed lookup breaks out of this block with id still set to the id that failed. On
    // success the code returns from inside the block, so the code after it runs only when a view
    // is missing.
    missingId: {
      id = R.id.big1;
      TextView big1 = rootView.findViewById(id);
      if (big1 == null) {
        break missingId;
      }

      id = R.id.big1_img;
      ImageView big1Img = rootView.findViewById(id);
      if (big1Img == null) {
        break missingId;
      }

      id = R.id.big2;
      TextView big2 = rootView.findViewById(id);
      if (big2 == null) {
        break missingId;
      }

      id = R.id.big2_img;
      ImageView big2Img = rootView.findViewById(id);
      if (big2Img == null) {
        break missingId;
      }

      id = R.id.big3;
      TextView big3 = rootView.findViewById(id);
      if (big3 == null) {
        break missingId;
      }

      id = R.id.big3_img;
      ImageView big3Img = rootView.findViewById(id);
      if (big3Img == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      TextView bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = rootView.findViewById(id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = rootView.findViewById(id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.name3;
      TextView name3 = rootView.findViewById(id);
      if (name3 == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.save;
      ImageView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.score1;
      TextView score1 = rootView.findViewById(id);
      if (score1 == null) {
        break missingId;
      }

      id = R.id.score2;
      TextView score2 = rootView.findViewById(id);
      if (score2 == null) {
        break missingId;
      }

      id = R.id.score3;
      TextView score3 = rootView.findViewById(id);
      if (score3 == null) {
        break missingId;
      }

      id = R.id.team1;
      TextView team1 = rootView.findViewById(id);
      if (team1 == null) {
        break missingId;
      }

      id = R.id.team2;
      TextView team2 = rootView.findViewById(id);
      if (team2 == null) {
        break missingId;
      }

      id = R.id.team3;
      TextView team3 = rootView.findViewById(id);
      if (team3 == null) {
        break missingId;
      }

      id = R.id.timer;
      // findViewById's generic return is cast to RoundTextView here. A view with this id of
      // another class would throw ClassCastException, not take the missing-id path.
      RoundTextView timer = rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout, even when
      // every child was found.
      return new EducationViewHappyScore3Binding((ConstraintLayout) rootView, big1, big1Img, big2,
          big2Img, big3, big3Img, bottomLayout, edit, img, name1, name2, name3, refresh, save,
          score1, score2, score3, team1, team2, team3, timer);
    }
    // Turns the numeric id of the first missing view into its resource name, so the exception text
    // shows which id failed. For example, if only timer is absent, the name of R.id.timer is added
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
        .concat(missingId));
  }
}
