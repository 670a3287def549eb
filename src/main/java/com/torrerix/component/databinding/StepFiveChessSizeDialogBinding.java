/*
 * Binds the step_five_chess_size_dialog layout: four buttons whose ids carry the numbers 9, 13, 15
 * and 19, a cancel image, a container and a title text. Callers inflate or bind, then attach click
 * handlers to the buttons. bind finds the seven children by id in a fixed order and only then
 * builds the instance through the private constructor.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringDecoder;

/**
 * 选择棋盘大小
 */
public final class StepFiveChessSizeDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final RoundTextView chessSize13Button;

    @NonNull
    public final RoundTextView chessSize15Button;

    @NonNull
    public final RoundTextView chessSize19Button;

    @NonNull
    public final RoundTextView chessSize9Button;

    @NonNull
    public final ImageView cancelImage;

    @NonNull
    public final RoundTextView containerButton;

    @NonNull
    public final TextView sizeTitleText;

    /**
     * The parameters follow the layout ids, but callers use the field names: textView81 becomes
     * sizeTitleText and chessSizeContainer becomes containerButton.
     */
    private StepFiveChessSizeDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundTextView chessSize13, @NonNull RoundTextView chessSize15,
            @NonNull RoundTextView chessSize19, @NonNull RoundTextView chessSize9,
            @NonNull ImageView chessSizeCancel, @NonNull RoundTextView chessSizeContainer,
            @NonNull TextView textView81) {
        this.rootLayout = rootView;
        this.chessSize13Button = chessSize13;
        this.chessSize15Button = chessSize15;
        this.chessSize19Button = chessSize19;
        this.chessSize9Button = chessSize9;
        this.cancelImage = chessSizeCancel;
        this.containerButton = chessSizeContainer;
        this.sizeTitleText = textView81;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static StepFiveChessSizeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StepFiveChessSizeDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is kept false so inflate returns the dialog root, not the parent.
        View root = inflater.inflate(R.layout.step_five_chess_size_dialog, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return StepFiveChessSizeDialogBinding.bind(root);
    }

    @NonNull
    public static StepFiveChessSizeDialogBinding bind(@NonNull View rootView) {
        // Left at the id of the last lookup tried, which is the missing one when the block is left
        // early.
        int id;
        // The first null lookup jumps past the return to the throw. For example, if chess_size_15
        // is absent, chess_size_13 is found, id becomes chess_size_15's id, and the remaining five
        // views are not searched.
        missingId: {
            id = R.id.chess_size_13;
            RoundTextView chessSize13 = rootView.findViewById(id);
            if (chessSize13 == null) {
                break missingId;
            }

            id = R.id.chess_size_15;
            RoundTextView chessSize15 = rootView.findViewById(id);
            if (chessSize15 == null) {
                break missingId;
            }

            id = R.id.chess_size_19;
            RoundTextView chessSize19 = rootView.findViewById(id);
            if (chessSize19 == null) {
                break missingId;
            }

            id = R.id.chess_size_9;
            RoundTextView chessSize9 = rootView.findViewById(id);
            if (chessSize9 == null) {
                break missingId;
            }

            id = R.id.chess_size_cancel;
            ImageView chessSizeCancel = rootView.findViewById(id);
            if (chessSizeCancel == null) {
                break missingId;
            }

            id = R.id.chess_size_container;
            RoundTextView chessSizeContainer = rootView.findViewById(id);
            if (chessSizeContainer == null) {
                break missingId;
            }

            // The title text is found through the id textView81 and exposed as sizeTitleText.
            id = R.id.textView81;
            TextView textView81 = rootView.findViewById(id);
            if (textView81 == null) {
                break missingId;
            }

            // Requires the root to be a ConstraintLayout; otherwise this cast throws
            // ClassCastException.
            return new StepFiveChessSizeDialogBinding((ConstraintLayout) rootView, chessSize13, chessSize15,
                    chessSize19, chessSize9, chessSizeCancel, chessSizeContainer, textView81);
        }
        // Turns the numeric id into its resource name so the exception message identifies the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
