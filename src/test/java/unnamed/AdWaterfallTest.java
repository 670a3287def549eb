package unnamed;

import android.app.Activity;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * C6, the waterfall's fall-through: a position's sources are asked one after the other, by priority
 * and then by price, each no-fill handing on to the next; when none fills, the caller hears it once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdWaterfallTest {

    @Before
    public void startStores() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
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
    public void noFillFallsThroughInPriorityOrder() {
        // The ad server's config for the position, as the SDK keeps it (networks without an adapter here).
        PositionConfigBean config = new PositionConfigBean();
        ArrayList<PositionConfigBean.PositionConfigItem> items = new ArrayList<>();
        items.add(source("none-b", "second", 2, 90));
        items.add(source("none-a", "first-cheap", 1, 10));
        items.add(source("none-a", "first-dear", 1, 50));
        config.setAdConfig(items);
        MMKV.mmkvWithID(StringDecoder.decode("")).encode("reward-waterfall", JSON.toJSONString(config));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> ecpms = new ArrayList<>();
        AdManager.INSTANCE.loadAd("reward-waterfall", activity, ecpm -> ecpms.add(ecpm == null ? -1 : ecpm));

        assertEquals(List.of(-1), ecpms);
        AdLoader2 loader = AdManager.INSTANCE.getAdLoader("reward-waterfall");
        assertEquals(3, loader.getPosition());
        String log = loader.getSourceName();
        int dear = log.indexOf("failed first-dear");
        int cheap = log.indexOf("failed first-cheap");
        int second = log.indexOf("failed second");
        assertTrue(log, dear >= 0 && dear < cheap && cheap < second);
    }
}
