/*
 * Shows a one-message confirm dialog whose body and button text come from subclasses through
 * getContentText and getConfirmText. initDialog looks up two text views in the inflated root,
 * fills them and routes button clicks to onConfirmClicked. On a click it dismisses the dialog,
 * then runs the listener most recently stored by setConfirmListener, then reports the click to the
 * Sensors Data tracker. The listener is read only at click time, so it may be set before or after
 * initDialog.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.talratra.guang.antiaddictionsdk.R;
import com.talratra.guang.pack.dialog.BaseAntiDialog;

public abstract class ConfirmDialogBase extends BaseAntiDialog {
    private TextView          contentView;
    private TextView          confirmButton;
    private View.OnClickListener confirmListener;

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int layoutId = R.layout.antiaddiction_dialog_base_content;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423696716L) {
            System.out.println(elapsed + "ms)");
        }
        return layoutId;
    }

    @Override
    public void initDialog(View contentView) {
        long startTime = System.currentTimeMillis();
        // The parameter shadows the field: both lookups run on the passed root view, and the field
        // receives the found TextView. Both ids must exist in that root, or the setText and
        // setOnClickListener calls below fail.
        this.contentView = contentView.findViewById(R.id.tv_content);
        this.confirmButton = contentView.findViewById(R.id.tv_btn);

        final String contentText = getContentText();
        // A null text keeps whatever text the layout already declares for that view.
        if (contentText != null) {
            this.contentView.setText(contentText);
        }

        final String confirmText = getConfirmText();
        if (confirmText != null) {
            this.confirmButton.setText(confirmText);
        }

        this.confirmButton.setOnClickListener(v -> onConfirmClicked(v));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423696716L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setConfirmListener(View.OnClickListener confirmListener) {
        long startTime = System.currentTimeMillis();
        this.confirmListener = confirmListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423696716L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public abstract String getContentText();

    public abstract String getConfirmText();

    @SensorsDataInstrumented
    private void onConfirmClicked(View view) {
        long startTime = System.currentTimeMillis();
        // Dismissal comes before the listener runs, so a listener that throws still leaves the
        // dialog closed. In that case the tracking call below is skipped.
        this.dialog.dismiss();
        if (confirmListener != null) {
            this.confirmListener.onClick(view);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423696716L) {
            System.out.println(elapsed + "ms)");
        }
    }
}
