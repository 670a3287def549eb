/*
 * Gives typed access to four views of the education_activity_controll_idiom layout: a back image,
 * a RecyclerView and two TextViews with the IDs tip and title. inflate inflates the layout and
 * hands its root to bind, which finds each ID in order and calls the private constructor only when
 * all four are present. If one is missing, bind throws an exception naming it rather than
 * returning a partial binding.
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

public final class EducationActivityControllIdiomBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView backView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tipView;

    @NonNull
    public final TextView titleView;

    /**
     * tip and title are both TextViews, so swapping them in a call compiles silently and binds
     * each field to the other view.
     */
    private EducationActivityControllIdiomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RecyclerView recycler, @NonNull TextView tip,
      @NonNull TextView title) {
        this.root = rootView;
        this.backView = back;
        this.recyclerView = recycler;
        this.tipView = tip;
        this.titleView = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static EducationActivityControllIdiomBinding inflate(
      @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationActivityControllIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag stops inflate from attaching, so the parent only supplies layout
        // parameters; the manual addView below runs only when attachToParent is true and then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.education_activity_controll_idiom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationActivityControllIdiomBinding bind(@NonNull View rootView) {
        int id;
        // Setting id ahead of each lookup lets the code after the block report exactly which view
        // was missing; the first null lookup stops the search.
        missingId: {
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.tip;
            TextView tip = rootView.findViewById(id);
            if (tip == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The unchecked cast means the layout's root element must be a ConstraintLayout.
            return new EducationActivityControllIdiomBinding((ConstraintLayout) rootView, back,
              recycler, tip, title);
        }
        // Runs only after a break; the message ends with the resource name of the missing view's
        // ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
