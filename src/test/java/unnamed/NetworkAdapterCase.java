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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * One network through the mediation, as each network's test names it: the network started by its
 * SDK starter, a position's reward source of it loaded (at the price the ad server set on the source,
 * or else at the network's own price) and shown by its adapter, and its full-screen source's no fill.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public abstract class NetworkAdapterCase {
    private final String platform;
    private final String adIdPrefix;
    private final String network;
    private final int fullScreenType;
    private final Integer sourcePrice;
    private final Integer networkPrice;
    private final List<String> events = new ArrayList<>();
    private final List<Integer> ecpms = new ArrayList<>();
    private Activity activity;
    private FrameLayout container;

    NetworkAdapterCase(String platform, String adIdPrefix, String network, int fullScreenType,
                       Integer sourcePrice, Integer networkPrice) {
        this.platform = platform;
        this.adIdPrefix = adIdPrefix;
        this.network = network;
        this.fullScreenType = fullScreenType;
        this.sourcePrice = sourcePrice;
        this.networkPrice = networkPrice;
    }

    /** The network's SDK starter, with its key set in [config]. */
    abstract AdProvider starter(AdConfig2 config);

    @Before
    public void startNetwork() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        StandInAds.reset();
        AdConfig2 config = new AdConfig2();
        starter(config).init(app, config, (ok, message) -> events.add("started " + ok));
        shadowOf(Looper.getMainLooper()).idle();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
    }

    /** The position's config, kept as the ad server's answer is kept: one source of the network. */
    private String savePosition(String kind, int adType) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdPlatform(platform);
        item.setAdId(adIdPrefix + adType);
        item.setAdType(adType);
        if (sourcePrice != null) {
            item.setThirdEcpm(sourcePrice);
        }
        PositionConfigBean config = new PositionConfigBean();
        config.setAdConfig(new ArrayList<>(List.of(item)));
        String positionId = platform + "-" + kind;
        MmkvProvider.getMmkv(StringDecoder.decode("")).encode(positionId, JSON.toJSONString(config));
        return positionId;
    }

    @Test
    public void rewardVideoLoadsAtItsPriceAndShows() {
        if (networkPrice != null) {
            StandInAds.setPrice(network, networkPrice);
        }
        String position = savePosition("reward", 2);
        AdCache.INSTANCE.load(position, activity, container, ecpms::add);
        shadowOf(Looper.getMainLooper()).idle();
        int price = sourcePrice != null ? sourcePrice : networkPrice;
        assertEquals(List.of(price), ecpms);

        AdCache.INSTANCE.show(position, activity, container, new AdManager3.AdCallback() {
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
        assertEquals(List.of("started true", "shown " + price, "closed"), events);
    }

    @Test
    public void noFillReachesThePosition() {
        StandInAds.setNoFill(network, true);
        String position = savePosition("full-screen", fullScreenType);
        AdCache.INSTANCE.setListener(position, new AdListener() {
            @Override
            public void onAdFailed(String error) {
                events.add("failed " + error);
            }
        });
        AdCache.INSTANCE.load(position, activity, container, ecpms::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ecpms.size());
        assertEquals(null, ecpms.get(0));
        assertTrue(events.toString(), events.get(1).contains(String.valueOf(StandInAds.NO_FILL_CODE)));
        assertFalse(AdCache.INSTANCE.isReady(position));
    }
}
