/*
 * Confirmation dialog for logging out, built on BaseAntiDialog. create stores the listener,
 * getLayoutId names the layout, and initDialog wires the cancel and confirm buttons to private
 * handlers. Both handlers dismiss the dialog and report the click to the analytics helper; only
 * confirm calls the listener.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.talratra.guang.antiaddictionsdk.R;
import com.talratra.guang.pack.dialog.BaseAntiDialog;

/**
 * 退出登录弹窗
 */
public class LogoutDialog extends BaseAntiDialog {
    private LogoutListener listener;

    /**
     * The listener may be null; confirm then only dismisses the dialog and records the click.
     */
    public static BaseAntiDialog create(LogoutListener listener) {
        long startTime = System.currentTimeMillis();
        LogoutDialog dialog = new LogoutDialog();
        dialog.listener = listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423696707L) {
            System.out.println(elapsed + "ms)");
        }
        return dialog;
    }

    @SensorsDataInstrumented
    private void onConfirmClick(View v) {
        long startTime = System.currentTimeMillis();
        // The dialog is dismissed before the listener runs, so the logout callback sees it already
        // closed.
        dialog.dismiss();
        if (listener != null) {
            listener.onLogout();
        }
        // The click is recorded after the callback returns, so a listener that throws skips the
        // tracking.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423696707L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @SensorsDataInstrumented
    private void onCancelClick(View v) {
        long startTime = System.currentTimeMillis();
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423696707L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int i = R.layout.antiaddiction_dialog_logout;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423696707L) {
            System.out.println(elapsed + "ms)");
        }
        return i;
    }

    @Override
    public void initDialog(View root) {
        long startTime = System.currentTimeMillis();
        // Both buttons must exist in the layout from getLayoutId, or findViewById returns null and
        // this call fails.
        root.findViewById(R.id.btn_cancel).setOnClickListener((View v) -> {
            this.onCancelClick(v);
        });
        root.findViewById(R.id.btn_confirm).setOnClickListener((View v) -> {
            this.onConfirmClick(v);
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423696707L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Callback that runs only when the confirm button is pressed.
     */
    public interface LogoutListener {
        void onLogout();
    }
}
