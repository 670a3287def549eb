/*
 * Wraps one inflated learn-plan layout and exposes each of its 35 child views as a final public
 * field, so callers reach them without repeated lookups. Control flows from either inflate
 * overload into bind, which resolves every id under the given root in a fixed order and hands all
 * results to the private constructor. No instance therefore exists unless every view was found.
 * The root itself must be a ConstraintLayout because bind casts it. Once built, the fields never
 * change, so a binding stays tied to the one view tree it came from and a new tree needs a new
 * bind call.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;
import com.torrerix.education.view.RhombusView;

import unnamed.StringDecoder;

/**
 * A view binding class for the layout <code>education_view_learn_plan.xml</code>.
 */
@SuppressWarnings("unused")
public final class EducationViewLearnPlanBinding implements ViewBinding {

    /**
     * Holds the same view that was passed to bind, typed as the ConstraintLayout it was cast to;
     * it is reachable only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundTextView cancel;

    @NonNull
    public final ImageView continual1;

    @NonNull
    public final TextView continual1Tv;

    @NonNull
    public final ImageView continual2;

    @NonNull
    public final TextView continual2Tv;

    @NonNull
    public final ImageView continual3;

    @NonNull
    public final TextView continual3Tv;

    @NonNull
    public final ImageView continualIv;

    @NonNull
    public final ImageView correct1;

    @NonNull
    public final TextView correct1Tv;

    @NonNull
    public final ImageView correct2;

    @NonNull
    public final TextView correct2Tv;

    @NonNull
    public final ImageView correct3;

    @NonNull
    public final TextView correct3Tv;

    @NonNull
    public final ImageView correctIv;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView dateDetail;

    @NonNull
    public final TextView feel;

    @NonNull
    public final TextView feelContent;

    @NonNull
    public final EditText feelEt;

    /**
     * Typed as a ConstraintLayout Group, a helper that applies one visibility change to every view
     * it references, so toggling it changes several children at once rather than a single view.
     */
    @NonNull
    public final Group group;

    /**
     * Also a ConstraintLayout Group, so changing its visibility affects each view it references,
     * not just itself.
     */
    @NonNull
    public final Group groupCorrect;

    @NonNull
    public final RoundConstraintLayout honorLayout;

    @NonNull
    public final ImageView honorTopIv;

    @NonNull
    public final TextView learnTime;

    @NonNull
    public final RoundTextView plan;

    @NonNull
    public final TextView planDate;

    @NonNull
    public final RoundImageView planIv;

    @NonNull
    public final RoundConstraintLayout powerLayout;

    @NonNull
    public final ImageView powerTopIv;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final RhombusView rhombus;

    @NonNull
    public final RoundTextView save;

    @NonNull
    public final RoundConstraintLayout topPlan;

    @NonNull
    public final TextView tv;

    /**
     * Private, so bind is the only way to obtain an instance, and bind only calls it once every
     * lookup has returned a non-null view. Many parameters share ImageView or TextView, so the
     * argument list at the end of bind must follow this exact order. A swap would still compile
     * but would silently put views into the wrong fields.
     */
    private EducationViewLearnPlanBinding(@NonNull ConstraintLayout rootView,
        @NonNull RoundTextView cancel, @NonNull ImageView continual1,
        @NonNull TextView continual1Tv, @NonNull ImageView continual2,
        @NonNull TextView continual2Tv, @NonNull ImageView continual3,
        @NonNull TextView continual3Tv, @NonNull ImageView continualIv,
        @NonNull ImageView correct1, @NonNull TextView correct1Tv, @NonNull ImageView correct2,
        @NonNull TextView correct2Tv, @NonNull ImageView correct3, @NonNull TextView correct3Tv,
        @NonNull ImageView correctIv, @NonNull TextView date, @NonNull TextView dateDetail,
        @NonNull TextView feel, @NonNull TextView feelContent, @NonNull EditText feelEt,
        @NonNull Group group, @NonNull Group groupCorrect,
        @NonNull RoundConstraintLayout honorLayout, @NonNull ImageView honorTopIv,
        @NonNull TextView learnTime, @NonNull RoundTextView plan, @NonNull TextView planDate,
        @NonNull RoundImageView planIv, @NonNull RoundConstraintLayout powerLayout,
        @NonNull ImageView powerTopIv, @NonNull RecyclerView recycler, @NonNull RhombusView rhombus,
        @NonNull RoundTextView save, @NonNull RoundConstraintLayout topPlan, @NonNull TextView tv) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.continual1 = continual1;
        this.continual1Tv = continual1Tv;
        this.continual2 = continual2;
        this.continual2Tv = continual2Tv;
        this.continual3 = continual3;
        this.continual3Tv = continual3Tv;
        this.continualIv = continualIv;
        this.correct1 = correct1;
        this.correct1Tv = correct1Tv;
        this.correct2 = correct2;
        this.correct2Tv = correct2Tv;
        this.correct3 = correct3;
        this.correct3Tv = correct3Tv;
        this.correctIv = correctIv;
        this.date = date;
        this.dateDetail = dateDetail;
        this.feel = feel;
        this.feelContent = feelContent;
        this.feelEt = feelEt;
        this.group = group;
        this.groupCorrect = groupCorrect;
        this.honorLayout = honorLayout;
        this.honorTopIv = honorTopIv;
        this.learnTime = learnTime;
        this.plan = plan;
        this.planDate = planDate;
        this.planIv = planIv;
        this.powerLayout = powerLayout;
        this.powerTopIv = powerTopIv;
        this.recycler = recycler;
        this.rhombus = rhombus;
        this.save = save;
        this.topPlan = topPlan;
        this.tv = tv;
    }

    /**
     * Returns the top of the bound hierarchy, which is the view a caller adds to a window or
     * parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout with the given inflater, without a parent.
     */
    @NonNull
    public static EducationViewLearnPlanBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root is detached and gets no layout
        // params derived from any parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout with the given inflater and adds it to the parent
     * if attachToParent is <code>true</code>.
     *
     * @param attachToParent Indicates if the view should get attached to the given parent
     */
    @NonNull
    public static EducationViewLearnPlanBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater build layout params from the parent
        // while leaving attachment to the step below.
        View view = inflater.inflate(R.layout.education_view_learn_plan, parent, false);
        if (attachToParent) {
            // Attachment happens before bind runs, so if a lookup later fails, the view is already
            // in the parent when the exception propagates.
            parent.addView(view);
        }
        // Runs the same validation as an external bind call, so a layout lacking any required id
        // fails here with the exception built at the end of bind.
        return bind(view);
    }

    /**
     * The method requires a view hierarchy that matches the layout associated with this binding class.
     *
     * @param rootView the view with which the binding is initialized
     * @return bound view
     * @throws NullPointerException if a required view is missing
     */
    @NonNull
    public static EducationViewLearnPlanBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block and reassigned before each lookup, so after a break
        // it still holds the id that was not found.
        int id;
        // The labeled block gives every failed lookup a single exit. A null breaks out to the
        // error path, while success returns from inside, so the code after the block runs only on
        // failure.
        missingId:
        {
            // Lookups run in a fixed order and stop at the first null, so only one missing id is
            // ever reported. For example, if both date and tv were absent, the exception names
            // date because it is checked earlier.
            id = R.id.cancel;
            // findViewById searches the root and its descendants, and its result is assigned to
            // the declared subtype. A view with this id but an unrelated class fails with a
            // ClassCastException rather than taking the missing-id path.
            RoundTextView cancel = rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.continual1;
            ImageView continual1 = rootView.findViewById(id);
            if (continual1 == null) {
                break missingId;
            }

            id = R.id.continual1_tv;
            TextView continual1Tv = rootView.findViewById(id);
            if (continual1Tv == null) {
                break missingId;
            }

            id = R.id.continual2;
            ImageView continual2 = rootView.findViewById(id);
            if (continual2 == null) {
                break missingId;
            }

            id = R.id.continual2_tv;
            TextView continual2Tv = rootView.findViewById(id);
            if (continual2Tv == null) {
                break missingId;
            }

            id = R.id.continual3;
            ImageView continual3 = rootView.findViewById(id);
            if (continual3 == null) {
                break missingId;
            }

            id = R.id.continual3_tv;
            TextView continual3Tv = rootView.findViewById(id);
            if (continual3Tv == null) {
                break missingId;
            }

            id = R.id.continual_iv;
            ImageView continualIv = rootView.findViewById(id);
            if (continualIv == null) {
                break missingId;
            }

            id = R.id.correct1;
            ImageView correct1 = rootView.findViewById(id);
            if (correct1 == null) {
                break missingId;
            }

            id = R.id.correct1_tv;
            TextView correct1Tv = rootView.findViewById(id);
            if (correct1Tv == null) {
                break missingId;
            }

            id = R.id.correct2;
            ImageView correct2 = rootView.findViewById(id);
            if (correct2 == null) {
                break missingId;
            }

            id = R.id.correct2_tv;
            TextView correct2Tv = rootView.findViewById(id);
            if (correct2Tv == null) {
                break missingId;
            }

            id = R.id.correct3;
            ImageView correct3 = rootView.findViewById(id);
            if (correct3 == null) {
                break missingId;
            }

            id = R.id.correct3_tv;
            TextView correct3Tv = rootView.findViewById(id);
            if (correct3Tv == null) {
                break missingId;
            }

            id = R.id.correct_iv;
            ImageView correctIv = rootView.findViewById(id);
            if (correctIv == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = rootView.findViewById(id);
            if (date == null) {
                break missingId;
            }

            id = R.id.date_detail;
            TextView dateDetail = rootView.findViewById(id);
            if (dateDetail == null) {
                break missingId;
            }

            id = R.id.feel;
            TextView feel = rootView.findViewById(id);
            if (feel == null) {
                break missingId;
            }

            id = R.id.feel_content;
            TextView feelContent = rootView.findViewById(id);
            if (feelContent == null) {
                break missingId;
            }

            id = R.id.feel_et;
            EditText feelEt = rootView.findViewById(id);
            if (feelEt == null) {
                break missingId;
            }

            // The Group helpers are looked up like ordinary children, so a layout without either
            // one fails binding even when the views they reference are present.
            id = R.id.group;
            Group group = rootView.findViewById(id);
            if (group == null) {
                break missingId;
            }

            id = R.id.group_correct;
            Group groupCorrect = rootView.findViewById(id);
            if (groupCorrect == null) {
                break missingId;
            }

            id = R.id.honor_layout;
            RoundConstraintLayout honorLayout = rootView.findViewById(id);
            if (honorLayout == null) {
                break missingId;
            }

            id = R.id.honor_top_iv;
            ImageView honorTopIv = rootView.findViewById(id);
            if (honorTopIv == null) {
                break missingId;
            }

            id = R.id.learn_time;
            TextView learnTime = rootView.findViewById(id);
            if (learnTime == null) {
                break missingId;
            }

            id = R.id.plan;
            RoundTextView plan = rootView.findViewById(id);
            if (plan == null) {
                break missingId;
            }

            id = R.id.plan_date;
            TextView planDate = rootView.findViewById(id);
            if (planDate == null) {
                break missingId;
            }

            id = R.id.plan_iv;
            RoundImageView planIv = rootView.findViewById(id);
            if (planIv == null) {
                break missingId;
            }

            id = R.id.power_layout;
            RoundConstraintLayout powerLayout = rootView.findViewById(id);
            if (powerLayout == null) {
                break missingId;
            }

            id = R.id.power_top_iv;
            ImageView powerTopIv = rootView.findViewById(id);
            if (powerTopIv == null) {
                break missingId;
            }

            id = R.id.recycler;
            // The RecyclerView is only located here; it gets no adapter or layout manager from
            // this class.
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.rhombus;
            RhombusView rhombus = rootView.findViewById(id);
            if (rhombus == null) {
                break missingId;
            }

            id = R.id.save;
            RoundTextView save = rootView.findViewById(id);
            if (save == null) {
                break missingId;
            }

            id = R.id.top_plan;
            RoundConstraintLayout topPlan = rootView.findViewById(id);
            if (topPlan == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = rootView.findViewById(id);
            if (tv == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be a ConstraintLayout; any other root
            // type throws ClassCastException here, after all lookups have already succeeded.
            return new EducationViewLearnPlanBinding((ConstraintLayout) rootView, cancel,
                continual1, continual1Tv, continual2, continual2Tv, continual3, continual3Tv,
                continualIv, correct1, correct1Tv, correct2, correct2Tv, correct3, correct3Tv,
                correctIv, date, dateDetail, feel, feelContent, feelEt, group, groupCorrect,
                honorLayout, honorTopIv, learnTime, plan, planDate, planIv, powerLayout, powerTopIv,
                recycler, rhombus, save, topPlan, tv);
        }
        // getResourceName turns the integer id left from the failed lookup into its full
        // package:type/entry name, so the message identifies which child was absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, keeping the NonNull contract of bind. The message is
        // the text returned by StringDecoder followed by the resource name.
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
