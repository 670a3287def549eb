/*
 * Binds the education_top_genius_end_dialog layout: a ConstraintLayout root with five children,
 * namely two plain text views, two rounded text views and an image. inflate inflates the layout
 * and hands its root to bind. bind resolves the five ids in order and returns a binding holding
 * all of them, or throws naming the first id that was not found.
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

public final class EducationTopGeniusEndDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView back;

    /**
     * Typed RoundTextView, so the view under top_genius_dialog_container must be one; a different
     * class there fails the implicit cast in bind with a ClassCastException.
     */
    @NonNull
    public final RoundTextView container;

    @NonNull
    public final ImageView img;

    @NonNull
    public final RoundTextView restart;

    @NonNull
    public final TextView score;

    /**
     * Each topGeniusDialog-prefixed parameter is stored in the field with that prefix dropped,
     * e.g. topGeniusDialogScore into score.
     */
    private EducationTopGeniusEndDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView topGeniusDialogBack, @NonNull RoundTextView topGeniusDialogContainer,
            @NonNull ImageView topGeniusDialogImg, @NonNull RoundTextView topGeniusDialogRestart,
            @NonNull TextView topGeniusDialogScore) {
        this.rootView = rootView;
        this.back = topGeniusDialogBack;
        this.container = topGeniusDialogContainer;
        this.img = topGeniusDialogImg;
        this.restart = topGeniusDialogRestart;
        this.score = topGeniusDialogScore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationTopGeniusEndDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is inflated detached and without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationTopGeniusEndDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; parent only shapes layout params, and attachToParent
        // triggers the explicit addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.education_top_genius_end_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationTopGeniusEndDialogBinding bind(@NonNull View rootView) {
        // Resolves each child by id; the first one not found is reported by its resource name.
        int id;
        // A null from any of the five lookups exits the block with id still set to that lookup's
        // id. For example, a layout missing top_genius_dialog_restart passes three checks and
        // breaks on the fourth.
        missingId: {
            id = R.id.top_genius_dialog_back;
            TextView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.top_genius_dialog_container;
            RoundTextView container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.top_genius_dialog_img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.top_genius_dialog_restart;
            RoundTextView restart = rootView.findViewById(id);
            if (restart == null) {
                break missingId;
            }

            id = R.id.top_genius_dialog_score;
            TextView score = rootView.findViewById(id);
            if (score == null) {
                break missingId;
            }

            return new EducationTopGeniusEndDialogBinding((ConstraintLayout) rootView, back,
                    container, img, restart, score);
        }
        // Converts the failed int id to its resource name, so the thrown message identifies the
        // view entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("")
                .concat(missingId));
    }
}
