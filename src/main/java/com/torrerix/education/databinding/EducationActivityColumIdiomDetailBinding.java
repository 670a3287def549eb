/*
 * Holds typed references to the views of the idiom detail layout. These are the root
 * ConstraintLayout, four included idiom sub-layouts (each wrapped in its own
 * ComponentIncludeIdiomBinding), an inner ConstraintLayout, a back ImageView, and a set of
 * TextViews. Both inflate overloads inflate the layout and hand the root to bind. bind looks up
 * each id in a fixed order and builds the object only when every view is found. On the first
 * missing id it throws a NullPointerException whose message ends with that id's resource name. All
 * fields are final and set once in the private constructor.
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

import com.torrerix.component.databinding.ComponentIncludeIdiomBinding;
import com.torrerix.education.R;

import unnamed.StringDecoder;

/**
 * Instances come only from bind, so every non-null field refers to a view inside the root returned
 * by getRoot.
 */
public final class EducationActivityColumIdiomDetailBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Wraps the included idiom_1 layout. Its inner views are reached through this nested binding,
     * not through fields of this class.
     */
    @NonNull
    public final ComponentIncludeIdiomBinding idiom1;

    @NonNull
    public final ComponentIncludeIdiomBinding idiom2;

    @NonNull
    public final ComponentIncludeIdiomBinding idiom3;

    @NonNull
    public final ComponentIncludeIdiomBinding idiom4;

    @NonNull
    public final ConstraintLayout idiomLayout1;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView pinyin1;

    @NonNull
    public final TextView pinyin2;

    @NonNull
    public final TextView pinyin3;

    @NonNull
    public final TextView pinyin4;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvCorrect;

    @NonNull
    public final TextView tvCorrectTip;

    @NonNull
    public final TextView tvDiscriminate;

    @NonNull
    public final TextView tvDiscriminateTip;

    @NonNull
    public final TextView tvExample;

    @NonNull
    public final TextView tvExampleTip;

    @NonNull
    public final TextView tvExplain;

    @NonNull
    public final TextView tvExplainTip;

    @NonNull
    public final TextView tvFrom;

    @NonNull
    public final TextView tvFromTip;

    @NonNull
    public final TextView tvRiddle;

    @NonNull
    public final TextView tvRiddleTip;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUse;

    @NonNull
    public final TextView tvUseTip;

    /**
     * Stores the arguments unchanged. bind has already checked that each one is non-null.
     */
    private EducationActivityColumIdiomDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ComponentIncludeIdiomBinding idiom1, @NonNull ComponentIncludeIdiomBinding idiom2,
            @NonNull ComponentIncludeIdiomBinding idiom3, @NonNull ComponentIncludeIdiomBinding idiom4,
            @NonNull ConstraintLayout idiomLayout1, @NonNull ImageView ivBack, @NonNull TextView pinyin1,
            @NonNull TextView pinyin2, @NonNull TextView pinyin3, @NonNull TextView pinyin4,
            @NonNull TextView tvBack, @NonNull TextView tvCorrect, @NonNull TextView tvCorrectTip,
            @NonNull TextView tvDiscriminate, @NonNull TextView tvDiscriminateTip,
            @NonNull TextView tvExample, @NonNull TextView tvExampleTip, @NonNull TextView tvExplain,
            @NonNull TextView tvExplainTip, @NonNull TextView tvFrom, @NonNull TextView tvFromTip,
            @NonNull TextView tvRiddle, @NonNull TextView tvRiddleTip, @NonNull TextView tvTitle,
            @NonNull TextView tvUse, @NonNull TextView tvUseTip) {
        this.rootView = rootView;
        this.idiom1 = idiom1;
        this.idiom2 = idiom2;
        this.idiom3 = idiom3;
        this.idiom4 = idiom4;
        this.idiomLayout1 = idiomLayout1;
        this.ivBack = ivBack;
        this.pinyin1 = pinyin1;
        this.pinyin2 = pinyin2;
        this.pinyin3 = pinyin3;
        this.pinyin4 = pinyin4;
        this.tvBack = tvBack;
        this.tvCorrect = tvCorrect;
        this.tvCorrectTip = tvCorrectTip;
        this.tvDiscriminate = tvDiscriminate;
        this.tvDiscriminateTip = tvDiscriminateTip;
        this.tvExample = tvExample;
        this.tvExampleTip = tvExampleTip;
        this.tvExplain = tvExplain;
        this.tvExplainTip = tvExplainTip;
        this.tvFrom = tvFrom;
        this.tvFromTip = tvFromTip;
        this.tvRiddle = tvRiddle;
        this.tvRiddleTip = tvRiddleTip;
        this.tvTitle = tvTitle;
        this.tvUse = tvUse;
        this.tvUseTip = tvUseTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view that was passed to bind, cast to ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static EducationActivityColumIdiomDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attachment means the root gets no layout params from a parent
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationActivityColumIdiomDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is always inflated without attaching. It is then added to the parent only when
        // attachToParent is true, and bind runs after that either way.
        View root = inflater.inflate(R.layout.education_activity_colum_idiom_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The new root goes straight into bind, so a layout lacking any of the expected ids fails
        // here rather than later.
        return bind(root);
    }

    @NonNull
    public static EducationActivityColumIdiomDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by resource name.
        int id;
        // A break out of this labeled block skips the constructor call and goes to the error path.
        // At that point id still holds the id whose lookup returned null.
        missingId: {
            id = R.id.idiom_1;
            View idiom1;
            idiom1 = rootView.findViewById(id);
            if (idiom1 == null) {
                break missingId;
            }
            ComponentIncludeIdiomBinding binding_idiom1;
            // The found view is handed to the nested binding's own bind. That call does the
            // lookups inside the included layout.
            binding_idiom1 = ComponentIncludeIdiomBinding.bind(idiom1);

            id = R.id.idiom_2;
            View idiom2;
            idiom2 = rootView.findViewById(id);
            if (idiom2 == null) {
                break missingId;
            }
            ComponentIncludeIdiomBinding binding_idiom2;
            binding_idiom2 = ComponentIncludeIdiomBinding.bind(idiom2);

            id = R.id.idiom_3;
            View idiom3;
            idiom3 = rootView.findViewById(id);
            if (idiom3 == null) {
                break missingId;
            }
            ComponentIncludeIdiomBinding binding_idiom3;
            binding_idiom3 = ComponentIncludeIdiomBinding.bind(idiom3);

            id = R.id.idiom_4;
            View idiom4;
            idiom4 = rootView.findViewById(id);
            if (idiom4 == null) {
                break missingId;
            }
            ComponentIncludeIdiomBinding binding_idiom4;
            binding_idiom4 = ComponentIncludeIdiomBinding.bind(idiom4);

            // The checks run in this order. If both idiom_layout1 and ivBack are missing, only
            // idiom_layout1 is reported.
            id = R.id.idiom_layout1;
            ConstraintLayout idiomLayout1;
            idiomLayout1 = rootView.findViewById(id);
            if (idiomLayout1 == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack;
            ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.pinyin_1;
            TextView pinyin1;
            pinyin1 = rootView.findViewById(id);
            if (pinyin1 == null) {
                break missingId;
            }

            id = R.id.pinyin_2;
            TextView pinyin2;
            pinyin2 = rootView.findViewById(id);
            if (pinyin2 == null) {
                break missingId;
            }

            id = R.id.pinyin_3;
            TextView pinyin3;
            pinyin3 = rootView.findViewById(id);
            if (pinyin3 == null) {
                break missingId;
            }

            id = R.id.pinyin_4;
            TextView pinyin4;
            pinyin4 = rootView.findViewById(id);
            if (pinyin4 == null) {
                break missingId;
            }

            id = R.id.tvBack;
            TextView tvBack;
            tvBack = rootView.findViewById(id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tvCorrect;
            TextView tvCorrect;
            tvCorrect = rootView.findViewById(id);
            if (tvCorrect == null) {
                break missingId;
            }

            id = R.id.tvCorrectTip;
            TextView tvCorrectTip;
            tvCorrectTip = rootView.findViewById(id);
            if (tvCorrectTip == null) {
                break missingId;
            }

            id = R.id.tvDiscriminate;
            TextView tvDiscriminate;
            tvDiscriminate = rootView.findViewById(id);
            if (tvDiscriminate == null) {
                break missingId;
            }

            id = R.id.tvDiscriminateTip;
            TextView tvDiscriminateTip;
            tvDiscriminateTip = rootView.findViewById(id);
            if (tvDiscriminateTip == null) {
                break missingId;
            }

            id = R.id.tvExample;
            TextView tvExample;
            tvExample = rootView.findViewById(id);
            if (tvExample == null) {
                break missingId;
            }

            id = R.id.tvExampleTip;
            TextView tvExampleTip;
            tvExampleTip = rootView.findViewById(id);
            if (tvExampleTip == null) {
                break missingId;
            }

            id = R.id.tvExplain;
            TextView tvExplain;
            tvExplain = rootView.findViewById(id);
            if (tvExplain == null) {
                break missingId;
            }

            id = R.id.tvExplainTip;
            TextView tvExplainTip;
            tvExplainTip = rootView.findViewById(id);
            if (tvExplainTip == null) {
                break missingId;
            }

            id = R.id.tvFrom;
            TextView tvFrom;
            tvFrom = rootView.findViewById(id);
            if (tvFrom == null) {
                break missingId;
            }

            id = R.id.tvFromTip;
            TextView tvFromTip;
            tvFromTip = rootView.findViewById(id);
            if (tvFromTip == null) {
                break missingId;
            }

            id = R.id.tvRiddle;
            TextView tvRiddle;
            tvRiddle = rootView.findViewById(id);
            if (tvRiddle == null) {
                break missingId;
            }

            id = R.id.tvRiddleTip;
            TextView tvRiddleTip;
            tvRiddleTip = rootView.findViewById(id);
            if (tvRiddleTip == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle;
            tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvUse;
            TextView tvUse;
            tvUse = rootView.findViewById(id);
            if (tvUse == null) {
                break missingId;
            }

            id = R.id.tvUseTip;
            TextView tvUseTip;
            tvUseTip = rootView.findViewById(id);
            if (tvUseTip == null) {
                break missingId;
            }

            // The cast needs the root of the bound view to be a ConstraintLayout. Any other root
            // type raises ClassCastException even when all ids are present.
            return new EducationActivityColumIdiomDetailBinding((ConstraintLayout) rootView,
                    binding_idiom1, binding_idiom2, binding_idiom3, binding_idiom4, idiomLayout1,
                    ivBack, pinyin1, pinyin2, pinyin3, pinyin4, tvBack, tvCorrect, tvCorrectTip,
                    tvDiscriminate, tvDiscriminateTip, tvExample, tvExampleTip, tvExplain,
                    tvExplainTip, tvFrom, tvFromTip, tvRiddle, tvRiddleTip, tvTitle, tvUse,
                    tvUseTip);
        }
        // The numeric id is turned into its full resource name, so the message names the layout
        // view that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is thrown because a required view was null. The message ends with
        // the resource name found above.
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
