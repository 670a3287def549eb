package unnamed;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.base.beans.wx.IWXPayCallBack;
import com.talratra.guang.base.beans.wx.IWxCallback;
import com.talratra.guang.base.beans.wx.WxLoginResult;
import com.talratra.guang.pack.activity.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** WeChat pay and sign-in through the SDK's WeChat service, and WeChat's answer screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WxAuthManager2Test {

    private final List<String> events = new ArrayList<>();
    private final List<BaseResp> answers = new ArrayList<>();

    @Before
    public void setUp() {
        AdConfig2 config = new AdConfig2();
        config.setAppId("wx-app");
        SdkFacade.init(RuntimeEnvironment.getApplication(), config);
        ServiceLocator2.register(WxPayLoginApi.class.getCanonicalName(), WxAuthManager2.class);
    }

    @Test
    public void payWithoutWeChatFailsAsNotInstalled() {
        WxPayLoginApi wx = ServiceLocator2.getService(WxPayLoginApi.class);
        wx.requestPay(RuntimeEnvironment.getApplication(), "{\"appid\":\"wx-app\",\"prepayId\":\"p-1\"}", new IWXPayCallBack() {
            @Override
            public void paySuccess() {
                events.add("paid");
            }

            @Override
            public void payFail(int errorCode, String message) {
                events.add("fail " + errorCode);
            }
        });
        assertEquals(List.of("fail 2"), events);
    }

    @Test
    public void weChatAnswerScreenHandsTheSignInAnswerToTheWaitingCallback() {
        ServiceLocator2.getService(WxPayLoginApi.class).requestLogin(new IWxCallback() {
            @Override
            public void loginCallback(UserInfo userInfo) {
                events.add("user");
            }

            @Override
            public void onWxLoginAuthorizeResult(WxLoginResult result) {
                events.add("result " + result.getResultCode());
            }

            @Override
            public void onResp(BaseResp resp) {
                answers.add(resp);
            }
        });
        WXEntryActivity.tempFrom = 2;
        WXEntryActivity screen = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.errCode = BaseResp.ErrCode.ERR_OK;
        answer.code = "auth-code";
        screen.onResp(answer);

        assertEquals(1, answers.size());
        assertSame(answer, answers.get(0));
        assertTrue(events.isEmpty());
        assertTrue(screen.isFinishing());
    }
}
