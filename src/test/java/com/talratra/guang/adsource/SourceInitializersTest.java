package com.talratra.guang.adsource;

import android.app.Application;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import com.talratra.guang.adsource.baidusource.BaiduSourceInitializer;
import com.talratra.guang.adsource.csjsource.CsjSourceInitializer;
import com.talratra.guang.adsource.gdtsource.GdtSourceInitializer;
import com.talratra.guang.adsource.iqiyisource.IqiyiSourceInitializer;
import com.talratra.guang.adsource.kuaishousource.KuaishouSourceInitializer;
import com.talratra.guang.adsource.sigmobsource.SigmobSourceInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import unnamed.AdSourceManager;
import unnamed.StringDecoder;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The manifest's InitializationProvider, started as the platform starts it, runs the six networks'
 * initializers. Each hands AdSourceManager its network's config, whose key is an erased string: the
 * mediation refuses a config without a key, so no network is registered.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SourceInitializersTest {

    @Test
    public void providerRunsTheSixInitializersAndTheirErasedKeysRegisterNoNetwork() {
        Robolectric.setupContentProvider(InitializationProvider.class, "com.fenvivia.zycz.androidx-startup");
        AppInitializer startup = AppInitializer.getInstance(RuntimeEnvironment.getApplication());
        for (Class<?> initializer : List.of(BaiduSourceInitializer.class, CsjSourceInitializer.class,
                GdtSourceInitializer.class, IqiyiSourceInitializer.class, KuaishouSourceInitializer.class,
                SigmobSourceInitializer.class)) {
            assertTrue(initializer.getSimpleName(), isEagerlyInitialized(startup, initializer));
        }
        assertNull(AdSourceManager.getConfig(StringDecoder.decode("")));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static boolean isEagerlyInitialized(AppInitializer startup, Class<?> initializer) {
        return startup.isEagerlyInitialized((Class) initializer);
    }
}
