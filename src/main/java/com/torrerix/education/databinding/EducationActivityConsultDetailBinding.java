/*
 * Builds a binding for the education_activity_consult_detail layout that exposes six child views
 * (back image and text, collect image, content and title text, and a RoundConstraintLayout) beside
 * the root. inflate creates the view tree and delegates to bind, which resolves each ID in turn
 * and builds the instance through the private constructor only once every view exists. A missing
 * view makes bind throw with that view's resource name, so callers never receive a binding with
 * null fields.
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
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationActivityConsultDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView backView;

    @NonNull
    public final TextView backTextView;

    @NonNull
    public final ImageView collectView;

    @NonNull
    public final TextView contentView;

    @NonNull
    public final RoundConstraintLayout layoutView;

    @NonNull
    public final TextView titleView;

    /**
     * Arguments are stored by position, and four of them are TextView or ImageView pairs of the
     * same type, so passing them in the wrong order still compiles but swaps which view a field
     * refers to.
     */
    private EducationActivityConsultDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView backTv, @NonNull ImageView collect,
      @NonNull TextView content, @NonNull RoundConstraintLayout layout, @NonNull TextView title) {
        this.root = rootView;
        this.backView = back;
        this.backTextView = backTv;
        this.collectView = collect;
        this.contentView = content;
        this.layoutView = layout;
        this.titleView = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static EducationActivityConsultDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationActivityConsultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters during inflation, but the view is attached only by
        // the explicit addView below, so a true flag must come with a non-null parent.
        View root = inflater.inflate(R.layout.education_activity_consult_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationActivityConsultDetailBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block works as an early exit: the first null lookup breaks out with id
        // still set to that view's ID, and the lookups after it are skipped.
        missingId: {
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.back_tv;
            TextView backTv = rootView.findViewById(id);
            if (backTv == null) {
                break missingId;
            }

            id = R.id.collect;
            ImageView collect = rootView.findViewById(id);
            if (collect == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            // The ID named layout must resolve to a RoundConstraintLayout; the assignment has no
            // cast, so the generic findViewById infers the type, and a different view type with
            // this ID fails with ClassCastException.
            id = R.id.layout;
            RoundConstraintLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout, so the layout's top element has to be one.
            return new EducationActivityConsultDetailBinding((ConstraintLayout) rootView, back,
              backTv, collect, content, layout, title);
        }
        // Only a failed lookup gets here; the resource name of the last ID tried is appended to
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
