/*
 * Gives typed references to the five child views of the education_bo_cai_book_edit_item layout.
 * The inflate overloads inflate that layout and pass its root to bind, which checks each child in
 * order and either builds the binding or throws a NullPointerException naming the first missing
 * id.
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

import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationBoCaiBookEditItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RoundLinearLayout itemLayout;

    @NonNull
    public final RoundLinearLayout overlay;

    @NonNull
    public final TextView textView;

    /**
     * Reached only from bind, so each argument has already been checked for null.
     */
    private EducationBoCaiBookEditItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView icon, @NonNull ImageView imageView, @NonNull RoundLinearLayout itemLayout,
            @NonNull RoundLinearLayout overlay, @NonNull TextView textView) {
        this.root = rootView;
        this.icon = icon;
        this.imageView = imageView;
        this.itemLayout = itemLayout;
        this.overlay = overlay;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static EducationBoCaiBookEditItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationBoCaiBookEditItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the item's own root rather than parent, which is the view
        // bind needs. parent still supplies the layout params, and attaching, if asked for, is
        // done separately with addView.
        View root = inflater.inflate(R.layout.education_bo_cai_book_edit_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationBoCaiBookEditItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            // itemLayout is looked up under R.id.linearLayout28, not an id matching the field, so
            // the field name cannot be used to find the view in the layout file.
            id = R.id.linearLayout28;
            RoundLinearLayout itemLayout = rootView.findViewById(id);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.overlay;
            RoundLinearLayout overlay = rootView.findViewById(id);
            if (overlay == null) {
                break missingId;
            }

            // The id is lower-case textview while the field is textView; the lookup follows the
            // id.
            id = R.id.textview;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout, matching the return type of
            // getRoot.
            return new EducationBoCaiBookEditItemBinding((ConstraintLayout) rootView, icon, imageView,
                    itemLayout, overlay, textView);
        }
        // If, say, overlay is missing, id still equals R.id.overlay and the message ends with its
        // full resource name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
