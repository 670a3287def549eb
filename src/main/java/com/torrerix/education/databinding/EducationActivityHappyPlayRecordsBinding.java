/*
 * Binds the play-records layout, a score sheet of four rows. Each row has a player label, a score
 * label and a vertical layout; there are also seven images, a divider view, header texts and three
 * RoundTextView containers. Callers inflate the layout resource through one of the inflate methods
 * or pass an existing tree to bind. bind looks up all 28 views in a fixed order and either returns
 * an instance holding every one of them or throws for the first id it cannot find. The root is
 * exposed only through getRoot, and the public fields are final, so a binding always refers to the
 * same views.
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
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationActivityHappyPlayRecordsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which is the ViewBinding contract for handing back the
   * top-level view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RoundTextView container2View;

  @NonNull
  public final RoundTextView container3View;

  @NonNull
  public final RoundTextView container4View;

  @NonNull
  public final ImageView img1View;

  @NonNull
  public final ImageView img2View;

  @NonNull
  public final ImageView img3View;

  @NonNull
  public final ImageView img4View;

  @NonNull
  public final ImageView img5View;

  @NonNull
  public final ImageView img6View;

  @NonNull
  public final ImageView img7View;

  /**
   * Typed as plain View, so the view under R.id.line can be any widget class.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView player1View;

  @NonNull
  public final TextView player2View;

  @NonNull
  public final TextView player3View;

  @NonNull
  public final TextView player4View;

  @NonNull
  public final TextView score1View;

  @NonNull
  public final TextView score2View;

  @NonNull
  public final TextView score3View;

  @NonNull
  public final TextView score4View;

  /**
   * Holds the view under R.id.textView91; unlike the other fields, its name keeps the id
   * unchanged.
   */
  @NonNull
  public final TextView textView91;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout ver1Layout;

  @NonNull
  public final LinearLayout ver2Layout;

  @NonNull
  public final LinearLayout ver3Layout;

  @NonNull
  public final LinearLayout ver4Layout;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private EducationActivityHappyPlayRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundTextView container2,
      @NonNull RoundTextView container3, @NonNull RoundTextView container4,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView img4, @NonNull ImageView img5, @NonNull ImageView img6,
      @NonNull ImageView img7, @NonNull View line, @NonNull TextView name,
      @NonNull TextView player1, @NonNull TextView player2, @NonNull TextView player3,
      @NonNull TextView player4, @NonNull TextView score1, @NonNull TextView score2,
      @NonNull TextView score3, @NonNull TextView score4, @NonNull TextView textView91,
      @NonNull TextView time, @NonNull TextView title, @NonNull LinearLayout ver1,
      @NonNull LinearLayout ver2, @NonNull LinearLayout ver3, @NonNull LinearLayout ver4) {
    this.rootView = rootView;
    this.backButton = back;
    this.container2View = container2;
    this.container3View = container3;
    this.container4View = container4;
    this.img1View = img1;
    this.img2View = img2;
    this.img3View = img3;
    this.img4View = img4;
    this.img5View = img5;
    this.img6View = img6;
    this.img7View = img7;
    this.lineView = line;
    this.nameView = name;
    this.player1View = player1;
    this.player2View = player2;
    this.player3View = player3;
    this.player4View = player4;
    this.score1View = score1;
    this.score2View = score2;
    this.score3View = score3;
    this.score4View = score4;
    this.textView91 = textView91;
    this.timeView = time;
    this.titleView = title;
    this.ver1Layout = ver1;
    this.ver2Layout = ver2;
    this.ver3Layout = ver3;
    this.ver4Layout = ver4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root gets no layout params from a container, and nothing is
   * attached.
   */
  @NonNull
  public static EducationActivityHappyPlayRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false, even when attachToParent is true. This
   * lets parent supply layout params while the attach happens in exactly one place, the addView
   * call. Setting attachToParent with a null parent fails inside addView.
   */
  @NonNull
  public static EducationActivityHappyPlayRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_activity_happy_play_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityHappyPlayRecordsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left as soon as any lookup returns null, and id still holds that
    // lookup's id. If img3 is absent, for example, the ids for back, the three containers, img1
    // and img2 have all resolved, and the error names img3; views later in the order are never
    // searched.
    missingId: {
      id = R.id.back;
      // findViewById infers its return type from the variable. If the view under R.id.back is some
      // other class, the assignment throws ClassCastException instead of yielding null.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container2;
      RoundTextView container2 = rootView.findViewById(id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.container3;
      RoundTextView container3 = rootView.findViewById(id);
      if (container3 == null) {
        break missingId;
      }

      id = R.id.container4;
      RoundTextView container4 = rootView.findViewById(id);
      if (container4 == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = rootView.findViewById(id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img5;
      ImageView img5 = rootView.findViewById(id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.img6;
      ImageView img6 = rootView.findViewById(id);
      if (img6 == null) {
        break missingId;
      }

      id = R.id.img7;
      ImageView img7 = rootView.findViewById(id);
      if (img7 == null) {
        break missingId;
      }

      id = R.id.line;
      // The only lookup here with no type narrowing, so it can fail only through absence, never
      // through a cast.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.player1;
      TextView player1 = rootView.findViewById(id);
      if (player1 == null) {
        break missingId;
      }

      id = R.id.player2;
      TextView player2 = rootView.findViewById(id);
      if (player2 == null) {
        break missingId;
      }

      id = R.id.player3;
      TextView player3 = rootView.findViewById(id);
      if (player3 == null) {
        break missingId;
      }

      id = R.id.player4;
      TextView player4 = rootView.findViewById(id);
      if (player4 == null) {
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

      id = R.id.score4;
      TextView score4 = rootView.findViewById(id);
      if (score4 == null) {
        break missingId;
      }

      id = R.id.textView91;
      TextView textView91 = rootView.findViewById(id);
      if (textView91 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.ver1;
      LinearLayout ver1 = rootView.findViewById(id);
      if (ver1 == null) {
        break missingId;
      }

      id = R.id.ver2;
      LinearLayout ver2 = rootView.findViewById(id);
      if (ver2 == null) {
        break missingId;
      }

      id = R.id.ver3;
      LinearLayout ver3 = rootView.findViewById(id);
      if (ver3 == null) {
        break missingId;
      }

      id = R.id.ver4;
      LinearLayout ver4 = rootView.findViewById(id);
      if (ver4 == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded. The root cast throws ClassCastException if the
      // tree's top view is not a ConstraintLayout.
      return new EducationActivityHappyPlayRecordsBinding((ConstraintLayout) rootView, back,
          container2, container3, container4, img1, img2, img3, img4, img5, img6, img7, line, name,
          player1, player2, player3, player4, score1, score2, score3, score4, textView91, time,
          title, ver1, ver2, ver3, ver4);
    }
    // Turns the numeric id back into its package:id/entry name, so the message identifies the view
    // by its layout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
