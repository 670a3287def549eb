/*
 * Gives typed references to six child views of the education_bo_cai_edit_activity layout. Either
 * inflate overload inflates the layout and calls bind on its root; bind can also wrap a root
 * inflated elsewhere. Lookups run in a fixed order, so when several views are missing, the
 * exception names only the first of them in that order.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationBoCaiEditActivityBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout so getRoot can return the narrower type instead of View.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final LinearLayout bottom;

    @NonNull
    public final RoundTextView confirm;

    @NonNull
    public final TextView edit;

    @NonNull
    public final LinearLayout linear;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final ImageView select;

    /**
     * Only bind calls this, after confirming that none of the six child views is null.
     */
    private EducationBoCaiEditActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout bottom, @NonNull RoundTextView confirm, @NonNull TextView edit,
            @NonNull LinearLayout linear, @NonNull RecyclerView recycler, @NonNull ImageView select) {
        this.root = rootView;
        this.bottom = bottom;
        this.confirm = confirm;
        this.edit = edit;
        this.linear = linear;
        this.recycler = recycler;
        this.select = select;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static EducationBoCaiEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, attaching is impossible, so this overload always passes false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationBoCaiEditActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout root itself. Attaching with addView afterwards means a
        // caller asking to attach still gets a binding whose root is the inflated view, not
        // parent.
        View root = inflater.inflate(R.layout.education_bo_cai_edit_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationBoCaiEditActivityBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.bottom;
            LinearLayout bottom = rootView.findViewById(id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.confirm;
            // confirm is declared as RoundTextView, so a view with this id of another class fails
            // the generic findViewById assignment with ClassCastException.
            RoundTextView confirm = rootView.findViewById(id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.edit;
            TextView edit = rootView.findViewById(id);
            if (edit == null) {
                break missingId;
            }

            id = R.id.linear;
            LinearLayout linear = rootView.findViewById(id);
            if (linear == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.select;
            ImageView select = rootView.findViewById(id);
            if (select == null) {
                break missingId;
            }

            return new EducationBoCaiEditActivityBinding((ConstraintLayout) rootView, bottom, confirm,
                    edit, linear, recycler, select);
        }
        // If bottom is found but confirm is not, id equals R.id.confirm here, and getResourceName
        // turns it into the package:type/entry name appended to the decoded prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
