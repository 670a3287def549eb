package unnamed;

import android.app.Activity;
import android.app.Application;

import com.talratra.guang.base.beans.ali.IAliPayCallBack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** An Alipay payment through the SDK's Alipay service; the code names no Alipay class it can load, so it answers 501. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AliAuthManagerTest {

    @Test
    public void alipayPaymentAnswersUnpaidWhenAlipayCannotBeLoaded() throws Exception {
        SdkFacade.init(RuntimeEnvironment.getApplication(), new AdConfig2());
        ServiceLocator2.register(AliAuthApi.class.getCanonicalName(), AliAuthManager.class);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        ServiceLocator2.getService(AliAuthApi.class).pay(activity, "order-info", "order-1", new IAliPayCallBack() {
            @Override
            public void paySuccess() {
                events.add("paid");
            }

            @Override
            public void payFail(int errorCode, String message) {
                events.add("fail " + errorCode);
            }
        });
        for (int i = 0; i < 100 && events.isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(List.of("fail 501"), events);
    }
}
