package com.torrerix.page_travel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.page_travel.R;

/** View binding of {@code R.layout.item_group}: its views by id (as the Android build generates it). */
public final class ItemGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView amountView;

    @Nullable
    public final ImageView arrowView;

    private ItemGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView,
            @NonNull TextView amountView, @Nullable ImageView arrowView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.amountView = amountView;
        this.arrowView = arrowView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGroupBinding bind(@NonNull View rootView) {
        TextView titleView = rootView.findViewById(R.id.title_view);
        TextView amountView = rootView.findViewById(R.id.amount_view);
        if (titleView == null || amountView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(titleView == null ? R.id.title_view : R.id.amount_view));
        }
        return new ItemGroupBinding((LinearLayout) rootView, titleView, amountView,
                rootView.findViewById(R.id.arrow_view));
    }
}
