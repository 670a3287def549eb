/*
 * Binds the views of the dialog_step_five_chess_final_pve layout to typed fields, so callers can
 * set texts and click handlers without looking views up again. Both inflate overloads build the
 * layout and pass its root to bind. bind finds each of the nine child views by id and only then
 * calls the private constructor, so callers never create an instance directly. Every field is
 * final and set once, so a binding stays tied to the one view tree it was made from.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringDecoder;

/**
 * pve结束之后的弹窗
 */

public final class DialogStepFiveChessFinalPveBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot; it is the same view given to bind, cast to
     * ConstraintLayout, and is what a dialog or parent adds to its window.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final RoundTextView againButton;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final ImageView existImage;

    @NonNull
    public final TextView existText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final ImageView titleImage;

    @NonNull
    public final ImageView titleSecondImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RoundTextView container;

    private DialogStepFiveChessFinalPveBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundTextView fiveChessPveFinalAgain, @NonNull TextView fiveChessPveFinalContent,
            @NonNull ImageView fiveChessPveFinalExist, @NonNull TextView fiveChessPveFinalExistText,
            @NonNull TextView fiveChessPveFinalTime, @NonNull ImageView fiveChessPveFinalTitle,
            @NonNull ImageView fiveChessPveFinalTitle1, @NonNull TextView fiveChessPveFinalTitleText,
            @NonNull RoundTextView fiveStepPVEFinalContainer) {
        this.rootLayout = rootView;
        this.againButton = fiveChessPveFinalAgain;
        this.contentText = fiveChessPveFinalContent;
        this.existImage = fiveChessPveFinalExist;
        this.existText = fiveChessPveFinalExistText;
        this.timeText = fiveChessPveFinalTime;
        this.titleImage = fiveChessPveFinalTitle;
        this.titleSecondImage = fiveChessPveFinalTitle1;
        this.titleText = fiveChessPveFinalTitleText;
        this.container = fiveStepPVEFinalContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogStepFiveChessFinalPveBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the root is inflated without any parent layout params
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogStepFiveChessFinalPveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false so that inflate returns the layout root itself rather than the
        // parent; attaching is done by hand below, while passing parent still lets the root's
        // layout params be resolved against it.
        View root = inflater.inflate(R.layout.dialog_step_five_chess_final_pve, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView is called on
        // null.
        if (attachToParent) {
            parent.addView(root);
        }
        return DialogStepFiveChessFinalPveBinding.bind(root);
    }

    @NonNull
    public static DialogStepFiveChessFinalPveBinding bind(@NonNull View rootView) {
        // Holds the resource id of the lookup in progress, so after a break it names the view that
        // was not found.
        int id;
        // The lookups run in a fixed order, and the first one that returns null breaks out of this
        // labeled block, skipping the return and reaching the throw. For example, if
        // five_chess_pve_final_time is absent, the four lookups before it succeed, id is left at
        // its id, the error names that view, and the three views after it are never searched.
        missingId: {
            id = R.id.five_chess_pve_final_again;
            RoundTextView fiveChessPveFinalAgain = rootView.findViewById(id);
            if (fiveChessPveFinalAgain == null) {
                break missingId;
            }

            id = R.id.five_chess_pve_final_content;
            TextView fiveChessPveFinalContent = rootView.findViewById(id);
            if (fiveChessPveFinalContent == null) {
                break missingId;
            }

            id = R.id.five_chess_pve_final_exist;
            ImageView fiveChessPveFinalExist = rootView.findViewById(id);
            if (fiveChessPveFinalExist == null) {
                break missingId;
            }

            id = R.id.five_chess_pve_final_exist_text;
            TextView fiveChessPveFinalExistText = rootView.findViewById(id);
            if (fiveChessPveFinalExistText == null) {
                break missingId;
            }

            id = R.id.five_chess_pve_final_time;
            TextView fiveChessPveFinalTime = rootView.findViewById(id);
            if (fiveChessPveFinalTime == null) {
                break missingId;
            }

            id = R.id.five_chess_pve_final_title;
            ImageView fiveChessPveFinalTitle = rootView.findViewById(id);
            if (fiveChessPveFinalTitle == null) {
                break missingId;
            }

            id = R.id.five_chess_pve_final_title1;
            ImageView fiveChessPveFinalTitle1 = rootView.findViewById(id);
            if (fiveChessPveFinalTitle1 == null) {
                break missingId;
            }

            id = R.id.five_chess_pve_final_title_text;
            TextView fiveChessPveFinalTitleText = rootView.findViewById(id);
            if (fiveChessPveFinalTitleText == null) {
                break missingId;
            }

            // findViewById is generic, so the cast to RoundTextView happens at this assignment; a
            // view of another class under this id throws ClassCastException instead of breaking
            // out.
            id = R.id.five_step_PVE_final_container;
            RoundTextView fiveStepPVEFinalContainer = rootView.findViewById(id);
            if (fiveStepPVEFinalContainer == null) {
                break missingId;
            }

            // The root itself is not looked up; it must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new DialogStepFiveChessFinalPveBinding((ConstraintLayout) rootView, fiveChessPveFinalAgain,
                    fiveChessPveFinalContent, fiveChessPveFinalExist, fiveChessPveFinalExistText, fiveChessPveFinalTime,
                    fiveChessPveFinalTitle, fiveChessPveFinalTitle1, fiveChessPveFinalTitleText,
                    fiveStepPVEFinalContainer);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the exception
        // message ends with a readable id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
