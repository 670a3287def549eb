package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.android.volley.VolleyError;
import com.talratra.guang.adsource.meteorsource.R;
import com.talratra.guang.meteor.ad.MaterialParams;
import com.talratra.guang.meteor.bean.AdBean;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The in-house ("meteor") splash ad. Its material is asked of the ad service (the backend
 * stand-in), and the splash view the app makes for an ad (FeedAdFactory, type 5) shows it, counts
 * down and reports a click to its controller.
 */
@RunWith(RobolectricTestRunner.class)
public class MeteorAdsTest {

    private Application app;
    private BackendServer backend;
    /** What the splash told its controller, in order ("event 1030", "clicked", ...). */
    private final List<String> told = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        SdkFacade.init(app, new AdConfig2());
        backend = BackendServer.start();
    }

    private void installWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(weChat);
    }

    private static MaterialParams params() {
        return (MaterialParams) new MaterialParams.MaterialParamsBuilder()
                .setRequestId("req-1").setPositionId("splash-1").build();
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The ad the service serves (its data file's meteor ad), as the app reads an ad. */
    private static AdBean servedAd(String json) throws Exception {
        AdBean bean = AdInfoHelper.parseAdBean(new JSONObject(json), true);
        assertNotNull(bean);
        return bean;
    }

    private AdController splashFor(AdBean bean) {
        ComboContract controller = new ComboContract() {
            @Override public void onAdShow() { told.add("shown"); }
            @Override public void onAdRendered() { told.add("rendered"); }
            @Override public void onAdClicked() { told.add("clicked"); }
            @Override public void onAdClosed() { told.add("closed"); }
            @Override public void onAdError(int code, String msg) { told.add("error " + code); }
            @Override public void onAdEvent(int code, Bundle extra) { told.add("event " + code); }
            @Override public void onAdStatus(boolean success, Bundle extra) { told.add("status " + success); }
            @Override public void onVideoStart() { told.add("video start"); }
            @Override public void onVideoComplete() { told.add("countdown over"); }
            @Override public void onVideoError(int code, String msg) { told.add("video error"); }
        };
        return FeedAdFactory.create(5, new AdPayload() {
            @Override public ComboContract getListener() { return controller; }
            @Override public MaterialParams getParams() { return params(); }
            @Override public AdBean getBean() { return bean; }
            @Override public boolean isValid() { return true; }
        });
    }

    private View showIn(Activity activity, AdController splash) {
        FrameLayout container = activity.findViewById(android.R.id.content);
        View view = splash.createView(activity, container);
        container.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Test
    public void splashMaterialIsAskedOfTheServiceThenTheSplashShowsAndReportsTheClick() throws Exception {
        installWeChat();
        VolleyError[] failed = {null};
        AdApiClient.requestAd(app, params(), bean -> told.add("loaded"), error -> failed[0] = error);
        idleUntil(() -> failed[0] != null || told.contains("loaded"));
        // the request goes out to the service, which refuses it (400): the SDK names its header by an erased string
        assertNotNull(failed[0]);
        assertEquals(400, AdApiClient.resolveErrorCode(failed[0]));

        JSONObject served = new JSONObject(new String(readAll(BackendServer.class.getResourceAsStream("config.json")), "UTF-8"));
        AdBean ad = servedAd(served.getJSONObject("meteorAd").toString());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View splash = showIn(activity, splashFor(ad));
        idleUntil(() -> told.contains("shown"));
        // the picture loaded: shown, and its style reported (1000)
        assertTrue(told.toString(), told.contains("shown"));
        assertTrue(told.toString(), told.contains("event 1000"));

        told.clear();
        splash.performClick();
        assertEquals("[event 1030, clicked]", told.toString());
        // the ad promotes an app that is not installed: its store page opens
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("market://details?id=com.example.fruitmatch", opened.getDataString());

        splash.findViewById(R.id.meteor_skip).performClick();
        assertTrue(told.toString(), told.contains("closed"));
    }

    @Test
    public void withoutWeChatTheServiceIsNotAsked() {
        int before = backend.reports("/api/meteor/material").size();
        VolleyError[] failed = {null};
        AdApiClient.requestAd(app, params(), bean -> told.add("loaded"), error -> failed[0] = error);
        assertEquals(2000, AdApiClient.resolveErrorCode(failed[0]));
        assertEquals(before, backend.reports("/api/meteor/material").size());
    }

    @Test
    public void splashWithoutPictureReportsAnErrorAndGoesToItsLandingCard() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View splash = showIn(activity, splashFor(servedAd("{\"adPlanId\":\"p\",\"app\":{\"appName\":\"Fruit Match\"}}")));
        assertTrue(told.toString(), told.contains("error 2001"));
        // the card comes next on the main thread; its animation's file names are erased strings, so lottie fails to load
        // them and the run ends there
        // (lottie parses on its own thread, then tells the main thread: wait for it)
        IllegalStateException end = assertThrows(IllegalStateException.class, () -> {
            for (long until = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < until; Thread.sleep(20)) {
                shadowOf(Looper.getMainLooper()).idle();
            }
        });
        assertEquals("Unable to parse composition", end.getMessage());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.meteor_land).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.meteor_skip).getVisibility());
        // the landing card is reported as shown (1001)
        assertTrue(told.toString(), told.contains("event 1001"));
    }

    private static byte[] readAll(java.io.InputStream in) throws java.io.IOException {
        try (java.io.InputStream input = in) {
            return input.readAllBytes();
        }
    }
}
