/*
 * Shows a dialog with two choices, logging in or continuing in tourist mode, and reports the
 * choice to a listener. create stores the listener, and initDialog wires the two buttons and sets
 * the title and content text. Each click dismisses the dialog, calls the matching listener method
 * when one was given, and then records the click with Sensors Data.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.talratra.guang.antiaddictionsdk.R;
import com.talratra.guang.pack.dialog.BaseAntiDialog;

public class TouristModeDialog extends BaseAntiDialog {

    public interface TouristModeListener {
        void onLoginClicked();
        void onTouristClicked();
    }

    private TouristModeListener listener;

    /**
     * The listener may be null, in which case a click only dismisses the dialog and records it.
     */
    public static TouristModeDialog create(TouristModeListener listener){
        TouristModeDialog dialog = new TouristModeDialog();
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.antiaddiction_dialog_tourist_mode;
    }

    @Override
    public void initDialog(View dialogView) {
        dialogView.findViewById(R.id.btn_tourist_mode).setOnClickListener(view -> onTouristClick(view));
        dialogView.findViewById(R.id.btn_tourist_go_login).setOnClickListener(view -> onLoginClick(view));
        ((TextView)dialogView.findViewById(R.id.tv_content))
            .setText(StringDecoder.decode(""));
        ((TextView)dialogView.findViewById(R.id.tv_title))
            .setText(StringDecoder.decode(""));
    }

    @SensorsDataInstrumented
    private void onLoginClick(View view){
        // The dialog closes before the listener runs, so the callback always sees it already
        // dismissed.
        dialog.dismiss();
        if(listener!=null){
            listener.onLoginClicked();
        }
        // Tracking happens after the callback, so it is skipped if the listener throws.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onTouristClick(View view){
        dialog.dismiss();
        if(listener!=null){
            listener.onTouristClicked();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
