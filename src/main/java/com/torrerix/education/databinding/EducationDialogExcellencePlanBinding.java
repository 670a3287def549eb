/*
 * Holds typed references to the root ConstraintLayout of the education_dialog_excellence_plan
 * layout and to twelve views inside it, among them a RecyclerView and a LinearLayout. Both inflate
 * methods feed the inflated root into bind, which is also the entry point for a view inflated
 * elsewhere. bind resolves the ids one after another, stops at the first one that is absent and
 * throws with that id's resource name, so construction happens only when every reference is
 * present.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationDialogExcellencePlanBinding implements ViewBinding {
    /**
     * Reachable only through getRoot; it is the same view that bind was called with.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView bg;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView certain;

    @NonNull
    public final TextView date;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView iv2;

    @NonNull
    public final RoundConstraintLayout layout;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView up;

    @NonNull
    public final LinearLayout week;

    /**
     * Called only from bind after each lookup has succeeded, which is what makes the NonNull
     * annotations on the fields hold.
     */
    private EducationDialogExcellencePlanBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView back, @NonNull TextView bg, @NonNull TextView cancel,
            @NonNull TextView certain, @NonNull TextView date, @NonNull ImageView iv1,
            @NonNull ImageView iv2, @NonNull RoundConstraintLayout layout,
            @NonNull RecyclerView recycler, @NonNull TextView title, @NonNull ImageView up,
            @NonNull LinearLayout week) {
        this.root = rootView;
        this.back = back;
        this.bg = bg;
        this.cancel = cancel;
        this.certain = certain;
        this.date = date;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.layout = layout;
        this.recycler = recycler;
        this.title = title;
        this.up = up;
        this.week = week;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static EducationDialogExcellencePlanBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationDialogExcellencePlanBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater only so it can supply layout params; attaching is done
        // by hand below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.education_dialog_excellence_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationDialogExcellencePlanBinding bind(@NonNull View rootView) {

        // Updated before every lookup so that, after a break, it still identifies the view that
        // was not found.
        int id;

        // Lookups run in declaration order from back to week; if back through layout all resolve
        // but recycler does not, control leaves here with id equal to R.id.recycler and nothing is
        // constructed.
        missingId: {
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.bg;
            TextView bg = rootView.findViewById(id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.cancel;
            TextView cancel = rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.certain;
            TextView certain = rootView.findViewById(id);
            if (certain == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = rootView.findViewById(id);
            if (date == null) {
                break missingId;
            }

            id = R.id.iv1;
            ImageView iv1 = rootView.findViewById(id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv2;
            ImageView iv2 = rootView.findViewById(id);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.layout;
            RoundConstraintLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.up;
            ImageView up = rootView.findViewById(id);
            if (up == null) {
                break missingId;
            }

            id = R.id.week;
            LinearLayout week = rootView.findViewById(id);
            if (week == null) {
                break missingId;
            }

            // The cast assumes the layout's top view is a ConstraintLayout; a different root type
            // raises ClassCastException at this point.
            return new EducationDialogExcellencePlanBinding((ConstraintLayout) rootView, back, bg,
                    cancel, certain, date, iv1, iv2, layout, recycler, title, up, week);
        }
        // Reached only through a break; the resource name is appended to the StringDecoder.decode
        // result to form the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
