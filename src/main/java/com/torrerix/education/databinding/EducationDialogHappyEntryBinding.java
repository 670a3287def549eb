/*
 * Binds the education_dialog_happy_entry layout, giving typed access to its root ConstraintLayout
 * and six children: two RoundTextViews, three ImageViews and a TextView. Both inflate overloads
 * pass the new root to bind, which checks the ids in field order. It either builds the binding
 * with all six present or throws a NullPointerException carrying the resource name of the first
 * missing id.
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

public final class EducationDialogHappyEntryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final RoundTextView container;

    @NonNull
    public final ImageView img1;

    @NonNull
    public final ImageView img2;

    @NonNull
    public final TextView never;

    @NonNull
    public final ImageView title;

    @NonNull
    public final RoundTextView yes;

    /**
     * Reached only from bind, so every argument has already been checked for null.
     */
    private EducationDialogHappyEntryBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundTextView container, @NonNull ImageView img1, @NonNull ImageView img2,
            @NonNull TextView never, @NonNull ImageView title, @NonNull RoundTextView yes) {
        this.root = rootView;
        this.container = container;
        this.img1 = img1;
        this.img2 = img2;
        this.never = never;
        this.title = title;
        this.yes = yes;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static EducationDialogHappyEntryBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent and no attaching: the returned root is detached and has no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationDialogHappyEntryBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent set to true with a null parent fails at addView with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.education_dialog_happy_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationDialogHappyEntryBinding bind(@NonNull View rootView) {

        // Set before each lookup so that a break leaves it pointing at the missing view.
        int id;

        // Lookups go container, img1, img2, never, title, yes; if only yes is missing, the five
        // earlier views are all found and id ends as R.id.yes.
        missingId: {
            id = R.id.container;
            RoundTextView container = rootView.findViewById(id);
            if (container == null) {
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

            id = R.id.never;
            TextView never = rootView.findViewById(id);
            if (never == null) {
                break missingId;
            }

            id = R.id.title;
            ImageView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.yes;
            RoundTextView yes = rootView.findViewById(id);
            if (yes == null) {
                break missingId;
            }

            // The cast requires the root view itself to be a ConstraintLayout.
            return new EducationDialogHappyEntryBinding((ConstraintLayout) rootView, container,
                    img1, img2, never, title, yes);
        }
        // The resource name of the failed id, appended to the StringDecoder.decode result, forms
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
