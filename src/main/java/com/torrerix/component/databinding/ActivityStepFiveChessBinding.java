package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.torrerix.component.R;

/** View binding of activity_step_five_chess.xml. */
public final class ActivityStepFiveChessBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.ImageView stepFiveChessBack;

  @NonNull
  public final android.widget.ImageView stepFiveChessBackPeople;

  @NonNull
  public final android.widget.ImageView stepFiveChessBackPeopleChess1;

  @NonNull
  public final android.widget.ImageView stepFiveChessBackPeopleChess2;

  @NonNull
  public final android.widget.TextView stepFiveChessBackPeopleColor1;

  @NonNull
  public final android.widget.TextView stepFiveChessBackPeopleColor2;

  @NonNull
  public final android.widget.TextView stepFiveChessBackPeopleText1;

  @NonNull
  public final android.widget.TextView stepFiveChessBackPeopleText2;

  @NonNull
  public final com.torrerix.component.view.ChessBoardView stepFiveChessBoard;

  @NonNull
  public final android.widget.ImageView stepFiveChessLose;

  @NonNull
  public final android.widget.ImageView stepFiveChessNew;

  @NonNull
  public final android.widget.ImageView stepFiveChessRegret;

  @NonNull
  public final android.widget.TextView stepFiveChessTimer;

  @NonNull
  public final android.widget.ImageView stepFiveChessTimerClock;

  @NonNull
  public final android.widget.ImageView stepFiveChessTimerContainer;

  @NonNull
  public final android.widget.TextView stepFiveChessTitle;

  private ActivityStepFiveChessBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.ImageView stepFiveChessBack, @NonNull android.widget.ImageView stepFiveChessBackPeople, @NonNull android.widget.ImageView stepFiveChessBackPeopleChess1, @NonNull android.widget.ImageView stepFiveChessBackPeopleChess2, @NonNull android.widget.TextView stepFiveChessBackPeopleColor1, @NonNull android.widget.TextView stepFiveChessBackPeopleColor2, @NonNull android.widget.TextView stepFiveChessBackPeopleText1, @NonNull android.widget.TextView stepFiveChessBackPeopleText2, @NonNull com.torrerix.component.view.ChessBoardView stepFiveChessBoard, @NonNull android.widget.ImageView stepFiveChessLose, @NonNull android.widget.ImageView stepFiveChessNew, @NonNull android.widget.ImageView stepFiveChessRegret, @NonNull android.widget.TextView stepFiveChessTimer, @NonNull android.widget.ImageView stepFiveChessTimerClock, @NonNull android.widget.ImageView stepFiveChessTimerContainer, @NonNull android.widget.TextView stepFiveChessTitle) {
    this.rootView = rootView;
    this.stepFiveChessBack = stepFiveChessBack;
    this.stepFiveChessBackPeople = stepFiveChessBackPeople;
    this.stepFiveChessBackPeopleChess1 = stepFiveChessBackPeopleChess1;
    this.stepFiveChessBackPeopleChess2 = stepFiveChessBackPeopleChess2;
    this.stepFiveChessBackPeopleColor1 = stepFiveChessBackPeopleColor1;
    this.stepFiveChessBackPeopleColor2 = stepFiveChessBackPeopleColor2;
    this.stepFiveChessBackPeopleText1 = stepFiveChessBackPeopleText1;
    this.stepFiveChessBackPeopleText2 = stepFiveChessBackPeopleText2;
    this.stepFiveChessBoard = stepFiveChessBoard;
    this.stepFiveChessLose = stepFiveChessLose;
    this.stepFiveChessNew = stepFiveChessNew;
    this.stepFiveChessRegret = stepFiveChessRegret;
    this.stepFiveChessTimer = stepFiveChessTimer;
    this.stepFiveChessTimerClock = stepFiveChessTimerClock;
    this.stepFiveChessTimerContainer = stepFiveChessTimerContainer;
    this.stepFiveChessTitle = stepFiveChessTitle;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStepFiveChessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepFiveChessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_step_five_chess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStepFiveChessBinding bind(@NonNull View rootView) {
    android.widget.ImageView stepFiveChessBack = rootView.findViewById(R.id.step_five_chess_back);
    if (stepFiveChessBack == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.step_five_chess_back));
    }
    android.widget.ImageView stepFiveChessBackPeople = rootView.findViewById(R.id.step_five_chess_back_people);
    if (stepFiveChessBackPeople == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.step_five_chess_back_people));
    }
    android.widget.ImageView stepFiveChessBackPeopleChess1 = rootView.findViewById(R.id.step_five_chess_back_people_chess1);
    if (stepFiveChessBackPeopleChess1 == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.step_five_chess_back_people_chess1));
    }
    android.widget.ImageView stepFiveChessBackPeopleChess2 = rootView.findViewById(R.id.step_five_chess_back_people_chess2);
    if (stepFiveChessBackPeopleChess2 == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.step_five_chess_back_people_chess2));
    }
    android.widget.TextView stepFiveChessBackPeopleColor1 = rootView.findViewById(R.id.step_five_chess_back_people_color1);
    if (stepFiveChessBackPeopleColor1 == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.step_five_chess_back_people_color1));
    }
    android.widget.TextView stepFiveChessBackPeopleColor2 = rootView.findViewById(R.id.step_five_chess_back_people_color2);
    if (stepFiveChessBackPeopleColor2 == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.step_five_chess_back_people_color2));
    }
    android.widget.TextView stepFiveChessBackPeopleText1 = rootView.findViewById(R.id.step_five_chess_back_people_text1);
    if (stepFiveChessBackPeopleText1 == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.step_five_chess_back_people_text1));
    }
    android.widget.TextView stepFiveChessBackPeopleText2 = rootView.findViewById(R.id.step_five_chess_back_people_text2);
    if (stepFiveChessBackPeopleText2 == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.step_five_chess_back_people_text2));
    }
    com.torrerix.component.view.ChessBoardView stepFiveChessBoard = rootView.findViewById(R.id.step_five_chess_board);
    if (stepFiveChessBoard == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.step_five_chess_board));
    }
    android.widget.ImageView stepFiveChessLose = rootView.findViewById(R.id.step_five_chess_lose);
    if (stepFiveChessLose == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.step_five_chess_lose));
    }
    android.widget.ImageView stepFiveChessNew = rootView.findViewById(R.id.step_five_chess_new);
    if (stepFiveChessNew == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.step_five_chess_new));
    }
    android.widget.ImageView stepFiveChessRegret = rootView.findViewById(R.id.step_five_chess_regret);
    if (stepFiveChessRegret == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.step_five_chess_regret));
    }
    android.widget.TextView stepFiveChessTimer = rootView.findViewById(R.id.step_five_chess_timer);
    if (stepFiveChessTimer == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.step_five_chess_timer));
    }
    android.widget.ImageView stepFiveChessTimerClock = rootView.findViewById(R.id.step_five_chess_timer_clock);
    if (stepFiveChessTimerClock == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.step_five_chess_timer_clock));
    }
    android.widget.ImageView stepFiveChessTimerContainer = rootView.findViewById(R.id.step_five_chess_timer_container);
    if (stepFiveChessTimerContainer == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.step_five_chess_timer_container));
    }
    android.widget.TextView stepFiveChessTitle = rootView.findViewById(R.id.step_five_chess_title);
    if (stepFiveChessTitle == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.step_five_chess_title));
    }
    return new ActivityStepFiveChessBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, stepFiveChessBack, stepFiveChessBackPeople, stepFiveChessBackPeopleChess1, stepFiveChessBackPeopleChess2, stepFiveChessBackPeopleColor1, stepFiveChessBackPeopleColor2, stepFiveChessBackPeopleText1, stepFiveChessBackPeopleText2, stepFiveChessBoard, stepFiveChessLose, stepFiveChessNew, stepFiveChessRegret, stepFiveChessTimer, stepFiveChessTimerClock, stepFiveChessTimerContainer, stepFiveChessTitle);
  }
}
