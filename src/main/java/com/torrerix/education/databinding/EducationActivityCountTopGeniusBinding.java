/*
 * Binds the fifteen child views of the education_activity_count_top_genius layout: two header text
 * views, question and answer LinearLayouts, three numbered RoundTextViews, a RoundEditText, three
 * images, a bottom button and timer, tip and title text. inflate inflates the layout and passes
 * the root to bind, which looks up each ID in a fixed order and builds the instance through the
 * private constructor. The first ID that cannot be found stops the lookup and makes bind throw
 * with its resource name, so a returned binding has every field set.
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

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationActivityCountTopGeniusBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    /**
     * The field names here do not match the layout IDs, which bind lists, so when editing the
     * layout, search by ID rather than by field name.
     */
    @NonNull
    public final TextView headerView;

    @NonNull
    public final TextView infoView;

    @NonNull
    public final LinearLayout answerLayout;

    @NonNull
    public final RoundTextView bottomButton;

    @NonNull
    public final ImageView containerImage;

    @NonNull
    public final ImageView docImage;

    @NonNull
    public final RoundEditText editText;

    @NonNull
    public final ImageView exeImage;

    /**
     * The three number buttons are found by the IDs top_genius_number1, top_genius_number2 and
     * top_genius_number3, and their numbering follows those IDs.
     */
    @NonNull
    public final RoundTextView numberButton1;

    @NonNull
    public final RoundTextView numberButton2;

    @NonNull
    public final RoundTextView numberButton3;

    @NonNull
    public final LinearLayout questionLayout;

    @NonNull
    public final TextView timerView;

    @NonNull
    public final TextView tipView;

    @NonNull
    public final TextView titleView;

    /**
     * Arguments are assigned by position in the order bind passes them; many share a type (five
     * TextViews, three ImageViews, three RoundTextViews), so reordering parameters compiles but
     * quietly binds fields to the wrong views.
     */
    private EducationActivityCountTopGeniusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fuckfuck, @NonNull TextView textView57, @NonNull LinearLayout topGeniusAns,
      @NonNull RoundTextView topGeniusBtm, @NonNull ImageView topGeniusContainer,
      @NonNull ImageView topGeniusDoc, @NonNull RoundEditText topGeniusEdit,
      @NonNull ImageView topGeniusExe, @NonNull RoundTextView topGeniusNumber1,
      @NonNull RoundTextView topGeniusNumber2, @NonNull RoundTextView topGeniusNumber3,
      @NonNull LinearLayout topGeniusQuestion, @NonNull TextView topGeniusTimer,
      @NonNull TextView topGeniusTip, @NonNull TextView topGeniusTitle) {
        this.root = rootView;
        // headerView holds the view with ID fuckfuck and infoView the one with ID textView57; the
        // other fields follow the top_genius_ IDs.
        this.headerView = fuckfuck;
        this.infoView = textView57;
        this.answerLayout = topGeniusAns;
        this.bottomButton = topGeniusBtm;
        this.containerImage = topGeniusContainer;
        this.docImage = topGeniusDoc;
        this.editText = topGeniusEdit;
        this.exeImage = topGeniusExe;
        this.numberButton1 = topGeniusNumber1;
        this.numberButton2 = topGeniusNumber2;
        this.numberButton3 = topGeniusNumber3;
        this.questionLayout = topGeniusQuestion;
        this.timerView = topGeniusTimer;
        this.tipView = topGeniusTip;
        this.titleView = topGeniusTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static EducationActivityCountTopGeniusBinding inflate(
      @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationActivityCountTopGeniusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout parameters during inflation without the view being attached; it
        // is attached only by the addView below, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.education_activity_count_top_genius, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationActivityCountTopGeniusBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its ID in id, so a break from any step leaves id pointing at
        // the first missing view, and the IDs after it are never looked up.
        missingId: {
            id = R.id.fuckfuck;
            TextView fuckfuck = rootView.findViewById(id);
            if (fuckfuck == null) {
                break missingId;
            }

            id = R.id.textView57;
            TextView textView57 = rootView.findViewById(id);
            if (textView57 == null) {
                break missingId;
            }

            // The declared type of each local sets the type findViewById infers, so top_genius_ans
            // must be a LinearLayout here, or the assignment fails with ClassCastException.
            id = R.id.top_genius_ans;
            LinearLayout topGeniusAns = rootView.findViewById(id);
            if (topGeniusAns == null) {
                break missingId;
            }

            id = R.id.top_genius_btm;
            RoundTextView topGeniusBtm = rootView.findViewById(id);
            if (topGeniusBtm == null) {
                break missingId;
            }

            id = R.id.top_genius_container;
            ImageView topGeniusContainer = rootView.findViewById(id);
            if (topGeniusContainer == null) {
                break missingId;
            }

            id = R.id.top_genius_doc;
            ImageView topGeniusDoc = rootView.findViewById(id);
            if (topGeniusDoc == null) {
                break missingId;
            }

            // top_genius_edit has to be a RoundEditText, not a plain EditText, for this assignment
            // to succeed.
            id = R.id.top_genius_edit;
            RoundEditText topGeniusEdit = rootView.findViewById(id);
            if (topGeniusEdit == null) {
                break missingId;
            }

            id = R.id.top_genius_exe;
            ImageView topGeniusExe = rootView.findViewById(id);
            if (topGeniusExe == null) {
                break missingId;
            }

            id = R.id.top_genius_number1;
            RoundTextView topGeniusNumber1 = rootView.findViewById(id);
            if (topGeniusNumber1 == null) {
                break missingId;
            }

            id = R.id.top_genius_number2;
            RoundTextView topGeniusNumber2 = rootView.findViewById(id);
            if (topGeniusNumber2 == null) {
                break missingId;
            }

            id = R.id.top_genius_number3;
            RoundTextView topGeniusNumber3 = rootView.findViewById(id);
            if (topGeniusNumber3 == null) {
                break missingId;
            }

            id = R.id.top_genius_question;
            LinearLayout topGeniusQuestion = rootView.findViewById(id);
            if (topGeniusQuestion == null) {
                break missingId;
            }

            id = R.id.top_genius_timer;
            TextView topGeniusTimer = rootView.findViewById(id);
            if (topGeniusTimer == null) {
                break missingId;
            }

            id = R.id.top_genius_tip;
            TextView topGeniusTip = rootView.findViewById(id);
            if (topGeniusTip == null) {
                break missingId;
            }

            id = R.id.top_genius_title;
            TextView topGeniusTitle = rootView.findViewById(id);
            if (topGeniusTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout without a check, so the layout must have one at
            // its top; arguments are passed in the constructor's parameter order.
            return new EducationActivityCountTopGeniusBinding((ConstraintLayout) rootView,
              fuckfuck, textView57, topGeniusAns, topGeniusBtm, topGeniusContainer, topGeniusDoc,
              topGeniusEdit, topGeniusExe, topGeniusNumber1, topGeniusNumber2, topGeniusNumber3,
              topGeniusQuestion, topGeniusTimer, topGeniusTip, topGeniusTitle);
        }
        // Reached only through a break; the exception message ends with the resource name of the
        // ID that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
