/*
 * Binds the education_activity_consult_search layout: a back row, a search bar (a
 * RoundConstraintLayout holding an EditText, an icon and a RoundTextView button), a RecyclerView
 * for results, a Group and the views whose IDs are null_iv and null_tv. inflate creates the tree
 * and calls bind, and bind looks up eleven IDs in a fixed order and passes them to the private
 * constructor. The first ID that does not resolve ends the lookup and makes bind throw with that
 * ID's resource name. No partly filled binding is ever returned.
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
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationActivityConsultSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView backView;

    @NonNull
    public final TextView backTextView;

    /**
     * A ConstraintLayout Group applies its visibility to the views it references, so changing the
     * visibility of this field can hide or show several other views together.
     */
    @NonNull
    public final Group groupView;

    /**
     * The word null comes from the layout ID null_iv; the field itself is always non-null once
     * bind succeeds.
     */
    @NonNull
    public final ImageView nullImageView;

    @NonNull
    public final TextView nullTextView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RoundTextView searchButton;

    @NonNull
    public final EditText searchEditText;

    @NonNull
    public final ImageView searchImageView;

    @NonNull
    public final RoundConstraintLayout searchLayoutView;

    @NonNull
    public final TextView titleView;

    /**
     * Parameters map to fields by position, and the call in bind must list them in this same
     * order; several share a type (three ImageViews, three TextViews), so a misordered call
     * compiles but points fields at the wrong views.
     */
    private EducationActivityConsultSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView backTv, @NonNull Group group,
      @NonNull ImageView nullIv, @NonNull TextView nullTv, @NonNull RecyclerView recycler,
      @NonNull RoundTextView searchBt, @NonNull EditText searchEt, @NonNull ImageView searchIv,
      @NonNull RoundConstraintLayout searchLayout, @NonNull TextView title) {
        this.root = rootView;
        this.backView = back;
        this.backTextView = backTv;
        this.groupView = group;
        this.nullImageView = nullIv;
        this.nullTextView = nullTv;
        this.recyclerView = recycler;
        this.searchButton = searchBt;
        this.searchEditText = searchEt;
        this.searchImageView = searchIv;
        this.searchLayoutView = searchLayout;
        this.titleView = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static EducationActivityConsultSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationActivityConsultSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent but not attaching it keeps the parent's layout parameters;
        // the view is added below only when attachToParent is true, which then requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.education_activity_consult_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationActivityConsultSearchBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so when a null result breaks out of the block it
        // holds the ID that failed; lookups run in the order the constructor takes its arguments.
        missingId: {
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.back_tv;
            TextView backTv = rootView.findViewById(id);
            if (backTv == null) {
                break missingId;
            }

            // Group extends View, so findViewById can return it like any other child even though
            // it draws nothing itself.
            id = R.id.group;
            Group group = rootView.findViewById(id);
            if (group == null) {
                break missingId;
            }

            id = R.id.null_iv;
            ImageView nullIv = rootView.findViewById(id);
            if (nullIv == null) {
                break missingId;
            }

            id = R.id.null_tv;
            TextView nullTv = rootView.findViewById(id);
            if (nullTv == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.search_bt;
            RoundTextView searchBt = rootView.findViewById(id);
            if (searchBt == null) {
                break missingId;
            }

            id = R.id.search_et;
            EditText searchEt = rootView.findViewById(id);
            if (searchEt == null) {
                break missingId;
            }

            id = R.id.search_iv;
            ImageView searchIv = rootView.findViewById(id);
            if (searchIv == null) {
                break missingId;
            }

            // The type on the left fixes the type findViewById infers, so this ID must belong to a
            // RoundConstraintLayout or the assignment throws ClassCastException.
            id = R.id.search_layout;
            RoundConstraintLayout searchLayout = rootView.findViewById(id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Requires the layout's root to be a ConstraintLayout, since rootView is cast without
            // a check.
            return new EducationActivityConsultSearchBinding((ConstraintLayout) rootView, back,
              backTv, group, nullIv, nullTv, recycler, searchBt, searchEt, searchIv, searchLayout,
              title);
        }
        // Reached only via a break; the message carries the resource name of the first missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
