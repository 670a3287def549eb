/*
 * Gives typed references to the views of the education_bo_cai_book_reader_item layout, whose root
 * doubles as the background view. inflate passes the inflated root to bind, which casts it and
 * then resolves three children in order. It either returns the binding or throws a
 * NullPointerException with the first missing id.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationBoCaiBookReaderItemBinding implements ViewBinding {
    @NonNull
    private final RoundConstraintLayout root;

    @NonNull
    public final RoundConstraintLayout background;

    @NonNull
    public final TextView itemWrongDate;

    @NonNull
    public final ImageView itemWrongImage;

    @NonNull
    public final TextView itemWrongTitle;

    /**
     * rootView and background are the same object, since bind passes the one cast root for both.
     */
    private EducationBoCaiBookReaderItemBinding(@NonNull RoundConstraintLayout rootView,
            @NonNull RoundConstraintLayout background, @NonNull TextView itemWrongDate,
            @NonNull ImageView itemWrongImage, @NonNull TextView itemWrongTitle) {
        this.root = rootView;
        this.background = background;
        this.itemWrongDate = itemWrongDate;
        this.itemWrongImage = itemWrongImage;
        this.itemWrongTitle = itemWrongTitle;
    }

    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static EducationBoCaiBookReaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationBoCaiBookReaderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the item root, not parent, so the cast in bind applies
        // to the right view.
        View root = inflater.inflate(R.layout.education_bo_cai_book_reader_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationBoCaiBookReaderItemBinding bind(@NonNull View rootView) {
        // The root view itself serves as the background.
        RoundConstraintLayout background = (RoundConstraintLayout) rootView;

        // Breaks out with the id of the first view that is missing.
        int id;
        // The cast above runs before any lookup, so a root that is not a RoundConstraintLayout
        // fails with ClassCastException before any missing child could be reported.
        missingId: {
            id = R.id.itemWrong_date;
            TextView itemWrongDate = rootView.findViewById(id);
            if (itemWrongDate == null) {
                break missingId;
            }

            // The image field is found under R.id.itemWrong_iv; its name does not follow the id.
            id = R.id.itemWrong_iv;
            ImageView itemWrongImage = rootView.findViewById(id);
            if (itemWrongImage == null) {
                break missingId;
            }

            id = R.id.itemWrong_title;
            TextView itemWrongTitle = rootView.findViewById(id);
            if (itemWrongTitle == null) {
                break missingId;
            }

            return new EducationBoCaiBookReaderItemBinding((RoundConstraintLayout) rootView,
                    background, itemWrongDate, itemWrongImage, itemWrongTitle);
        }
        // For example, with itemWrong_date and itemWrong_iv present but itemWrong_title absent, id
        // holds R.id.itemWrong_title and the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
