/*
 * Gives typed references to the three child views of the education_bo_cai_readbook_view layout.
 * inflate hands the inflated root to bind, which finds image, recycler and sign in that order. It
 * returns the binding only when all three exist and otherwise throws a NullPointerException naming
 * the missing id.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.EverydaySignView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationBoCaiReadbookViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView image;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final EverydaySignView sign;

    /**
     * Private; bind is the only caller and has checked all three children.
     */
    private EducationBoCaiReadbookViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView image, @NonNull RecyclerView recycler, @NonNull EverydaySignView sign) {
        this.root = rootView;
        this.image = image;
        this.recycler = recycler;
        this.sign = sign;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static EducationBoCaiReadbookViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationBoCaiReadbookViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return this layout's root, not parent; attaching is done separately
        // with addView when asked for.
        View root = inflater.inflate(R.layout.education_bo_cai_readbook_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationBoCaiReadbookViewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            // sign must be an EverydaySignView; another view class under this id fails the generic
            // findViewById assignment with ClassCastException.
            id = R.id.sign;
            EverydaySignView sign = rootView.findViewById(id);
            if (sign == null) {
                break missingId;
            }

            return new EducationBoCaiReadbookViewBinding((ConstraintLayout) rootView, image, recycler,
                    sign);
        }
        // If image and recycler are found but sign is not, id equals R.id.sign and the message is
        // the decoded prefix followed by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
