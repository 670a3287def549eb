/*
 * Holds typed references to every view of the win score keeping layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the tree from
 * R.layout.component_win_score_keeping_view and hands its root to bind. bind looks up the 25 child
 * views by id in a fixed order and passes them to the private constructor only when all are found.
 * A missing id ends binding with a NullPointerException naming that resource, so a returned
 * binding never holds a null field. The root must be a LinearLayout, because bind casts it to one.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringDecoder;

/**
 * Every field is final and set only by the private constructor, so an instance stays tied to the
 * view tree it was bound from; re-inflating the layout needs a fresh binding.
 */
public final class ComponentWinScoreKeepingViewBinding implements ViewBinding {
  /**
   * The same view that bind searched, so every public field below was found within it, or is it,
   * since findViewById also matches the view it is called on.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each Group1 field from here through winScoreKeepingGroup1TenScoreText has a Group2 field with
   * the same suffix and view type. A new view has to be added in three places: the field list, the
   * constructor parameters and the lookup sequence in bind.
   */
  @NonNull
  public final RoundEditText winScoreKeepingGroup1;

  @NonNull
  public final ImageView winScoreKeepingGroup1FootballPoint;

  @NonNull
  public final TextView winScoreKeepingGroup1FootballPointText;

  /**
   * Minus and Plus for both groups are looked up as RoundTextView. If the layout declares another
   * class for these ids, the assignment from findViewById in bind fails with a ClassCastException
   * rather than a null check.
   */
  @NonNull
  public final RoundTextView winScoreKeepingGroup1Minus;

  @NonNull
  public final ImageView winScoreKeepingGroup1Mistakes;

  @NonNull
  public final TextView winScoreKeepingGroup1MistakesText;

  @NonNull
  public final TextView winScoreKeepingGroup1OneScoreText;

  @NonNull
  public final RoundTextView winScoreKeepingGroup1Plus;

  @NonNull
  public final TextView winScoreKeepingGroup1TenScoreText;

  /**
   * The second group starts here in the same member order as Group1, and the constructor and bind
   * follow that order too.
   */
  @NonNull
  public final RoundEditText winScoreKeepingGroup2;

  @NonNull
  public final ImageView winScoreKeepingGroup2FootballPoint;

  @NonNull
  public final TextView winScoreKeepingGroup2FootballPointText;

  @NonNull
  public final RoundTextView winScoreKeepingGroup2Minus;

  @NonNull
  public final ImageView winScoreKeepingGroup2Mistakes;

  @NonNull
  public final TextView winScoreKeepingGroup2MistakesText;

  @NonNull
  public final TextView winScoreKeepingGroup2OneScoreText;

  @NonNull
  public final RoundTextView winScoreKeepingGroup2Plus;

  @NonNull
  public final TextView winScoreKeepingGroup2TenScoreText;

  /**
   * From here to winScoreKeepingVs the fields belong to neither group, and bind looks them up
   * after both groups.
   */
  @NonNull
  public final ImageView winScoreKeepingScore;

  @NonNull
  public final ImageView winScoreKeepingBackground;

  @NonNull
  public final RoundTextView winScoreKeepingStart;

  @NonNull
  public final ImageView winScoreKeepingTimer;

  @NonNull
  public final TextView winScoreKeepingTimerText;

  @NonNull
  public final TextView winScoreKeepingTitle;

  @NonNull
  public final TextView winScoreKeepingVs;

  /**
   * Private, so bind is the only way to get an instance, and its null checks are what make these
   * NonNull annotations hold. Many adjacent parameters share a type, so a swapped argument in bind
   * would still compile but bind the wrong view.
   */
  private ComponentWinScoreKeepingViewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundEditText winScoreKeepingGroup1,
      @NonNull ImageView winScoreKeepingGroup1FootballPoint,
      @NonNull TextView winScoreKeepingGroup1FootballPointText,
      @NonNull RoundTextView winScoreKeepingGroup1Minus,
      @NonNull ImageView winScoreKeepingGroup1Mistakes,
      @NonNull TextView winScoreKeepingGroup1MistakesText,
      @NonNull TextView winScoreKeepingGroup1OneScoreText,
      @NonNull RoundTextView winScoreKeepingGroup1Plus,
      @NonNull TextView winScoreKeepingGroup1TenScoreText,
      @NonNull RoundEditText winScoreKeepingGroup2,
      @NonNull ImageView winScoreKeepingGroup2FootballPoint,
      @NonNull TextView winScoreKeepingGroup2FootballPointText,
      @NonNull RoundTextView winScoreKeepingGroup2Minus,
      @NonNull ImageView winScoreKeepingGroup2Mistakes,
      @NonNull TextView winScoreKeepingGroup2MistakesText,
      @NonNull TextView winScoreKeepingGroup2OneScoreText,
      @NonNull RoundTextView winScoreKeepingGroup2Plus,
      @NonNull TextView winScoreKeepingGroup2TenScoreText,
      @NonNull ImageView winScoreKeepingScore, @NonNull ImageView winScoreKeepingBackground,
      @NonNull RoundTextView winScoreKeepingStart,
      @NonNull ImageView winScoreKeepingTimer, @NonNull TextView winScoreKeepingTimerText,
      @NonNull TextView winScoreKeepingTitle, @NonNull TextView winScoreKeepingVs) {
    this.rootView = rootView;
    this.winScoreKeepingGroup1 = winScoreKeepingGroup1;
    this.winScoreKeepingGroup1FootballPoint = winScoreKeepingGroup1FootballPoint;
    this.winScoreKeepingGroup1FootballPointText = winScoreKeepingGroup1FootballPointText;
    this.winScoreKeepingGroup1Minus = winScoreKeepingGroup1Minus;
    this.winScoreKeepingGroup1Mistakes = winScoreKeepingGroup1Mistakes;
    this.winScoreKeepingGroup1MistakesText = winScoreKeepingGroup1MistakesText;
    this.winScoreKeepingGroup1OneScoreText = winScoreKeepingGroup1OneScoreText;
    this.winScoreKeepingGroup1Plus = winScoreKeepingGroup1Plus;
    this.winScoreKeepingGroup1TenScoreText = winScoreKeepingGroup1TenScoreText;
    this.winScoreKeepingGroup2 = winScoreKeepingGroup2;
    this.winScoreKeepingGroup2FootballPoint = winScoreKeepingGroup2FootballPoint;
    this.winScoreKeepingGroup2FootballPointText = winScoreKeepingGroup2FootballPointText;
    this.winScoreKeepingGroup2Minus = winScoreKeepingGroup2Minus;
    this.winScoreKeepingGroup2Mistakes = winScoreKeepingGroup2Mistakes;
    this.winScoreKeepingGroup2MistakesText = winScoreKeepingGroup2MistakesText;
    this.winScoreKeepingGroup2OneScoreText = winScoreKeepingGroup2OneScoreText;
    this.winScoreKeepingGroup2Plus = winScoreKeepingGroup2Plus;
    this.winScoreKeepingGroup2TenScoreText = winScoreKeepingGroup2TenScoreText;
    this.winScoreKeepingScore = winScoreKeepingScore;
    this.winScoreKeepingBackground = winScoreKeepingBackground;
    this.winScoreKeepingStart = winScoreKeepingStart;
    this.winScoreKeepingTimer = winScoreKeepingTimer;
    this.winScoreKeepingTimerText = winScoreKeepingTimerText;
    this.winScoreKeepingTitle = winScoreKeepingTitle;
    this.winScoreKeepingVs = winScoreKeepingVs;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers need no cast for
   * layout-specific calls.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build the root's layout parameters from, so
   * whoever later adds getRoot to a container supplies them.
   */
  @NonNull
  public static ComponentWinScoreKeepingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentWinScoreKeepingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attachToParent is true. If the inflater attached the view
    // itself, it would return parent instead of the layout root, and bind would search and cast
    // the wrong view. Attaching is done explicitly below.
    View root = inflater.inflate(R.layout.component_win_score_keeping_view, parent, false);
    // Callers passing true must also pass a non-null parent, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all required ids, not only one from inflate. The final
   * cast needs rootView to be a LinearLayout, otherwise a ClassCastException comes after all
   * lookups succeed.
   */
  @NonNull
  public static ComponentWinScoreKeepingViewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // The labeled block can only be left by returning or by a break, so reaching the code after it
    // always means a lookup failed.
    missingId: {
      // Lookups run in field declaration order, and that order decides which id is reported when
      // several are missing. For example, if both group1 and vs are absent, only group1's name
      // appears in the exception.
      id = R.id.win_score_keeping_group1;
      RoundEditText winScoreKeepingGroup1 = rootView.findViewById(id);
      if (winScoreKeepingGroup1 == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_group1_football_point;
      ImageView winScoreKeepingGroup1FootballPoint = rootView.findViewById(id);
      if (winScoreKeepingGroup1FootballPoint == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_group1_football_point_text;
      TextView winScoreKeepingGroup1FootballPointText = rootView.findViewById(id);
      if (winScoreKeepingGroup1FootballPointText == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_group1_minus;
      RoundTextView winScoreKeepingGroup1Minus = rootView.findViewById(id);
      if (winScoreKeepingGroup1Minus == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_group1_mistakes;
      ImageView winScoreKeepingGroup1Mistakes = rootView.findViewById(id);
      if (winScoreKeepingGroup1Mistakes == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_group1_mistakes_text;
      TextView winScoreKeepingGroup1MistakesText = rootView.findViewById(id);
      if (winScoreKeepingGroup1MistakesText == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_group1_one_score_text;
      TextView winScoreKeepingGroup1OneScoreText = rootView.findViewById(id);
      if (winScoreKeepingGroup1OneScoreText == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_group1_plus;
      RoundTextView winScoreKeepingGroup1Plus = rootView.findViewById(id);
      if (winScoreKeepingGroup1Plus == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_group1_ten_score_text;
      TextView winScoreKeepingGroup1TenScoreText = rootView.findViewById(id);
      if (winScoreKeepingGroup1TenScoreText == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_group2;
      RoundEditText winScoreKeepingGroup2 = rootView.findViewById(id);
      if (winScoreKeepingGroup2 == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_group2_football_point;
      ImageView winScoreKeepingGroup2FootballPoint = rootView.findViewById(id);
      if (winScoreKeepingGroup2FootballPoint == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_group2_football_point_text;
      TextView winScoreKeepingGroup2FootballPointText = rootView.findViewById(id);
      if (winScoreKeepingGroup2FootballPointText == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_group2_minus;
      RoundTextView winScoreKeepingGroup2Minus = rootView.findViewById(id);
      if (winScoreKeepingGroup2Minus == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_group2_mistakes;
      ImageView winScoreKeepingGroup2Mistakes = rootView.findViewById(id);
      if (winScoreKeepingGroup2Mistakes == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_group2_mistakes_text;
      TextView winScoreKeepingGroup2MistakesText = rootView.findViewById(id);
      if (winScoreKeepingGroup2MistakesText == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_group2_one_score_text;
      TextView winScoreKeepingGroup2OneScoreText = rootView.findViewById(id);
      if (winScoreKeepingGroup2OneScoreText == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_group2_plus;
      RoundTextView winScoreKeepingGroup2Plus = rootView.findViewById(id);
      if (winScoreKeepingGroup2Plus == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_group2_ten_score_text;
      TextView winScoreKeepingGroup2TenScoreText = rootView.findViewById(id);
      if (winScoreKeepingGroup2TenScoreText == null) {
        break missingId;
      }

      // The ungrouped views come last, so a missing one is reported only after all eighteen group
      // views were found.
      id = R.id.win_score_keeping_score;
      ImageView winScoreKeepingScore = rootView.findViewById(id);
      if (winScoreKeepingScore == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_background;
      ImageView winScoreKeepingBackground = rootView.findViewById(id);
      if (winScoreKeepingBackground == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_start;
      RoundTextView winScoreKeepingStart = rootView.findViewById(id);
      if (winScoreKeepingStart == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_timer;
      ImageView winScoreKeepingTimer = rootView.findViewById(id);
      if (winScoreKeepingTimer == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_timer_text;
      TextView winScoreKeepingTimerText = rootView.findViewById(id);
      if (winScoreKeepingTimerText == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_title;
      TextView winScoreKeepingTitle = rootView.findViewById(id);
      if (winScoreKeepingTitle == null) {
        break missingId;
      }

      id = R.id.win_score_keeping_vs;
      TextView winScoreKeepingVs = rootView.findViewById(id);
      if (winScoreKeepingVs == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned views; the arguments follow the constructor's
      // parameter order exactly.
      return new ComponentWinScoreKeepingViewBinding((LinearLayout) rootView,
          winScoreKeepingGroup1, winScoreKeepingGroup1FootballPoint,
          winScoreKeepingGroup1FootballPointText, winScoreKeepingGroup1Minus,
          winScoreKeepingGroup1Mistakes, winScoreKeepingGroup1MistakesText,
          winScoreKeepingGroup1OneScoreText, winScoreKeepingGroup1Plus,
          winScoreKeepingGroup1TenScoreText, winScoreKeepingGroup2,
          winScoreKeepingGroup2FootballPoint, winScoreKeepingGroup2FootballPointText,
          winScoreKeepingGroup2Minus, winScoreKeepingGroup2Mistakes,
          winScoreKeepingGroup2MistakesText, winScoreKeepingGroup2OneScoreText,
          winScoreKeepingGroup2Plus, winScoreKeepingGroup2TenScoreText, winScoreKeepingScore,
          winScoreKeepingBackground,
          winScoreKeepingStart, winScoreKeepingTimer, winScoreKeepingTimerText,
          winScoreKeepingTitle, winScoreKeepingVs);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. It throws
    // Resources.NotFoundException instead if the id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to a decoded prefix, so the message always ends with the name
    // of the first missing view.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
