package com.dalvaza.start;

import android.app.Application;

import com.dalvaza.start.navite.YuGuStartJni;
import com.dorvoro.common.component.widget.MyAppWidgetProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubs.backend.BackendServer;
import unnamed.ServiceLauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The wake SDK that the app starts after the privacy consent: its chain sets the native side up and the starts it made are reported. */
@RunWith(RobolectricTestRunner.class)
public class YuGuStartSdkTest {

    @Test
    public void chainSetsUpTheNativeSideAndTheStartsAreReported() throws Exception {
        BackendServer backend = BackendServer.start();
        int before = backend.reports("/api/event").size();
        Application app = RuntimeEnvironment.getApplication();
        ServiceLauncher.INSTANCE.initProxy(app);
        assertTrue(ServiceLauncher.INSTANCE.isServiceAvailable());

        // the legacy widget request starts the provider's action through the chain
        String action = MyAppWidgetProvider.class.getName();
        ServiceLauncher.INSTANCE.invokeStarter(app, action);
        assertEquals(app.getPackageName(), YuGuStartJni.setUpPackage());
        assertEquals(action, YuGuStartSdk.getInstance().getIntent().getAction());

        ServiceLauncher.INSTANCE.reportAndClearList();
        List<BackendServer.Report> reports = backend.reports("/api/event");
        for (int i = 0; i < 250 && reports.size() == before; i++) {
            Thread.sleep(20);
            reports = backend.reports("/api/event");
        }
        assertEquals(before + 1, reports.size());
        assertTrue(reports.get(reports.size() - 1).body.contains(action));
    }
}
