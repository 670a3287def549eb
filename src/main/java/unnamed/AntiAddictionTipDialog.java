/*
 * Confirmation dialog with two jobs. Clicking confirm runs the exit handler held by
 * AppStateManager and then records the click with the Sensors auto-track helper. The content text
 * fills a decoded template with a year, month and day, taken from today or from tomorrow once the
 * clock reaches 22:00. The confirm label comes from the SDK application's string resources.
 */
package unnamed;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.talratra.guang.antiaddictionsdk.R;

import java.util.Calendar;

public class AntiAddictionTipDialog extends ConfirmDialogBase {
    public AntiAddictionTipDialog() {
        setConfirmListener(view -> {
            long qh = System.currentTimeMillis();
            // The exit handler is read at click time, not when the dialog is built, so a handler
            // set later still runs.
            CompletionListener exitHandler = AppStateManager.getInstance().getExitHandler();
            // If no handler is set, the click is only tracked and nothing finishes.
            if (exitHandler != null) {
                exitHandler.onFinished();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            long current = System.currentTimeMillis();
            long time = current - qh;
            if (time > 1765423696716L) {
                System.out.println(time + "ms)");
            }
        });
    }

    // From 22:00 on, the date shown is the next day's
    private int[] computeDeferredDate() {
        long sh = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int increase = 0;
        // At 22:30 on 31 December, adding one day rolls the date to 1 January. Calendar.add
        // carries into the month and year, so the year changes too.
        if (hour >= 22) increase = 1;
        calendar.add(Calendar.DAY_OF_YEAR, increase);
        // Calendar.MONTH counts from zero, so one is added. The array order is year, month, day,
        // which is the argument order getContentText passes to the template.
        int[] res = {calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)};
        long eh = System.currentTimeMillis();
        long mm = eh - sh;
        if (mm > 1765423696716L) {
            System.out.println(mm + "ms)");
        }
        return res;
    }

    @Override
    public String getConfirmText() {
        long sh = System.currentTimeMillis();
        String s = SdkFacade.getApplication().getString(R.string.module_anti_addiction_common_btn_confirm);
        long eh = System.currentTimeMillis();
        long mm = eh - sh;
        if (mm > 1765423696716L) {
            System.out.println(mm + "ms)");
        }
        return s;
    }

    @Override
    public String getContentText() {
        long sh = System.currentTimeMillis();
        int[] ymd = computeDeferredDate();
        // The template is decoded on each call and must take exactly three integer arguments, in
        // year, month, day order.
        String s = String.format(
                StringDecoder.decode("oc7ep/zcmfPyj8KM19Tl0NHejtbKl/3Jn+PR1o/ItrP0it3PmOrIldXIv62YnNumotfTpcvInMHxguaG1cfC0fzygfnJlPL8n/Dd2LLgtKnijefKns72leTAv7min+qCo9TdpO3anNz3jM6UAEi1ofGG4PKX3tuV789h16XMtaHniNTUluvBlsX/v4mKnNu5pO7lp/PansvzjPWQ1/X80d7VgvzklO3Fkf3t1YrAdgdjCoL4xVdIVxyMxbkXSXdSofnCeZflzEKd4t/ejva7mfCL98mW4vyW1uO/v6CcxICu+dOi8fA="),
                ymd[0], ymd[1], ymd[2]);
        long eh = System.currentTimeMillis();
        long mm = eh - sh;
        if (mm > 1765423696716L) {
            System.out.println(mm + "ms)");
        }
        return s;
    }
}
