package com.talratra.guang.adsource.csjsource;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.ads.StandInAds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The CSJ container activity hosts a CSJ splash in its ad container and reports its close. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CSJContainerActivityTest {
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        StandInAds.reset();
    }

    @Test
    public void hostsCsjSplash() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CSJSplashAd[] loaded = new CSJSplashAd[1];
        TTAdSdk.getAdManager().createAdNative(host).loadSplashAd(new AdSlot.Builder().setCodeId("splash").build(), new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
                loaded[0] = ad;
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                events.add("fail");
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
            }
        }, 3000);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(loaded[0]);
        loaded[0].setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                events.add("show");
            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                events.add("click");
            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                events.add("close");
            }
        });

        // the extras' names are erased, so the container runs under the empty key
        FrameLayout[] container = new FrameLayout[1];
        CSJContainerActivity.launchInternal(host, "", layout -> {
            container[0] = layout;
            loaded[0].showSplashView(layout);
        }, key -> events.add("container closed"), false, false);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(CSJContainerActivity.class.getName(), started.getComponent().getClassName());

        ActivityController<CSJContainerActivity> controller = Robolectric.buildActivity(CSJContainerActivity.class, started).setup();
        assertNotNull(container[0]);
        assertEquals(R.id.ad_container, container[0].getId());
        assertEquals(1, container[0].getChildCount());
        shadowOf(Looper.getMainLooper()).idle();
        container[0].getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(StandInAds.SPLASH_MILLIS));

        // back does not close the container in its first 10 seconds, then it does
        controller.get().onBackPressed();
        assertFalse(controller.get().isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());

        controller.pause().stop().destroy();
        assertEquals(List.of("show", "click", "close", "container closed"), events);
    }
}
