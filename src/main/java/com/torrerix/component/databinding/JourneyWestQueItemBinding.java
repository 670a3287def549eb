/*
 * Binds the journey_west_que_item layout, whose root is its only view, a TextView, so westItemText
 * and getRoot return the same object. inflate builds the view and bind wraps it without any id
 * lookup.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;

import unnamed.StringDecoder;

public final class JourneyWestQueItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootTextView;

    @NonNull
    public final TextView westItemText;

    private JourneyWestQueItemBinding(@NonNull TextView rootView, @NonNull TextView westItemText) {
        this.rootTextView = rootView;
        this.westItemText = westItemText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootTextView;
    }

    @NonNull
    public static JourneyWestQueItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JourneyWestQueItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.journey_west_que_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return JourneyWestQueItemBinding.bind(root);
    }

    @NonNull
    public static JourneyWestQueItemBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time, so this check makes a null root fail with a
        // NullPointerException here rather than in the cast below.
        if (rootView == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }

        // No lookup by id: the root must itself be a TextView, or this cast throws
        // ClassCastException.
        TextView westItemText = (TextView) rootView;

        // Both constructor arguments are the same view, so changing westItemText also changes the
        // root.
        return new JourneyWestQueItemBinding((TextView) rootView, westItemText);
    }
}
