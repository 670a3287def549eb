/*
 * Gives typed references to six child views of the education_bo_cai_read_look_activity layout. The
 * inflate overloads inflate the layout and delegate to bind, which finds each child in order and
 * returns a binding only if all are present. Otherwise it throws a NullPointerException naming the
 * first id not found.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationBoCaiReadLookActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final RoundTextView button;

    @NonNull
    public final RoundImageView imageView;

    @NonNull
    public final LinearLayout linear;

    @NonNull
    public final RoundLinearLayout linearLayout28;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView textView;

    /**
     * Private; every instance is built by bind once all six lookups have succeeded.
     */
    private EducationBoCaiReadLookActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundTextView button, @NonNull RoundImageView imageView, @NonNull LinearLayout linear,
            @NonNull RoundLinearLayout linearLayout28, @NonNull TextView content,
            @NonNull TextView textView) {
        this.root = rootView;
        this.button = button;
        this.imageView = imageView;
        this.linear = linear;
        this.linearLayout28 = linearLayout28;
        this.content = content;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static EducationBoCaiReadLookActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationBoCaiReadLookActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate's return value as the layout root. When attachToParent is true the
        // root is added to parent afterwards, so getRoot still returns the inflated view.
        View root = inflater.inflate(R.layout.education_bo_cai_read_look_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationBoCaiReadLookActivityBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.button;
            RoundTextView button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }

            // imageView is typed RoundImageView here, so a view with this id of a plainer type
            // would fail the generic assignment with ClassCastException and not reach the null
            // check.
            id = R.id.imageView;
            RoundImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.linear;
            LinearLayout linear = rootView.findViewById(id);
            if (linear == null) {
                break missingId;
            }

            id = R.id.linearLayout28;
            RoundLinearLayout linearLayout28 = rootView.findViewById(id);
            if (linearLayout28 == null) {
                break missingId;
            }

            // The field content is filled from R.id.mContent, and textView below from
            // R.id.textview, so field names do not match the ids one to one.
            id = R.id.mContent;
            TextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.textview;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            // All six children exist at this point; the cast then assumes the root element is a
            // ConstraintLayout.
            return new EducationBoCaiReadLookActivityBinding((ConstraintLayout) rootView, button,
                    imageView, linear, linearLayout28, content, textView);
        }
        // For instance, if only mContent is missing, the first four checks pass, id stays
        // R.id.mContent, and its resource name is appended to the decoded prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
