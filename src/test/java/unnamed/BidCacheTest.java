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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The waterfall through the bidding loader (BiddingAdLoader, Baidu's reward adapter on it): a Baidu bid fills
 * its position at the bid's price, a no-fill leaves it empty; and the bid a network won for an ad
 * slot goes with the slot's next requests (BidCache) for one day, then is dropped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BidCacheTest {

    @Before
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        SdkFacade.init(app, new AdConfig2());
        StandInAds.reset();
        AdConfig2 iqiyi = new AdConfig2();
        iqiyi.setAppKey("iqiyi-app");
        new PlatformAdSource().init(app, iqiyi, (ok, message) -> { });
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static PositionConfigBean.PositionConfigItem source(String platform, String adId, int bidType, double ecpm) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdPlatform(platform);
        item.setAdId(adId);
        item.setAdType(2);
        item.setPriorityS(1);
        item.setThirdEcpm(ecpm);
        item.setBidStrategyType(bidType);
        return item;
    }

    /** Loads a reward position whose one source is a Baidu bidder answering at [bid]. */
    private List<Integer> load(String positionId, int bid) {
        PositionConfigBean config = new PositionConfigBean();
        config.setBidConfigs(new ArrayList<>(List.of(source("baidu", "baidu-bidder", 5, 0))));
        MmkvProvider.getMmkv(StringDecoder.decode("")).encode(positionId, JSON.toJSONString(config));
        StandInAds.setPrice(StandInAds.BAIDU, bid);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> ecpms = new ArrayList<>();
        AdManager.INSTANCE.loadAd(positionId, activity, ecpm -> ecpms.add(ecpm == null ? -1 : ecpm));
        shadowOf(Looper.getMainLooper()).idle();
        return ecpms;
    }

    @Test
    public void aBaiduBidFillsThePositionAtItsPrice() {
        // Baidu tells its bid as an eCPM level in fen; the bidding loader takes it in yuan.
        assertEquals(List.of(3), load("baidu-bid", 300));
        StandInAds.setNoFill(StandInAds.BAIDU, true);
        assertEquals(List.of(-1), load("baidu-none", 300));
    }

    @Test
    public void aWonBidIsReportedForOneDayOnly() {
        BidCache cache = BidCache.getInstance();
        long now = System.currentTimeMillis();
        cache.recordBid(true, "session", "bid-1", "ks", "ks", 7, 3.5, "placement", false, now);
        cache.recordBid(true, "session", "bid-2", "ks", "ks", 8, 3.5, "placement", false, now - 25 * 3600 * 1000L);

        assertNotNull(cache.buildReportMap(7, true));
        assertNull(cache.buildReportMap(8, true));
        assertNull(cache.buildReportMap(9, true));
    }
}
