/*
 * Binds the education_dialog_happy_edit_tio layout: a root ConstraintLayout and two RoundTextView
 * children, btn and container. Both inflate overloads go through bind, which looks up btn and then
 * container and throws a NullPointerException naming whichever id is missing first.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationDialogHappyEditTioBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final RoundTextView btn;

    @NonNull
    public final RoundTextView container;

    private EducationDialogHappyEditTioBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundTextView btn, @NonNull RoundTextView container) {
        this.root = rootView;
        this.btn = btn;
        this.container = container;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static EducationDialogHappyEditTioBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationDialogHappyEditTioBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if given, only informs the layout params; attaching happens below and requires
        // parent to be non-null.
        View root = inflater.inflate(R.layout.education_dialog_happy_edit_tio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationDialogHappyEditTioBinding bind(@NonNull View rootView) {

        int id;

        // If btn is absent the block exits before container is even searched, so id still holds
        // R.id.btn.
        missingId: {
            id = R.id.btn;
            RoundTextView btn = rootView.findViewById(id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.container;
            RoundTextView container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast with ClassCastException.
            return new EducationDialogHappyEditTioBinding((ConstraintLayout) rootView, btn,
                    container);
        }
        // Only a break reaches here; the message is the StringDecoder.decode result followed by
        // the missing id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
