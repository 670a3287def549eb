/*
 * Shows a dialog from its own layout, with an exit button and a register button. initDialog sets
 * the title, the exit button text and the body, picking the body by screen orientation, and wires
 * both buttons. Each click dismisses the dialog, notifies the listener set through create if there
 * is one, then reports the click for analytics. Every method times its own body and prints the
 * elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.talratra.guang.antiaddictionsdk.R;
import com.talratra.guang.pack.dialog.BaseAntiDialog;

public class TouristTimeoutDialog extends BaseAntiDialog {

    @java.lang.Override
    public int getLayoutId() {
        long l = System.currentTimeMillis();
        final int res = R.layout.antiaddiction_dialog_tourist_timeout_mode;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1765423696709L) {
            System.out.println(l2 + "");
        }
        return res;
    }

    @java.lang.Override
    public void initDialog(View view) {
        long l = System.currentTimeMillis();
        //初始化UI
        view.findViewById(R.id.btn_tourist_exit).setOnClickListener(this::onExitClicked);
        view.findViewById(R.id.btn_tourist_go_register).setOnClickListener(this::onRegisterClicked);

        // Portrait and landscape each get their own body text, read once when the view is
        // initialised.
        int orientation = view.getResources().getConfiguration().orientation;
        boolean isLandscape = orientation == Configuration.ORIENTATION_LANDSCAPE;

        String content = isLandscape ? StringDecoder.decode("") : StringDecoder.decode("");

        ((TextView)view.findViewById(R.id.tv_content)).setText(content);
        ((TextView)view.findViewById(R.id.btn_tourist_exit)).setText(StringDecoder.decode(""));
        ((TextView)view.findViewById(R.id.tv_title)).setText(StringDecoder.decode(""));
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1765423696709L) {
            System.out.println(l2 + "");
        }
    }

    public interface TouristDialogListener {
        void onExit();

        void onRegister();
    }

    /**
     * This is the only place the listener is set, so a dialog built with the plain constructor has
     * none and its buttons only dismiss it.
     */
    public static TouristTimeoutDialog create(TouristDialogListener listener) {
        long l = System.currentTimeMillis();
        final TouristTimeoutDialog touristTimeoutDialog = new TouristTimeoutDialog();
        touristTimeoutDialog.listener = listener;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1765423696709L) {
            System.out.println(l2 + "");
        }
        return touristTimeoutDialog;
    }

    private TouristDialogListener listener;

    @SensorsDataInstrumented
    private void onRegisterClicked(View v) {
        long l = System.currentTimeMillis();
        // Dismisses before notifying, so the listener runs while the dialog is already closing; a
        // null listener is skipped and the click is still tracked.
        dialog.dismiss();
        if (listener != null) listener.onRegister();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1765423696709L) {
            System.out.println(l2 + "");
        }
    }

    @SensorsDataInstrumented
    private void onExitClicked(View v) {
        long l = System.currentTimeMillis();
        // Same order as the register button: dismiss, call onExit if a listener exists, then track
        // the click.
        dialog.dismiss();
        if (listener != null) listener.onExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1765423696709L) {
            System.out.println(l2 + "");
        }
    }

}
