package com.dorvoro.common.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import standin.ads.StandInAds;
import unnamed.AdCache;
import unnamed.AdConfig2;
import unnamed.AdSourceConfigManager;
import unnamed.BidConfig;
import unnamed.GdtSdkProvider;
import unnamed.MmkvProvider;
import unnamed.StringDecoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The feed ad slots of a side screen (the clean page) filled through the mediation: the first slot's
 * ad, and once it closes, the second slot's (slot 2), each loaded by a network's feed adapter from the
 * stand-in SDK and put in the screen's container. Both slots ask for the same position, whose name was erased.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedAdSlotTest {

    @Before
    public void start() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        StandInAds.reset();
        AdCache.INSTANCE.destroy();
    }

    /** The position's erased name is also the key other stores' erased names share (BidCache's records): drop it. */
    @After
    public void forgetPosition() {
        MmkvProvider.getMmkv(StringDecoder.decode("")).removeValueForKey(StringDecoder.decode(""));
    }

    /** The ad server's config of the screen's position: one feed source of [platform] in template [style]. */
    private static void savePosition(String platform, int style) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdPlatform(platform);
        item.setAdId(platform + "-feed");
        item.setAdType(1);
        item.setAdStyle(style);
        PositionConfigBean position = new PositionConfigBean();
        position.setAdConfig(new ArrayList<>(List.of(item)));
        MmkvProvider.getMmkv(StringDecoder.decode("")).encode(StringDecoder.decode(""), JSON.toJSONString(position));
    }

    private static CleanActivity openCleanPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CleanActivity.class);
        CleanActivity activity = Robolectric.buildActivity(CleanActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cleanPageShowsTheFeedAdThenItsSecondSlotAfterTheFirstCloses() {
        AdSourceConfigManager.init();
        AdConfig2 config = new AdConfig2();
        config.setLoaderConfig("gdt-app");
        new GdtSdkProvider().init(RuntimeEnvironment.getApplication(), config, (ok, message) -> { });
        savePosition("gdt", 0);
        CleanActivity activity = openCleanPage();
        // the first slot's ad, loaded by the GDT feed adapter from the stand-in SDK, sits in its container
        ViewGroup first = activity.getBinding().splashAdContainer;
        assertNotNull(findText(first, "AD"));

        // the user closes it: the screen asks for its second slot, which gets the feed ad too
        findText(first, "Close").performClick();
        idle();
        assertEquals(View.GONE, first.getVisibility());
        assertEquals(0, first.getChildCount());
        ViewGroup second = activity.getBinding().secondSplashAdContainer;
        assertEquals(View.VISIBLE, second.getVisibility());
        assertNotNull(findText(second, "AD"));
    }

    @Test
    public void aNativeFeedAdIsBoundToAnAdTemplateInTheSlot() {
        AdConfig2 config = new AdConfig2();
        config.setAppKey("sigmob-app");
        new BidConfig().init(RuntimeEnvironment.getApplication(), config, (ok, message) -> { });
        savePosition("sigmob", 2);
        CleanActivity activity = openCleanPage();
        // Sigmob's native feed adapter loaded the ad (which has no view of its own); the mediation put an ad
        // template in the container (for an ad without images, whatever the style: the no-banner one) and
        // bound the ad's title to it
        ViewGroup first = activity.getBinding().splashAdContainer;
        assertEquals(1, first.getChildCount());
        assertNotNull(findText(first, "AD"));
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
