package com.branevan.game.business.api;

import android.app.Application;

import com.branevan.game.business.config.CommonConfig;
import com.branevan.game.utils.net.GameNetSdk;
import com.branevan.game.utils.util.DateTimeUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules the cold start rests on: the SDK's full init waits for the privacy consent; the backend setting; day checks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GameBusinessSdkTest {

    @Test
    public void fullInitWaitsForPrivacyConsent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        GameBusinessSdk.Builder builder = new GameBusinessSdk.Builder().setAppId(1040).setDefaultHost("http://host.invalid");
        CommonConfig.INSTANCE.setPrivacyAgree(false);
        java.lang.reflect.Field initialized = GameBusinessSdk.class.getDeclaredField("isInitialized");
        initialized.setAccessible(true);
        initialized.set(GameBusinessSdk.INSTANCE, false); // another test's app start may have run it already
        GameBusinessSdk.INSTANCE.preInit(builder, app);
        GameBusinessSdk.INSTANCE.initialize(builder, app);
        assertFalse(GameBusinessSdk.INSTANCE.isInit());

        CommonConfig.INSTANCE.setPrivacyAgree(true);
        GameBusinessSdk.INSTANCE.initialize(builder, app);
        assertTrue(GameBusinessSdk.INSTANCE.isInit());
        assertEquals("1040", GameBusinessSdk.INSTANCE.getAppId());
    }

    @Test
    public void backendSettingWinsOverTheBuildersHost() {
        GameNetSdk.INSTANCE.init(new GameNetSdk.Builder().host("http://host.invalid/"));
        String saved = System.getProperty(GameNetSdk.BACKEND_PROPERTY);
        try {
            System.clearProperty(GameNetSdk.BACKEND_PROPERTY);
            assertEquals("http://host.invalid", GameNetSdk.INSTANCE.baseUrl());
            System.setProperty(GameNetSdk.BACKEND_PROPERTY, "http://127.0.0.1:8/");
            assertEquals("http://127.0.0.1:8", GameNetSdk.INSTANCE.baseUrl());
        } finally {
            if (saved == null) System.clearProperty(GameNetSdk.BACKEND_PROPERTY);
            else System.setProperty(GameNetSdk.BACKEND_PROPERTY, saved);
        }
    }

    @Test
    public void todayAndRecentAreToldApart() {
        long now = System.currentTimeMillis();
        assertTrue(DateTimeUtil.INSTANCE.isToday(now));
        assertFalse(DateTimeUtil.INSTANCE.isToday(now - 2L * 24 * 60 * 60 * 1000));
        assertTrue(DateTimeUtil.INSTANCE.isRecent(now - 60_000));
        assertFalse(DateTimeUtil.INSTANCE.isRecent(now - 25L * 60 * 60 * 1000));
        assertFalse(DateTimeUtil.INSTANCE.isRecent(now + 60_000));
    }
}
