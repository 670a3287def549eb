/*
 * Binds the five views of the dialog_win_score_keeping_exist layout: a title, a content text, yes
 * and no buttons and a container. Callers use it to wire the two buttons and set the texts.
 * inflate creates the view tree and bind resolves each child by id before the private constructor
 * stores them, so one binding refers to one view tree only.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringDecoder;

public final class DialogWinScoreKeepingExistBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view given to bind, so it must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final RoundTextView containerView;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final RoundTextView noButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RoundTextView yesButton;

    /**
     * Reached only from bind once all five lookups have succeeded, so none of the stored fields is
     * null.
     */
    private DialogWinScoreKeepingExistBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundTextView winScoreKeepingExistDialogContainer,
            @NonNull TextView winScoreKeepingExistDialogContent, @NonNull RoundTextView winScoreKeepingExistDialogNo,
            @NonNull TextView winScoreKeepingExistDialogTitle, @NonNull RoundTextView winScoreKeepingExistDialogYes) {
        this.rootLayout = rootView;
        this.containerView = winScoreKeepingExistDialogContainer;
        this.contentText = winScoreKeepingExistDialogContent;
        this.noButton = winScoreKeepingExistDialogNo;
        this.titleText = winScoreKeepingExistDialogTitle;
        this.yesButton = winScoreKeepingExistDialogYes;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogWinScoreKeepingExistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWinScoreKeepingExistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the returned view is the layout root; parent only supplies layout
        // params here.
        View root = inflater.inflate(R.layout.dialog_win_score_keeping_exist, parent, false);
        // Requires a non-null parent when true, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return DialogWinScoreKeepingExistBinding.bind(root);
    }

    @NonNull
    public static DialogWinScoreKeepingExistBinding bind(@NonNull View rootView) {
        // Records the id being searched so the error after the block can name the first missing
        // view.
        int id;
        // Any null lookup breaks out of this block and falls to the throw. For example, a missing
        // win_score_keeping_exist_dialog_no stops at the third lookup, and the title and yes views
        // are never searched.
        missingId: {
            id = R.id.win_score_keeping_exist_dialog_container;
            RoundTextView winScoreKeepingExistDialogContainer = rootView.findViewById(id);
            if (winScoreKeepingExistDialogContainer == null) {
                break missingId;
            }

            id = R.id.win_score_keeping_exist_dialog_content;
            TextView winScoreKeepingExistDialogContent = rootView.findViewById(id);
            if (winScoreKeepingExistDialogContent == null) {
                break missingId;
            }

            id = R.id.win_score_keeping_exist_dialog_no;
            RoundTextView winScoreKeepingExistDialogNo = rootView.findViewById(id);
            if (winScoreKeepingExistDialogNo == null) {
                break missingId;
            }

            id = R.id.win_score_keeping_exist_dialog_title;
            TextView winScoreKeepingExistDialogTitle = rootView.findViewById(id);
            if (winScoreKeepingExistDialogTitle == null) {
                break missingId;
            }

            id = R.id.win_score_keeping_exist_dialog_yes;
            RoundTextView winScoreKeepingExistDialogYes = rootView.findViewById(id);
            if (winScoreKeepingExistDialogYes == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new DialogWinScoreKeepingExistBinding((ConstraintLayout) rootView,
                    winScoreKeepingExistDialogContainer, winScoreKeepingExistDialogContent, winScoreKeepingExistDialogNo,
                    winScoreKeepingExistDialogTitle, winScoreKeepingExistDialogYes);
        }
        // The message ends with the full resource name of the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
