package unnamed;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.talratra.guang.base.services.function.FunctionInnerBuy;
import com.tencent.mmkv.MMKV;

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
import static org.junit.Assert.assertTrue;

/**
 * ServiceRegistrar's services answer through ServiceLocator2 as the SDK asks for them: the account
 * service knows no bound user, and a pay request ends unpaid, its pay server's address being erased.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServiceRegistrarTest {

    @Test
    public void registeredServicesAnswerAndAPayRequestEndsUnpaid() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        MMKV.initialize(app);
        SdkFacade.init(app, new AdConfig2());

        UserService users = ServiceLocator2.get(UserService.class);
        assertTrue(users instanceof UserServiceImpl);
        assertFalse(users.isLogin());

        FunctionInnerBuy buy = SdkFacade.getInnerBuy();
        assertTrue(buy instanceof BuyServiceImpl);
        List<Object> paid = new ArrayList<>();
        List<ErrorInfo3> errors = new ArrayList<>();
        FunctionInnerBuy.PayRequest request = new FunctionInnerBuy.PayRequest();
        request.setProductId("vip-month");
        buy.purchase(request, paid::add, errors::add);
        for (int i = 0; i < 100 && errors.isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, errors.size());
        assertTrue(paid.isEmpty());
    }
}
