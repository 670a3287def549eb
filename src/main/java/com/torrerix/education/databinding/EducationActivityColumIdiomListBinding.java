/*
 * Turns the education_activity_colum_idiom_list layout into typed references: either inflate
 * overload inflates the layout and passes its root to bind, which finds the back image, the idiom
 * RecyclerView and the title text by ID and hands them to the private constructor. The fields are
 * final and set once, so an instance always points into a single inflated tree. bind returns a
 * binding only when all three views are found, and throws otherwise.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationActivityColumIdiomListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView backView;

    @NonNull
    public final RecyclerView idiomList;

    @NonNull
    public final TextView titleView;

    private EducationActivityColumIdiomListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvIdioms, @NonNull TextView tvTitle) {
        this.root = rootView;
        this.backView = ivBack;
        this.idiomList = rvIdioms;
        this.titleView = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static EducationActivityColumIdiomListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationActivityColumIdiomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflated root gets the right layout parameters; with
        // false it is not added, and it is added by hand below only when asked, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.education_activity_colum_idiom_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationActivityColumIdiomListBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its ID into id before the lookup, so a break leaves id naming the first
        // view that was not found; the order is back, list, title.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rvIdioms;
            RecyclerView rvIdioms = rootView.findViewById(id);
            if (rvIdioms == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast works only if the layout's root is a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new EducationActivityColumIdiomListBinding((ConstraintLayout) rootView, ivBack, rvIdioms, tvTitle);
        }
        // Reached only through a break; the exception message ends with the resource name of the
        // missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
