package unnamed;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The SDK's phone verification. Its server's address is erased, so a code can't go out: the caller
 * hears the failure, no resend countdown starts, and no phone is kept as verified.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VerifyCodeManagerTest {
    private final List<String> answers = new ArrayList<>();

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        MMKV.initialize(RuntimeEnvironment.getApplication());
        SdkFacade.init(RuntimeEnvironment.getApplication(), new AdConfig2());
    }

    private void await(int count) throws InterruptedException {
        for (int i = 0; i < 100 && answers.size() < count; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void unsentCodeStartsNoCountdownAndUnverifiedPhoneIsNotKept() throws Exception {
        VerifyCodeManager manager = VerifyCodeManager.getInstance();
        manager.sendCode("13800000000", (success, code, message, data) -> answers.add("send " + success));
        await(1);
        assertEquals(0L, manager.getCountdown());

        manager.verifyCode("13800000000", "1234", (success, code, message, data) -> answers.add("verify " + success));
        await(2);
        assertEquals(List.of("send false", "verify false"), answers);
        assertFalse(manager.hasPhone());
    }
}
