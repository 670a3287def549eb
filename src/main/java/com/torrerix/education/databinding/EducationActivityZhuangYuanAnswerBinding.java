/*
 * Gives typed, final references to nine child views of the education_activity_zhuang_yuan_answer
 * layout plus its root. Both inflate overloads inflate that layout and pass the result to bind,
 * which can also wrap a root inflated elsewhere. bind resolves the children in a fixed order. It
 * either returns a binding with every view filled in or throws a NullPointerException naming the
 * first id it could not resolve.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationActivityZhuangYuanAnswerBinding implements ViewBinding {
    /**
     * Private and read through getRoot, which narrows the View return type of ViewBinding to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView backNav;

    @NonNull
    public final LinearLayout emptyContainer;

    @NonNull
    public final RoundTextView next;

    @NonNull
    public final RecyclerView optionsList;

    @NonNull
    public final ImageView picture;

    @NonNull
    public final RoundTextView previous;

    @NonNull
    public final TextView question;

    @NonNull
    public final NestedScrollView questionContainer;

    @NonNull
    public final LinearLayout topBar;

    /**
     * Private so that instances only come from bind, after every one of the nine child lookups has
     * returned a view.
     */
    private EducationActivityZhuangYuanAnswerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backNav, @NonNull LinearLayout emptyContainer, @NonNull RoundTextView next,
            @NonNull RecyclerView optionsList, @NonNull ImageView picture, @NonNull RoundTextView previous,
            @NonNull TextView question, @NonNull NestedScrollView questionContainer, @NonNull LinearLayout topBar) {
        this.rootLayout = rootView;
        this.backNav = backNav;
        this.emptyContainer = emptyContainer;
        this.next = next;
        this.optionsList = optionsList;
        this.picture = picture;
        this.previous = previous;
        this.question = question;
        this.questionContainer = questionContainer;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static EducationActivityZhuangYuanAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent there is nothing to attach to, so attachToParent is fixed to false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationActivityZhuangYuanAnswerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is still passed so the inflater can build layout params suited to it. false makes
        // inflate return the layout's own root instead of parent, and any attaching is then done
        // with addView, so bind always gets the layout root.
        View root = inflater.inflate(R.layout.education_activity_zhuang_yuan_answer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationActivityZhuangYuanAnswerBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.backNav;
            ImageView backNav = rootView.findViewById(id);
            if (backNav == null) {
                break missingId;
            }

            id = R.id.emptyContainer;
            LinearLayout emptyContainer = rootView.findViewById(id);
            if (emptyContainer == null) {
                break missingId;
            }

            id = R.id.next;
            RoundTextView next = rootView.findViewById(id);
            if (next == null) {
                break missingId;
            }

            // The ids do not match the field names here: optionsList is found by R.id.options and
            // picture by R.id.pic, so renaming a field leaves its lookup unchanged.
            id = R.id.options;
            RecyclerView optionsList = rootView.findViewById(id);
            if (optionsList == null) {
                break missingId;
            }

            id = R.id.pic;
            ImageView picture = rootView.findViewById(id);
            if (picture == null) {
                break missingId;
            }

            id = R.id.previous;
            RoundTextView previous = rootView.findViewById(id);
            if (previous == null) {
                break missingId;
            }

            id = R.id.question;
            TextView question = rootView.findViewById(id);
            if (question == null) {
                break missingId;
            }

            id = R.id.questionContainer;
            NestedScrollView questionContainer = rootView.findViewById(id);
            if (questionContainer == null) {
                break missingId;
            }

            id = R.id.topBar;
            LinearLayout topBar = rootView.findViewById(id);
            if (topBar == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a ConstraintLayout; only after all
            // nine lookups succeed would another root type fail here with ClassCastException.
            return new EducationActivityZhuangYuanAnswerBinding((ConstraintLayout) rootView, backNav,
                    emptyContainer, next, optionsList, picture, previous, question, questionContainer,
                    topBar);
        }
        // id still holds the value set before the failed check. For example, if backNav is found
        // but emptyContainer is not, getResourceName yields a package:type/entry name ending in
        // id/emptyContainer, and the thrown message is the decoded prefix followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
