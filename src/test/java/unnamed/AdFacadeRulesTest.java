package unnamed;

import android.app.Activity;
import android.widget.FrameLayout;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The ad facades' error path, as the screens rest on it: a position without an ad tells the caller
 * (the screen then goes on without the ad).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdFacadeRulesTest {

    @Before
    public void startStores() {
        // As the app's start does: the positions' configs are kept in MMKV.
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void rewardShowWithoutAdFails() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> heard = new ArrayList<>();
        AdManager3.INSTANCE.showAdOrFail(activity, "reward-position", new AdManager3.AdCallback() {
            @Override
            public void onFailed() {
                heard.add("failed");
            }

            @Override
            public void onClosed(Integer ecpm) {
                heard.add("closed");
            }
        });
        assertEquals(List.of("failed"), heard);
    }

    @Test
    public void cachedLoadWithoutAdReportsNoEcpm() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> ecpms = new ArrayList<>();
        AdCache.INSTANCE.load("splash-position", activity, new FrameLayout(activity), ecpm -> ecpms.add(ecpm == null ? -1 : ecpm));
        assertEquals(List.of(-1), ecpms);
        assertFalse(AdCache.INSTANCE.isReady("splash-position"));
    }
}
