/*
 * Ties the views of the education_reaction_train_entry_view layout to typed fields, so callers
 * reach them without their own id lookups. Both inflate overloads inflate that layout and pass the
 * root to bind. bind looks up ten children by id in a fixed order. It either builds the binding
 * with all of them or throws, naming the first id it could not find. Every field is final and set
 * once in the private constructor, so a binding instance always holds a non-null view for each
 * field.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

/**
 * Instances come only from bind, since the constructor is private; the inflate overloads reach it
 * through bind too.
 */
public final class EducationReactionTrainEntryViewBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy, returned by getRoot. bind casts the given root view to
     * ConstraintLayout, so a layout with another root type fails there with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundConstraintLayout layout;

    @NonNull
    public final TextView checkinTimes;

    @NonNull
    public final TextView exeTimes;

    @NonNull
    public final ImageView entryImg;

    @NonNull
    public final TextView newTime;

    @NonNull
    public final TextView spotLine;

    /**
     * Typed as RoundTextView, so the view under reaction_train_entry_start_button must be that
     * class or a subclass; any other view type from findViewById fails the implicit cast at
     * runtime.
     */
    @NonNull
    public final RoundTextView startButton;

    /**
     * labelOne, labelTwo and labelThree are bound from textView67, textView68 and textView69, in
     * that order.
     */
    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    /**
     * Parameter names differ from the fields they fill: each reaction_train_entry-prefixed view
     * goes to the field with the prefix dropped, e.g. reactionTrainEntryNewtime into newTime.
     */
    private EducationReactionTrainEntryViewBinding(@NonNull ConstraintLayout rootView,
                                                   @NonNull RoundConstraintLayout layout, @NonNull TextView reactionTrainEntryCheckinTimes,
                                                   @NonNull TextView reactionTrainEntryExeTimes, @NonNull ImageView reactionTrainEntryImg,
                                                   @NonNull TextView reactionTrainEntryNewtime, @NonNull TextView reactionTrainEntrySpotLine,
                                                   @NonNull RoundTextView reactionTrainEntryStartButton, @NonNull TextView labelOne,
                                                   @NonNull TextView labelTwo, @NonNull TextView labelThree) {
        this.rootView = rootView;
        this.layout = layout;
        this.checkinTimes = reactionTrainEntryCheckinTimes;
        this.exeTimes = reactionTrainEntryExeTimes;
        this.entryImg = reactionTrainEntryImg;
        this.newTime = reactionTrainEntryNewtime;
        this.spotLine = reactionTrainEntrySpotLine;
        this.startButton = reactionTrainEntryStartButton;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and stays
     * detached.
     */
    @NonNull
    public static EducationReactionTrainEntryViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationReactionTrainEntryViewBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching. parent, when non-null, only supplies
        // layout params for the root, and the attach is done by hand below.
        View root = inflater.inflate(R.layout.education_reaction_train_entry_view, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so when an attach was requested the returned fields
        // refer to views already in the parent.
        return bind(root);
    }

    @NonNull
    public static EducationReactionTrainEntryViewBinding bind(@NonNull View rootView) {
        // Resolves each child by id; the first one not found is reported by its resource name.
        int id;
        // Labeled block: each failed lookup breaks out with id still holding the id that failed,
        // so the code after the block knows which one to report. A full run returns from inside
        // the block and never reaches the throw.
        missingId: {
            id = R.id.layout;
            RoundConstraintLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.reaction_train_entry_checkin_times;
            TextView checkinTimes = rootView.findViewById(id);
            if (checkinTimes == null) {
                break missingId;
            }

            id = R.id.reaction_train_entry_exe_times;
            TextView exeTimes = rootView.findViewById(id);
            if (exeTimes == null) {
                break missingId;
            }

            id = R.id.reaction_train_entry_img;
            ImageView entryImg = rootView.findViewById(id);
            if (entryImg == null) {
                break missingId;
            }

            id = R.id.reaction_train_entry_newtime;
            TextView newTime = rootView.findViewById(id);
            if (newTime == null) {
                break missingId;
            }

            id = R.id.reaction_train_entry_spot_line;
            TextView spotLine = rootView.findViewById(id);
            if (spotLine == null) {
                break missingId;
            }

            id = R.id.reaction_train_entry_start_button;
            RoundTextView startButton = rootView.findViewById(id);
            if (startButton == null) {
                break missingId;
            }

            // These three ids are looked up last, so a layout missing both one of them and an
            // earlier id reports the earlier one.
            id = R.id.textView67;
            TextView labelOne = rootView.findViewById(id);
            if (labelOne == null) {
                break missingId;
            }

            id = R.id.textView68;
            TextView labelTwo = rootView.findViewById(id);
            if (labelTwo == null) {
                break missingId;
            }

            id = R.id.textView69;
            TextView labelThree = rootView.findViewById(id);
            if (labelThree == null) {
                break missingId;
            }

            return new EducationReactionTrainEntryViewBinding((ConstraintLayout) rootView, layout,
                    checkinTimes, exeTimes, entryImg, newTime, spotLine, startButton, labelOne,
                    labelTwo, labelThree);
        }
        // getResourceName gives the package:type/entry form. For example, a missing
        // reaction_train_entry_img yields a name ending in id/reaction_train_entry_img, which
        // becomes the end of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("")
                .concat(missingId));
    }
}
