package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.base.beans.ali.IAliCallback;
import com.talratra.guang.base.beans.ali.IAliPayCallBack;

/** The SDK's Alipay service: sign-in, payment, and opening Alipay links. */
public interface AliAuthApi extends AppHolder {

    void pay(Activity activity, String orderInfo, String orderNo, IAliPayCallBack callback);

    void openUrl(Context context, String url);

    void login(Activity activity, boolean debug, IAliCallback callback);
}
