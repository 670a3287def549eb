/*
 * Binds the education_dialog_gold_genius layout, exposing its root ConstraintLayout plus four
 * RoundTextView fields and one ImageView. Both inflate overloads end in bind, and bind finds the
 * five views by id in order. It builds the binding only when all five exist, and otherwise throws
 * a NullPointerException naming the first missing id.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationDialogGoldGeniusBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final RoundTextView container;

    @NonNull
    public final RoundTextView finish;

    @NonNull
    public final RoundTextView finish1;

    @NonNull
    public final ImageView img;

    @NonNull
    public final RoundTextView next;

    /**
     * Only bind calls this, once all five lookups have returned non-null views.
     */
    private EducationDialogGoldGeniusBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundTextView container, @NonNull RoundTextView finish,
            @NonNull RoundTextView finish1, @NonNull ImageView img, @NonNull RoundTextView next) {
        this.root = rootView;
        this.container = container;
        this.finish = finish;
        this.finish1 = finish1;
        this.img = img;
        this.next = next;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static EducationDialogGoldGeniusBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationDialogGoldGeniusBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflation; parent only lends layout params here
        // and must be non-null when attaching.
        View root = inflater.inflate(R.layout.education_dialog_gold_genius, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationDialogGoldGeniusBinding bind(@NonNull View rootView) {

        // Remembers the latest looked-up id so that the error below names the view that was
        // absent.
        int id;

        // A break skips straight past the constructor; with container and finish present but
        // finish1 missing, the block exits holding R.id.finish1.
        missingId: {
            id = R.id.container;
            RoundTextView container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.finish;
            RoundTextView finish = rootView.findViewById(id);
            if (finish == null) {
                break missingId;
            }

            id = R.id.finish1;
            RoundTextView finish1 = rootView.findViewById(id);
            if (finish1 == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.next;
            RoundTextView next = rootView.findViewById(id);
            if (next == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
            return new EducationDialogGoldGeniusBinding((ConstraintLayout) rootView, container,
                    finish, finish1, img, next);
        }
        // Converts the id to its package:id/name form and appends it to the StringDecoder.decode
        // result for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
