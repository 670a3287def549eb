/*
 * Maps the education_reaction_train_view layout onto typed fields: a root RoundConstraintLayout
 * plus eight children, among them a RecyclerView, three ImageViews and a RoundTextView. Callers
 * inflate through either inflate overload or hand an already inflated root to bind. Both paths end
 * in bind, which finds each child by id in declaration order. It either returns a fully filled
 * binding or throws on the first id absent from the hierarchy.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationReactionTrainViewBinding implements ViewBinding {
    /**
     * The root is typed RoundConstraintLayout and bind casts to that class, so the layout's top
     * element must be one or a subclass.
     */
    @NonNull
    private final RoundConstraintLayout rootView;

    /**
     * Separate field from rootView: it holds whatever view findViewById returns for R.id.layout,
     * searched from the root down.
     */
    @NonNull
    public final RoundConstraintLayout layout;

    @NonNull
    public final ImageView finishImg;

    /**
     * Bound as found; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final ImageView refreshImg;

    @NonNull
    public final TextView spotLine;

    @NonNull
    public final TextView text;

    /**
     * Bound from R.id.reaction_train_time, while tvTimer goes to timerImg; field names follow the
     * constructor's mapping, not the ids.
     */
    @NonNull
    public final RoundTextView timeButton;

    @NonNull
    public final ImageView timerImg;

    /**
     * Constructor parameter names follow the ids (reactionTrainFinish, tvTimer), while the fields
     * use shorter names such as finishImg and timerImg.
     */
    private EducationReactionTrainViewBinding(@NonNull RoundConstraintLayout rootView,
                                              @NonNull RoundConstraintLayout layout, @NonNull ImageView reactionTrainFinish,
                                              @NonNull RecyclerView reactionTrainRecycler, @NonNull ImageView reactionTrainRefresh,
                                              @NonNull TextView reactionTrainSpotLine, @NonNull TextView reactionTrainText,
                                              @NonNull RoundTextView reactionTrainTime, @NonNull ImageView tvTimer) {
        this.rootView = rootView;
        this.layout = layout;
        this.finishImg = reactionTrainFinish;
        this.recycler = reactionTrainRecycler;
        this.refreshImg = reactionTrainRefresh;
        this.spotLine = reactionTrainSpotLine;
        this.text = reactionTrainText;
        this.timeButton = reactionTrainTime;
        this.timerImg = tvTimer;
    }

    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationReactionTrainViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent, so no layout params and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationReactionTrainViewBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false. When attachToParent is set, the root is added to
        // parent next, so parent then must not be null.
        View root = inflater.inflate(R.layout.education_reaction_train_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationReactionTrainViewBinding bind(@NonNull View rootView) {
        // Resolves each child by id; the first one not found is reported by its resource name.
        int id;
        // If any lookup yields null, control leaves the block with id set to that lookup's id. The
        // eight lookups run in order, so a layout missing both reaction_train_refresh and tvTimer
        // reports reaction_train_refresh.
        missingId: {
            id = R.id.layout;
            RoundConstraintLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.reaction_train_finish;
            ImageView finishImg = rootView.findViewById(id);
            if (finishImg == null) {
                break missingId;
            }

            id = R.id.reaction_train_recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.reaction_train_refresh;
            ImageView refreshImg = rootView.findViewById(id);
            if (refreshImg == null) {
                break missingId;
            }

            id = R.id.reaction_train_spot_line;
            TextView spotLine = rootView.findViewById(id);
            if (spotLine == null) {
                break missingId;
            }

            id = R.id.reaction_train_text;
            TextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            id = R.id.reaction_train_time;
            RoundTextView timeButton = rootView.findViewById(id);
            if (timeButton == null) {
                break missingId;
            }

            id = R.id.tvTimer;
            ImageView timerImg = rootView.findViewById(id);
            if (timerImg == null) {
                break missingId;
            }

            return new EducationReactionTrainViewBinding((RoundConstraintLayout) rootView, layout,
                    finishImg, recycler, refreshImg, spotLine, text, timeButton, timerImg);
        }
        // The resource name, not the raw int id, is appended to the NullPointerException message,
        // so the exception names the view entry rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("")
                .concat(missingId));
    }
}
