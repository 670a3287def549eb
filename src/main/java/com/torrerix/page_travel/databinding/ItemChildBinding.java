package com.torrerix.page_travel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torrerix.page_travel.R;

/** View binding of {@code R.layout.item_child}: its views by id (as the Android build generates it). */
public final class ItemChildBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout clickView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView amountView;

    private ItemChildBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clickView,
            @NonNull ImageView iconView, @NonNull TextView titleView, @NonNull TextView amountView) {
        this.rootView = rootView;
        this.clickView = clickView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.amountView = amountView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChildBinding bind(@NonNull View rootView) {
        int[] ids = {R.id.click_view, R.id.icon_view, R.id.title_view, R.id.amount_view};
        for (int id : ids) {
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: "
                        + rootView.getResources().getResourceName(id));
            }
        }
        return new ItemChildBinding((LinearLayout) rootView, rootView.findViewById(R.id.click_view),
                rootView.findViewById(R.id.icon_view), rootView.findViewById(R.id.title_view),
                rootView.findViewById(R.id.amount_view));
    }
}
