package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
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

import standin.ads.StandInAds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Kuaishou through the mediation: the network started by its SDK starter, a position's source loaded and shown by its adapter, and its no fill. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KuaishouAdaptersTest {
    private final List<String> events = new ArrayList<>();
    private final List<Integer> ecpms = new ArrayList<>();
    private Activity activity;
    private FrameLayout container;

    @Before
    public void startNetwork() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        StandInAds.reset();
        AdConfig2 config = new AdConfig2();
        config.setAppKey("ks-app");
        new KuaishouSourceAdapter().init(app, config, (ok, message) -> events.add("started " + ok));
        shadowOf(Looper.getMainLooper()).idle();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
    }

    /** The position's config, kept as the ad server's answer is kept: one ks source of the ad type. */
    private void savePosition(String positionId, int adType) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdPlatform("ks");
        item.setAdId("90000" + adType);
        item.setAdType(adType);
        item.setThirdEcpm(410);
        PositionConfigBean config = new PositionConfigBean();
        config.setAdConfig(new ArrayList<>(List.of(item)));
        MmkvProvider.getMmkv(StringDecoder.decode("")).encode(positionId, JSON.toJSONString(config));
    }

    @Test
    public void rewardVideoLoadsAtTheSourcesPriceAndShows() {
        savePosition("ks-reward", 2);
        AdCache.INSTANCE.load("ks-reward", activity, container, ecpms::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(410), ecpms);

        AdCache.INSTANCE.show("ks-reward", activity, container, new AdManager3.AdCallback() {
            @Override
            public void onShown(Integer ecpm) {
                events.add("shown " + ecpm);
            }

            @Override
            public void onReward() {
                events.add("closed");
            }

            @Override
            public void onFailed() {
                events.add("failed");
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("started true", "shown 410", "closed"), events);
    }

    @Test
    public void noFillReachesThePosition() {
        StandInAds.setNoFill(StandInAds.KUAISHOU, true);
        savePosition("ks-full-screen", 3);
        AdCache.INSTANCE.load("ks-full-screen", activity, container, ecpms::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ecpms.size());
        assertEquals(null, ecpms.get(0));
        assertTrue(events.toString(), !AdCache.INSTANCE.isReady("ks-full-screen"));
    }
}
