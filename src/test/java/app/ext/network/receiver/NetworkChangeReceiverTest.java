package app.ext.network.receiver;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.fenvivia.zycz.code.filler.FillerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.lang.reflect.Field;
import java.util.List;

import stubs.backend.BackendServer;
import unnamed.ServiceLauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The network watch that the start screen registers reports the device's address to the backend, at most every 30 s. */
@RunWith(RobolectricTestRunner.class)
public class NetworkChangeReceiverTest {

    private static final String UPLOAD = "/publish_indicator_collect_service/api/indicator/collect/uploadIndicator";

    @Test
    public void connectivityChangeReportsTheAddressOnceThePauseHasPassed() throws Exception {
        BackendServer backend = BackendServer.start();
        int before = backend.reports(UPLOAD).size();
        Application app = RuntimeEnvironment.getApplication();
        Field held = ServiceLauncher.class.getDeclaredField("networkReceiver");
        held.setAccessible(true);
        held.set(ServiceLauncher.INSTANCE, null); // an earlier test's app held it: the JVM keeps the object's state
        ServiceLauncher.INSTANCE.registerWithProvider(Robolectric.buildActivity(FillerActivity.class).setup().get());
        NetworkChangeReceiver receiver = null;
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            BroadcastReceiver registered = wrapper.getBroadcastReceiver();
            if (registered instanceof NetworkChangeReceiver && wrapper.getIntentFilter().hasAction(ConnectivityManager.CONNECTIVITY_ACTION)) {
                receiver = (NetworkChangeReceiver) registered;
            }
        }
        assertNotNull(receiver);

        // within 30 s of its start the receiver stays quiet
        long started = receiver.getLastCheckTime();
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(started, receiver.getLastCheckTime());

        receiver.setLastCheckTime(System.currentTimeMillis() - 31_000);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(receiver.getLastCheckTime() > started);
        List<BackendServer.Report> uploads = backend.reports(UPLOAD);
        for (int i = 0; i < 250 && uploads.size() == before; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            uploads = backend.reports(UPLOAD);
        }
        assertEquals(before + 1, uploads.size());
        // "00000": the report comes from the network watch (isInitTrue)
        assertTrue(uploads.get(uploads.size() - 1).body.contains("\"00000\""));
    }
}
