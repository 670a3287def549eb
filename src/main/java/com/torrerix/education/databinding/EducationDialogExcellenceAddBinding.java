/*
 * Wraps the view tree of the education_dialog_excellence_add layout and exposes sixteen of its
 * descendants as typed final fields, next to the root ConstraintLayout. Callers either inflate the
 * layout through one of the two inflate methods, which both end in bind, or pass an already
 * inflated view straight to bind. bind looks up each id in a fixed order and builds the instance
 * only after every lookup succeeds, so a returned binding never holds a null view. The first id
 * that cannot be found ends the lookups and is reported by resource name in a
 * NullPointerException.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationDialogExcellenceAddBinding implements ViewBinding {
    /**
     * The view bind received, kept private and handed out only through getRoot; every public field
     * below was found by id starting from it.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final RoundTextView cancel;

    @NonNull
    public final RoundTextView cancelBg;

    @NonNull
    public final RoundTextView certain;

    @NonNull
    public final ImageView close;

    @NonNull
    public final RoundConstraintLayout layout;

    @NonNull
    public final RoundTextView selectType;

    @NonNull
    public final RoundTextView spinnerBg;

    @NonNull
    public final RoundConstraintLayout spinnerLayout;

    @NonNull
    public final RoundTextView tv1;

    @NonNull
    public final RoundTextView tv2;

    @NonNull
    public final RoundTextView tv3;

    @NonNull
    public final RoundTextView tv4;

    @NonNull
    public final TextView typeTv;

    @NonNull
    public final RoundEditText workEt;

    @NonNull
    public final TextView workTv;

    /**
     * Private so that instances come only from bind, which has already checked that none of these
     * arguments is null.
     */
    private EducationDialogExcellenceAddBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView arrow, @NonNull RoundTextView cancel,
            @NonNull RoundTextView cancelBg, @NonNull RoundTextView certain,
            @NonNull ImageView close, @NonNull RoundConstraintLayout layout,
            @NonNull RoundTextView selectType, @NonNull RoundTextView spinnerBg,
            @NonNull RoundConstraintLayout spinnerLayout, @NonNull RoundTextView tv1,
            @NonNull RoundTextView tv2, @NonNull RoundTextView tv3, @NonNull RoundTextView tv4,
            @NonNull TextView typeTv, @NonNull RoundEditText workEt, @NonNull TextView workTv) {
        this.root = rootView;
        this.arrow = arrow;
        this.cancel = cancel;
        this.cancelBg = cancelBg;
        this.certain = certain;
        this.close = close;
        this.layout = layout;
        this.selectType = selectType;
        this.spinnerBg = spinnerBg;
        this.spinnerLayout = spinnerLayout;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.typeTv = typeTv;
        this.workEt = workEt;
        this.workTv = workTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static EducationDialogExcellenceAddBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationDialogExcellenceAddBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from
        // parent while leaving the attaching to the step below; parent must be non-null whenever
        // attachToParent is true, or addView fails with a NullPointerException.
        View root = inflater.inflate(R.layout.education_dialog_excellence_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The fresh root goes through the same checks as any other view handed to bind.
        return bind(root);
    }

    @NonNull
    public static EducationDialogExcellenceAddBinding bind(@NonNull View rootView) {

        // Holds the id of the most recent lookup, so after a break it names exactly the view that
        // was missing.
        int id;

        // Each break leaves this labeled block early and skips the constructor, and leaving the
        // block is the only way to reach the throw below. Checks run in field order, so when
        // several views are missing only the first is reported: if arrow and cancel are found but
        // cancel_bg is not, id is R.id.cancel_bg when the block exits.
        missingId: {
            id = R.id.arrow;
            ImageView arrow = rootView.findViewById(id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.cancel;
            RoundTextView cancel = rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.cancel_bg;
            RoundTextView cancelBg = rootView.findViewById(id);
            if (cancelBg == null) {
                break missingId;
            }

            id = R.id.certain;
            RoundTextView certain = rootView.findViewById(id);
            if (certain == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.layout;
            RoundConstraintLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.select_type;
            RoundTextView selectType = rootView.findViewById(id);
            if (selectType == null) {
                break missingId;
            }

            id = R.id.spinner_bg;
            RoundTextView spinnerBg = rootView.findViewById(id);
            if (spinnerBg == null) {
                break missingId;
            }

            id = R.id.spinner_layout;
            RoundConstraintLayout spinnerLayout = rootView.findViewById(id);
            if (spinnerLayout == null) {
                break missingId;
            }

            id = R.id.tv1;
            RoundTextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            RoundTextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv3;
            RoundTextView tv3 = rootView.findViewById(id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv4;
            RoundTextView tv4 = rootView.findViewById(id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.type_tv;
            TextView typeTv = rootView.findViewById(id);
            if (typeTv == null) {
                break missingId;
            }

            id = R.id.work_et;
            RoundEditText workEt = rootView.findViewById(id);
            if (workEt == null) {
                break missingId;
            }

            id = R.id.work_tv;
            TextView workTv = rootView.findViewById(id);
            if (workTv == null) {
                break missingId;
            }

            // The cast expects the root itself to be a ConstraintLayout; any other root type
            // throws ClassCastException here even though all the children were found.
            return new EducationDialogExcellenceAddBinding((ConstraintLayout) rootView, arrow,
                    cancel, cancelBg, certain, close, layout, selectType, spinnerBg, spinnerLayout,
                    tv1, tv2, tv3, tv4, typeTv, workEt, workTv);
        }
        // getResourceName turns the numeric id into a readable name of the form
        // package:id/cancel_bg for the example above.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the StringDecoder.decode result with the resource name appended, so a
        // missing view shows up as this exception from bind and never as a null field later.
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
