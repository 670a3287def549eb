/*
 * Shows a splash ad through the inherited doShow, timing it with the wall clock, and prints the
 * elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class TimedAdShower extends SplashAdBase {

    public TimedAdShower(Context context, AdProvider adProvider, PositionConfigBean.PositionConfigItem positionId, AdCallback3 listener, AdContainer adContainer, String from) {
        super(context, adProvider, positionId, listener, adContainer, from);
    }

    @Override
    public void show(Activity activity) {
        long time = System.currentTimeMillis();
        doShow(activity);
        long usedTime = System.currentTimeMillis() - time;
        // Only this print depends on the threshold; doShow has already run either way.
        if (usedTime > 1765423693242L) {
            System.out.println(usedTime + "ms)");
        }
    }
}
