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

/** GDT through the mediation: the network started by its SDK starter, a position's source loaded and shown by its adapter, and its no fill. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GdtAdaptersTest {
    private final List<String> events = new ArrayList<>();
    private final List<Integer> ecpms = new ArrayList<>();
    private Activity activity;
    private FrameLayout container;

    @Before
    public void startNetwork() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        StandInAds.reset();
        AdSourceConfigManager.init();
        AdConfig2 config = new AdConfig2();
        config.setLoaderConfig("gdt-app");
        new GdtSdkProvider().init(app, config, (ok, message) -> events.add("started " + ok));
        shadowOf(Looper.getMainLooper()).idle();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
    }

    /** The position's config, kept as the ad server's answer is kept: one gdt source of the ad type. */
    private void savePosition(String positionId, int adType) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdPlatform("gdt");
        item.setAdId("gdt-code-" + adType);
        item.setAdType(adType);
        PositionConfigBean config = new PositionConfigBean();
        config.setAdConfig(new ArrayList<>(List.of(item)));
        MmkvProvider.getMmkv(StringDecoder.decode("")).encode(positionId, JSON.toJSONString(config));
    }

    @Test
    public void rewardVideoLoadsAtTheNetworksPriceAndShows() {
        StandInAds.setPrice(StandInAds.GDT, 320);
        savePosition("gdt-reward", 2);
        AdCache.INSTANCE.load("gdt-reward", activity, container, ecpms::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(320), ecpms);

        AdCache.INSTANCE.show("gdt-reward", activity, container, new AdManager3.AdCallback() {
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
        assertEquals(List.of("started true", "shown 320", "closed"), events);
    }

    @Test
    public void noFillReachesThePosition() {
        StandInAds.setNoFill(StandInAds.GDT, true);
        savePosition("gdt-full-screen", 3);
        AdCache.INSTANCE.load("gdt-full-screen", activity, container, ecpms::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ecpms.size());
        assertEquals(null, ecpms.get(0));
        assertTrue(events.toString(), !AdCache.INSTANCE.isReady("gdt-full-screen"));
    }
}
