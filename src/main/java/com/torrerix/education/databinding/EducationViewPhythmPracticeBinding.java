/*
 * Wraps the education_view_phythm_practice layout: a ConstraintLayout root with fourteen child
 * views. These are four RoundTextViews, three ImageViews, a divider View and six TextViews,
 * including today and total counters. inflate builds the tree and passes it to bind, which finds
 * each child once, in a fixed order. If an id is missing, binding stops with a
 * NullPointerException ending with that id's resource name.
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

public final class EducationViewPhythmPracticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * The container fields are filled from ids shifted by one: firstContainer from container,
   * secondContainer from container1, thirdContainer from container2, fourthContainer from
   * container3.
   */
  @NonNull
  public final RoundTextView firstContainer;

  @NonNull
  public final RoundTextView secondContainer;

  @NonNull
  public final RoundTextView thirdContainer;

  @NonNull
  public final RoundTextView fourthContainer;

  /**
   * firstImage, secondImage and thirdImage come from img1, img2 and img3; the text fields follow
   * the same pattern with text1 to text3.
   */
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  /**
   * Filled from id line1 and typed as plain View, so any view class with that id is accepted.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * The three counter fields come from today_hour, total_day and total_hour.
   */
  @NonNull
  public final TextView todayHourView;

  @NonNull
  public final TextView totalDayView;

  @NonNull
  public final TextView totalHourView;

  /**
   * The parameters keep the lookup order used in bind. When adding or removing a view, change this
   * signature and the call in bind together.
   */
  private EducationViewPhythmPracticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container, @NonNull RoundTextView container1,
      @NonNull RoundTextView container2, @NonNull RoundTextView container3, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull View line1,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView todayHour, @NonNull TextView totalDay, @NonNull TextView totalHour) {
    this.root = rootView;
    this.firstContainer = container;
    this.secondContainer = container1;
    this.thirdContainer = container2;
    this.fourthContainer = container3;
    this.firstImage = img1;
    this.secondImage = img2;
    this.thirdImage = img3;
    this.dividerLine = line1;
    this.firstText = text1;
    this.secondText = text2;
    this.thirdText = text3;
    this.todayHourView = todayHour;
    this.totalDayView = totalDay;
    this.totalHourView = totalHour;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewPhythmPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewPhythmPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the root is attached below if asked, so it is
    // never added twice.
    View root = inflater.inflate(R.layout.education_view_phythm_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewPhythmPracticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups go containers, images, line1, texts, then counters. For example, with img2 and
    // total_day both missing, the message names img2.
    missingId: {
      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container1;
      RoundTextView container1 = rootView.findViewById(id);
      if (container1 == null) {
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

      id = R.id.line1;
      // Because the target type is View, this check fails only when no view with id line1 exists.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.today_hour;
      TextView todayHour = rootView.findViewById(id);
      if (todayHour == null) {
        break missingId;
      }

      id = R.id.total_day;
      TextView totalDay = rootView.findViewById(id);
      if (totalDay == null) {
        break missingId;
      }

      id = R.id.total_hour;
      TextView totalHour = rootView.findViewById(id);
      if (totalHour == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException.
      return new EducationViewPhythmPracticeBinding((ConstraintLayout) rootView, container,
          container1, container2, container3, img1, img2, img3, line1, text1, text2, text3,
          todayHour, totalDay, totalHour);
    }
    // id still holds the value from the failed lookup, and its resource name is appended to the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
