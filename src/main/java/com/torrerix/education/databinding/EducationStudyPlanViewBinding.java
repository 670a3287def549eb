/*
 * Gives typed access to the children of the education_study_plan_view layout. That layout holds
 * two RoundConstraintLayout containers, an image, several text and rounded text views, and a plain
 * View. Both inflate overloads inflate the layout and delegate to bind; bind can also take a root
 * inflated elsewhere. bind looks up all eleven ids in a fixed order and builds the binding only if
 * every one resolves. Otherwise it throws a NullPointerException that names the first missing id.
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
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationStudyPlanViewBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts its argument to ConstraintLayout, so this works only when
     * the layout root is a ConstraintLayout or a subclass.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * addPlanContainer and planContainer are both RoundConstraintLayout and are told apart only by
     * their ids.
     */
    @NonNull
    public final RoundConstraintLayout addPlanContainer;

    @NonNull
    public final ImageView planImg;

    @NonNull
    public final RoundConstraintLayout planContainer;

    @NonNull
    public final TextView planState;

    @NonNull
    public final RoundTextView addNow;

    /**
     * The field keeps the id's spelling, addPlaneTip, from R.id.tvAddPlaneTip; renaming the field
     * does not change the id that bind looks up.
     */
    @NonNull
    public final TextView addPlaneTip;

    @NonNull
    public final RoundTextView editPlan;

    @NonNull
    public final TextView more;

    @NonNull
    public final RoundTextView planDate;

    @NonNull
    public final RoundTextView planTitle;

    /**
     * Typed as plain View, so any widget class under R.id.view passes the lookup without a cast
     * failure.
     */
    @NonNull
    public final View view;

    /**
     * Parameters carry the id names (ivPlan, tvAddNow, tvMore) and are stored under fields without
     * the iv or tv prefix, e.g. tvPlanTitle into planTitle.
     */
    private EducationStudyPlanViewBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull RoundConstraintLayout addPlanContainer, @NonNull ImageView ivPlan,
                                          @NonNull RoundConstraintLayout planContainer, @NonNull TextView planState, @NonNull RoundTextView tvAddNow,
                                          @NonNull TextView tvAddPlaneTip, @NonNull RoundTextView tvEditPlan, @NonNull TextView tvMore,
                                          @NonNull RoundTextView tvPlanDate, @NonNull RoundTextView tvPlanTitle, @NonNull View view) {
        this.rootView = rootView;
        this.addPlanContainer = addPlanContainer;
        this.planImg = ivPlan;
        this.planContainer = planContainer;
        this.planState = planState;
        this.addNow = tvAddNow;
        this.addPlaneTip = tvAddPlaneTip;
        this.editPlan = tvEditPlan;
        this.more = tvMore;
        this.planDate = tvPlanDate;
        this.planTitle = tvPlanTitle;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationStudyPlanViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationStudyPlanViewBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when non-null, lets the inflater build layout params for the root; attaching is
        // left to the addView call below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.education_study_plan_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so a failing bind can leave the root already
        // attached to parent.
        return bind(root);
    }

    @NonNull
    public static EducationStudyPlanViewBinding bind(@NonNull View rootView) {
        // Resolves each child by id; the first one not found is reported by its resource name.
        int id;
        // Every null check breaks to the same exit with id holding the failed lookup; control
        // reaches the return inside the block only when all eleven views resolve.
        missingId: {
            id = R.id.addPlanContainer;
            RoundConstraintLayout addPlanContainer = rootView.findViewById(id);
            if (addPlanContainer == null) {
                break missingId;
            }

            id = R.id.ivPlan;
            ImageView ivPlan = rootView.findViewById(id);
            if (ivPlan == null) {
                break missingId;
            }

            id = R.id.planContainer;
            RoundConstraintLayout planContainer = rootView.findViewById(id);
            if (planContainer == null) {
                break missingId;
            }

            id = R.id.planState;
            TextView planState = rootView.findViewById(id);
            if (planState == null) {
                break missingId;
            }

            id = R.id.tvAddNow;
            RoundTextView tvAddNow = rootView.findViewById(id);
            if (tvAddNow == null) {
                break missingId;
            }

            id = R.id.tvAddPlaneTip;
            TextView tvAddPlaneTip = rootView.findViewById(id);
            if (tvAddPlaneTip == null) {
                break missingId;
            }

            id = R.id.tvEditPlan;
            RoundTextView tvEditPlan = rootView.findViewById(id);
            if (tvEditPlan == null) {
                break missingId;
            }

            id = R.id.tvMore;
            TextView tvMore = rootView.findViewById(id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tvPlanDate;
            RoundTextView tvPlanDate = rootView.findViewById(id);
            if (tvPlanDate == null) {
                break missingId;
            }

            id = R.id.tvPlanTitle;
            RoundTextView tvPlanTitle = rootView.findViewById(id);
            if (tvPlanTitle == null) {
                break missingId;
            }

            // Looked up last, so R.id.view is reported only when every other id resolved.
            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            return new EducationStudyPlanViewBinding((ConstraintLayout) rootView, addPlanContainer,
                    ivPlan, planContainer, planState, tvAddNow, tvAddPlaneTip, tvEditPlan, tvMore,
                    tvPlanDate, tvPlanTitle, view);
        }
        // For a root lacking tvMore, lookup stops at the eighth check, and the message ends with
        // the resource name for tvMore in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("")
                .concat(missingId));
    }
}
