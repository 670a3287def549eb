package unnamed;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import stubs.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The ad SDK's global config request, once the host has handed the SDK its configuration: the
 * SDK's registry makes SdkInfoProvider its AdRiskPolicy, whose mode picks the server, and the
 * request goes out; its address is built from erased strings, so it ends in the request's failure.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkConfigRequestTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = BackendServer.start();
    }

    @Test
    public void theGlobalConfigRequestGoesOutAndItsErasedAddressFails() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        AdConfig2 config = new AdConfig2();
        config.setPackageNames(app.getPackageName());
        SdkFacade.init(app, config);
        assertTrue(ServiceLocator2.get(AdRiskPolicy.class) instanceof SdkInfoProvider);

        List<String> heard = new ArrayList<>();
        ConfigManager.getInstance(app).refreshData(new ResultCallback4<AdServerConfig>() {
            @Override
            public void onFail(String message) {
                heard.add("fail " + message);
            }

            @Override
            public void onSuccess(AdServerConfig result) {
                heard.add("ok");
            }
        });
        for (int i = 0; i < 100 && heard.isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, heard.size());
        assertTrue(heard.get(0), heard.get(0).startsWith("fail"));
    }
}
