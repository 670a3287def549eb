/*
 * Binds the three views of the step_five_guide_item layout: a content text, a detail text and a
 * title button. inflate builds the layout and passes the root to bind, which finds each child by
 * id and then creates the instance. Because the root is not attached to a parent unless asked, the
 * binding can be made for each item of a list and attached by its container.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringDecoder;

// 指导页
public final class StepFiveGuideItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final RoundTextView titleButton;

    /**
     * Only bind calls this, and only after all three lookups have returned views.
     */
    private StepFiveGuideItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView stepFiveGuideAdapterContent, @NonNull TextView stepFiveGuideAdapterDetail,
            @NonNull RoundTextView stepFiveGuideAdapterTitle) {
        this.rootLayout = rootView;
        this.contentText = stepFiveGuideAdapterContent;
        this.detailText = stepFiveGuideAdapterDetail;
        this.titleButton = stepFiveGuideAdapterTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static StepFiveGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StepFiveGuideItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so that the item root, not the parent, is returned; passing parent still
        // gives the root its layout params.
        View root = inflater.inflate(R.layout.step_five_guide_item, parent, false);
        // attachToParent must not be true with a null parent, since addView is then called on
        // null.
        if (attachToParent) {
            parent.addView(root);
        }
        return StepFiveGuideItemBinding.bind(root);
    }

    @NonNull
    public static StepFiveGuideItemBinding bind(@NonNull View rootView) {
        int id;
        // Checks run content, detail, title; the first null one skips the return, so a missing
        // detail view is reported even if the title is missing too.
        missingId: {
            id = R.id.step_five_guide_adapter_content;
            TextView stepFiveGuideAdapterContent = rootView.findViewById(id);
            if (stepFiveGuideAdapterContent == null) {
                break missingId;
            }

            id = R.id.step_five_guide_adapter_detail;
            TextView stepFiveGuideAdapterDetail = rootView.findViewById(id);
            if (stepFiveGuideAdapterDetail == null) {
                break missingId;
            }

            id = R.id.step_five_guide_adapter_title;
            RoundTextView stepFiveGuideAdapterTitle = rootView.findViewById(id);
            if (stepFiveGuideAdapterTitle == null) {
                break missingId;
            }

            // The item root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new StepFiveGuideItemBinding((ConstraintLayout) rootView, stepFiveGuideAdapterContent,
                    stepFiveGuideAdapterDetail, stepFiveGuideAdapterTitle);
        }
        // id still holds the id of the failed lookup, so the message ends with that view's
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
