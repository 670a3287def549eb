package app.bridge.Pgl;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A host registers its configuration with the anti-fraud bridge, opens a session and hears the token. */
@RunWith(RobolectricTestRunner.class)
public class PglBridgeTest {

    @Test
    public void registeredConfigOpensSessionsThatCarryTheInstallTokenToTheObservers() {
        Application app = RuntimeEnvironment.getApplication();
        SdkParams params = new SdkParams();
        params.appId = "1040";
        params.channel = "test";
        List<String> heard = new ArrayList<>();
        params.observers.add(heard::add);

        assertNull(PglBridge.createSession("1040"));
        assertTrue(PglBridge.register(app, params));
        assertFalse(PglBridge.register(app, params));
        PglBridge.activate("1040");

        // the engine answers a session's token through the bridge's token handler: one per install
        String token = PglBridge.createSession("1040").getToken();
        assertFalse(token.isEmpty());
        assertEquals(token, PglBridge.createSession("1040").getToken());
        assertNull(PglBridge.createSession("other"));

        PglBridge.notifyTokenLoaded("");
        PglBridge.notifyTokenLoaded(token);
        assertEquals(List.of(token), heard);
    }
}
