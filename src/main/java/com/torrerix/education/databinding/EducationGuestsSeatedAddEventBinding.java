/*
 * Collects the twenty-four child views of the education_guests_seated_add_event layout under its
 * ConstraintLayout root into final fields. These are four RoundEditText inputs, eight
 * RoundTextView views, nine TextViews, two ImageViews and one RoundLinearLayout. The inflate
 * overloads build the tree and pass its root to bind. bind resolves the ids one after another, in
 * the same order as the fields. It either returns a binding holding all of them or throws a
 * NullPointerException naming the first id that could not be resolved.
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

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationGuestsSeatedAddEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.asd.
   */
  @NonNull
  public final RoundEditText asdInput;

  /**
   * backIcon and clickIcon are the two ImageViews, found under R.id.back and R.id.click.
   */
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView clickIcon;

  @NonNull
  public final RoundTextView dateButton;

  @NonNull
  public final RoundTextView doneButton;

  @NonNull
  public final RoundTextView eattingButton;

  @NonNull
  public final RoundEditText extraInput;

  /**
   * extraSizeText, locationSizeText and nameSizeText come from the ids extra_size, location_size
   * and name_size. Those ids sit beside the extra, location and name inputs.
   */
  @NonNull
  public final TextView extraSizeText;

  /**
   * Found under R.id.liner.
   */
  @NonNull
  public final RoundLinearLayout linerLayout;

  @NonNull
  public final RoundEditText locationInput;

  @NonNull
  public final TextView locationSizeText;

  /**
   * Found under R.id.marrige, whose spelling differs from the field name, so search for that id
   * when changing the layout.
   */
  @NonNull
  public final RoundTextView marriageButton;

  @NonNull
  public final RoundTextView meetingButton;

  @NonNull
  public final RoundEditText nameInput;

  @NonNull
  public final TextView nameSizeText;

  @NonNull
  public final RoundTextView otherButton;

  @NonNull
  public final RoundTextView studyButton;

  /**
   * label1 through label6 come from R.id.text1 through R.id.text6 in the same order, so label3 is
   * the view with id text3.
   */
  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  @NonNull
  public final RoundTextView themeButton;

  /**
   * Takes the views in the order bind finds them. Many parameters share a type, so swapping two of
   * the same type would still compile, and this order must stay matched to the call in bind.
   */
  private EducationGuestsSeatedAddEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundEditText asdInput, @NonNull ImageView backIcon, @NonNull ImageView clickIcon,
      @NonNull RoundTextView dateButton, @NonNull RoundTextView doneButton,
      @NonNull RoundTextView eattingButton, @NonNull RoundEditText extraInput,
      @NonNull TextView extraSizeText, @NonNull RoundLinearLayout linerLayout,
      @NonNull RoundEditText locationInput, @NonNull TextView locationSizeText,
      @NonNull RoundTextView marriageButton, @NonNull RoundTextView meetingButton,
      @NonNull RoundEditText nameInput, @NonNull TextView nameSizeText,
      @NonNull RoundTextView otherButton, @NonNull RoundTextView studyButton,
      @NonNull TextView label1, @NonNull TextView label2, @NonNull TextView label3,
      @NonNull TextView label4, @NonNull TextView label5, @NonNull TextView label6,
      @NonNull RoundTextView themeButton) {
    this.rootView = rootView;
    this.asdInput = asdInput;
    this.backIcon = backIcon;
    this.clickIcon = clickIcon;
    this.dateButton = dateButton;
    this.doneButton = doneButton;
    this.eattingButton = eattingButton;
    this.extraInput = extraInput;
    this.extraSizeText = extraSizeText;
    this.linerLayout = linerLayout;
    this.locationInput = locationInput;
    this.locationSizeText = locationSizeText;
    this.marriageButton = marriageButton;
    this.meetingButton = meetingButton;
    this.nameInput = nameInput;
    this.nameSizeText = nameSizeText;
    this.otherButton = otherButton;
    this.studyButton = studyButton;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.themeButton = themeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationGuestsSeatedAddEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationGuestsSeatedAddEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root because attachToRoot is false, and parent is used
    // only for layout params. The later addView attaches it when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.education_guests_seated_add_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationGuestsSeatedAddEventBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the id of the first view that was not found.
    int id;
    // Suppose the layout lacks both R.id.done and R.id.theme. The break comes at done, so the
    // exception names done and the later lookups, theme included, are never reached.
    missingId: {
      id = R.id.asd;
      RoundEditText asdInput = rootView.findViewById(id);
      if (asdInput == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.click;
      ImageView clickIcon = rootView.findViewById(id);
      if (clickIcon == null) {
        break missingId;
      }

      id = R.id.date;
      RoundTextView dateButton = rootView.findViewById(id);
      if (dateButton == null) {
        break missingId;
      }

      id = R.id.done;
      RoundTextView doneButton = rootView.findViewById(id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.eatting;
      RoundTextView eattingButton = rootView.findViewById(id);
      if (eattingButton == null) {
        break missingId;
      }

      id = R.id.extra;
      RoundEditText extraInput = rootView.findViewById(id);
      if (extraInput == null) {
        break missingId;
      }

      id = R.id.extra_size;
      TextView extraSizeText = rootView.findViewById(id);
      if (extraSizeText == null) {
        break missingId;
      }

      id = R.id.liner;
      RoundLinearLayout linerLayout = rootView.findViewById(id);
      if (linerLayout == null) {
        break missingId;
      }

      id = R.id.location;
      RoundEditText locationInput = rootView.findViewById(id);
      if (locationInput == null) {
        break missingId;
      }

      id = R.id.location_size;
      TextView locationSizeText = rootView.findViewById(id);
      if (locationSizeText == null) {
        break missingId;
      }

      id = R.id.marrige;
      RoundTextView marriageButton = rootView.findViewById(id);
      if (marriageButton == null) {
        break missingId;
      }

      id = R.id.meeting;
      RoundTextView meetingButton = rootView.findViewById(id);
      if (meetingButton == null) {
        break missingId;
      }

      id = R.id.name;
      RoundEditText nameInput = rootView.findViewById(id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.name_size;
      TextView nameSizeText = rootView.findViewById(id);
      if (nameSizeText == null) {
        break missingId;
      }

      id = R.id.other;
      RoundTextView otherButton = rootView.findViewById(id);
      if (otherButton == null) {
        break missingId;
      }

      id = R.id.study;
      RoundTextView studyButton = rootView.findViewById(id);
      if (studyButton == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView label1 = rootView.findViewById(id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView label2 = rootView.findViewById(id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView label3 = rootView.findViewById(id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView label4 = rootView.findViewById(id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView label5 = rootView.findViewById(id);
      if (label5 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView label6 = rootView.findViewById(id);
      if (label6 == null) {
        break missingId;
      }

      id = R.id.theme;
      RoundTextView themeButton = rootView.findViewById(id);
      if (themeButton == null) {
        break missingId;
      }

      // At this point every lookup, from asd through theme, has returned non-null. The root cast
      // throws ClassCastException if the layout root is not a ConstraintLayout.
      return new EducationGuestsSeatedAddEventBinding((ConstraintLayout) rootView, asdInput,
          backIcon, clickIcon, dateButton, doneButton, eattingButton, extraInput, extraSizeText,
          linerLayout, locationInput, locationSizeText, marriageButton, meetingButton, nameInput,
          nameSizeText, otherButton, studyButton, label1, label2, label3, label4, label5, label6,
          themeButton);
    }
    // getResourceName gives the full name of the failing id in the form package:type/entry, and
    // that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
