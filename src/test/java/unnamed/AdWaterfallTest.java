package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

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

/**
 * The waterfall's fall-through: a position's sources are asked one after the other, by priority
 * and then by price, each no-fill handing on to the next, until a network fills; when none fills,
 * the caller hears it once. Bidding: a bidding source's ad is kept over the waterfall's when its
 * network bid a higher price, else the waterfall's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdWaterfallTest {

    private Activity activity;

    @Before
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        StandInAds.reset();
        AdConfig2 config = new AdConfig2();
        config.setAppKey("iqiyi-app");
        new PlatformAdSource().init(app, config, (ok, message) -> { });
        shadowOf(Looper.getMainLooper()).idle();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static void savePosition(String positionId, PositionConfigBean.PositionConfigItem... sources) {
        PositionConfigBean config = new PositionConfigBean();
        config.setAdConfig(new ArrayList<>(List.of(sources)));
        MmkvProvider.getMmkv(StringDecoder.decode("")).encode(positionId, JSON.toJSONString(config));
    }

    private static void saveBidPosition(String positionId) {
        PositionConfigBean config = new PositionConfigBean();
        config.setBidConfigs(new ArrayList<>(List.of(source("iqiyi", "bidder", 1, 0))));
        config.setAdConfig(new ArrayList<>(List.of(source("iqiyi", "layer", 1, 90))));
        MmkvProvider.getMmkv(StringDecoder.decode("")).encode(positionId, JSON.toJSONString(config));
    }

    /** Loads [positionId] whose bidder's network answers at [bid], then its waterfall's at [layer]. */
    private List<Integer> loadBidding(String positionId, int bid, int layer) {
        List<Integer> ecpms = new ArrayList<>();
        AdManager.INSTANCE.loadAd(positionId, activity, ecpm -> ecpms.add(ecpm == null ? -1 : ecpm));
        StandInAds.setPrice(StandInAds.IQIYI, bid);
        shadowOf(Looper.getMainLooper()).runOneTask();
        StandInAds.setPrice(StandInAds.IQIYI, layer);
        shadowOf(Looper.getMainLooper()).idle();
        return ecpms;
    }

    @Test
    public void theHigherPriceWins() {
        saveBidPosition("bid-high");
        assertEquals(List.of(300), loadBidding("bid-high", 300, 120));
        saveBidPosition("bid-low");
        List<Integer> low = loadBidding("bid-low", 80, 120);
        assertEquals(AdManager.INSTANCE.getAdLoader("bid-low").getSourceName(), List.of(120), low);
    }

    private List<Integer> load(String positionId) {
        List<Integer> ecpms = new ArrayList<>();
        AdManager.INSTANCE.loadAd(positionId, activity, ecpm -> ecpms.add(ecpm == null ? -1 : ecpm));
        shadowOf(Looper.getMainLooper()).idle();
        return ecpms;
    }

    private static PositionConfigBean.PositionConfigItem source(String platform, String adId, int priority, double ecpm) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdPlatform(platform);
        item.setAdId(adId);
        item.setAdType(2);
        item.setPriorityS(priority);
        item.setThirdEcpm(ecpm);
        return item;
    }

    @Test
    public void noFillFallsThroughInPriorityOrderToTheNetworkThatFills() {
        // Two sources of a network with no adapter here (no fill), then iQiyi, which fills.
        savePosition("reward-waterfall", source("iqiyi", "filler", 2, 90),
                source("none", "first-cheap", 1, 10), source("none", "first-dear", 1, 50));
        StandInAds.setPrice(StandInAds.IQIYI, 140);

        List<Integer> ecpms = load("reward-waterfall");
        AdLoader2 loader = AdManager.INSTANCE.getAdLoader("reward-waterfall");
        assertEquals(loader.getSourceName(), List.of(140), ecpms);
        assertEquals(3, loader.getPosition());
        String log = loader.getSourceName();
        int dear = log.indexOf("failed first-dear");
        int cheap = log.indexOf("failed first-cheap");
        int filled = log.indexOf("loaded filler");
        assertTrue(log, dear >= 0 && dear < cheap && cheap < filled);
    }

    @Test
    public void noneFillingIsHeardOnce() {
        StandInAds.setNoFill(StandInAds.IQIYI, true);
        savePosition("reward-empty", source("none", "first", 1, 50), source("iqiyi", "second", 2, 90));
        assertEquals(List.of(-1), load("reward-empty"));
    }
}
