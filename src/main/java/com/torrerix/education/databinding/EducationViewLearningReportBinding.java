/*
 * Binds the learning-report layout and exposes its ten child views as final public fields, reached
 * through either inflate overload or a direct bind call. bind looks up each id under the root in a
 * fixed order and throws with the resource name of the first missing one. Otherwise it passes all
 * ten views to the private constructor, so a built binding never holds a null view. The root must
 * be a ConstraintLayout because bind casts it.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.CircleProgressView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;
import com.torrerix.education.view.CustomLineChartView;

import unnamed.StringDecoder;

/**
 * A view binding class for the layout <code>education_view_learning_report.xml</code>.
 */
@SuppressWarnings("unused")
public final class EducationViewLearningReportBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Filled from the view with id asd, while the constructor parameter is named asd, so searching
     * by the field name alone will not find the id.
     */
    @NonNull
    public final TextView asdText;

    @NonNull
    public final RoundTextView container1;

    @NonNull
    public final RoundTextView container2;

    @NonNull
    public final TextView correctNumber;

    @NonNull
    public final CustomLineChartView lineChart;

    @NonNull
    public final TextView mistakes;

    @NonNull
    public final CircleProgressView progressbar;

    @NonNull
    public final TextView size;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView weight;

    /**
     * Private, so only bind creates instances. Several parameters are TextView, so the call in
     * bind must keep this exact order, or views land in the wrong fields without any compile
     * error.
     */
    private EducationViewLearningReportBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView asd, @NonNull RoundTextView container1,
        @NonNull RoundTextView container2, @NonNull TextView correctNumber,
        @NonNull CustomLineChartView lineChart, @NonNull TextView mistakes,
        @NonNull CircleProgressView progressbar, @NonNull TextView size, @NonNull TextView text,
        @NonNull TextView weight) {
        this.rootView = rootView;
        this.asdText = asd;
        this.container1 = container1;
        this.container2 = container2;
        this.correctNumber = correctNumber;
        this.lineChart = lineChart;
        this.mistakes = mistakes;
        this.progressbar = progressbar;
        this.size = size;
        this.text = text;
        this.weight = weight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout with the given inflater, without a parent.
     */
    @NonNull
    public static EducationViewLearningReportBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false yield a detached root with no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout with the given inflater and adds it to the parent
     * if attachToParent is <code>true</code>.
     *
     * @param attachToParent Indicates if the view should get attached to the given parent
     */
    @NonNull
    public static EducationViewLearningReportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params here; attaching, if requested, happens
        // next and before bind, so a failed lookup still leaves the view in the parent.
        View view = inflater.inflate(R.layout.education_view_learning_report, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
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
    public static EducationViewLearningReportBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block and set before each lookup, so the error path below knows
        // which id failed.
        int id;
        missingId:
        {
            // Checks stop at the first null, so only the earliest missing id in this order is
            // reported; if asd and weight were both absent, asd would be named.
            id = R.id.asd;
            TextView asdText = rootView.findViewById(id);
            if (asdText == null) {
                break missingId;
            }

            id = R.id.container1;
            RoundTextView container1 = rootView.findViewById(id);
            if (container1 == null) {
                break missingId;
            }

            id = R.id.container2;
            RoundTextView container2 = rootView.findViewById(id);
            if (container2 == null) {
                break missingId;
            }

            id = R.id.correct_number;
            TextView correctNumber = rootView.findViewById(id);
            if (correctNumber == null) {
                break missingId;
            }

            id = R.id.lineChart;
            // A view with this id that is not a CustomLineChartView throws ClassCastException on
            // assignment instead of reaching the missing-id path.
            CustomLineChartView lineChart = rootView.findViewById(id);
            if (lineChart == null) {
                break missingId;
            }

            id = R.id.mistakes;
            TextView mistakes = rootView.findViewById(id);
            if (mistakes == null) {
                break missingId;
            }

            id = R.id.progressbar;
            CircleProgressView progressbar = rootView.findViewById(id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.size;
            TextView size = rootView.findViewById(id);
            if (size == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            id = R.id.weight;
            TextView weight = rootView.findViewById(id);
            if (weight == null) {
                break missingId;
            }

            // The cast makes a ConstraintLayout root a precondition of bind; any other root type
            // throws ClassCastException only after all ten lookups succeed.
            return new EducationViewLearningReportBinding((ConstraintLayout) rootView, asdText,
                container1, container2, correctNumber, lineChart, mistakes, progressbar, size, text,
                weight);
        }
        // Reached only through a break; the full resource name of the id that failed goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so callers never receive a partially bound object;
        // the message is the StringDecoder text followed by that resource name.
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
