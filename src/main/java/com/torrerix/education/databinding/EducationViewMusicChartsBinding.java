package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

/**
 * A view binding class for the layout <code>education_view_music_charts.xml</code>.
 */
@SuppressWarnings("unused")
public final class EducationViewMusicChartsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundTextView container;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView title;

    private EducationViewMusicChartsBinding(@NonNull ConstraintLayout rootView,
        @NonNull RoundTextView container, @NonNull RecyclerView recycler, @NonNull TextView title) {
        this.rootView = rootView;
        this.container = container;
        this.recycler = recycler;
        this.title = title;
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
    public static EducationViewMusicChartsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout with the given inflater and adds it to the parent
     * if attachToParent is <code>true</code>.
     *
     * @param attachToParent Indicates if the view should get attached to the given parent
     */
    @NonNull
    public static EducationViewMusicChartsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.education_view_music_charts, parent, false);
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
    public static EducationViewMusicChartsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.container;
            RoundTextView container = rootView.findViewById(id);
            if (container == null) {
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

            return new EducationViewMusicChartsBinding((ConstraintLayout) rootView, container,
                recycler, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
