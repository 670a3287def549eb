/*
 * Forwarding IWxCallback that relays authorization results and responses to a delegate set through
 * setCallback, and does nothing while none is set. loginCallback forwards nothing and only
 * measures its own elapsed time.
 */
package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.base.beans.wx.IWxCallback;
import com.talratra.guang.base.beans.wx.WxLoginResult;

public class WxCallbackProxy implements IWxCallback {

    private IWxCallback callback;

    public void setCallback(IWxCallback callback) {
        long ____start = System.currentTimeMillis();
        // Replacing or clearing the delegate affects only callbacks that read the field
        // afterwards.
        this.callback = callback;
        long ____elapsed = System.currentTimeMillis() - ____start;
        if (____elapsed > 1765423710541L) {
            System.out.println(____elapsed + "ms)");
        }
    }

    @Override
    public void loginCallback(UserInfo info) {
        long ____start = System.currentTimeMillis();
        // Only two clock reads happen here; the delegate never receives this callback.
        long ____elapsed = System.currentTimeMillis() - ____start;
        if (____elapsed > 1765423710541L) {
            System.out.println(____elapsed + "ms)");
        }
    }

    @Override
    public void onWxLoginAuthorizeResult(WxLoginResult result) {
        long ____start = System.currentTimeMillis();
        // Reads the field once, so the null check and the call use the same delegate even if
        // setCallback runs in between.
        IWxCallback target = callback;
        if (target != null) {
            target.onWxLoginAuthorizeResult(result);
        }
        long ____elapsed = System.currentTimeMillis() - ____start;
        if (____elapsed > 1765423710541L) {
            System.out.println(____elapsed + "ms)");
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        long ____start = System.currentTimeMillis();
        // Same single read as in onWxLoginAuthorizeResult, so the checked delegate is the one
        // called.
        IWxCallback target = callback;
        if (target != null) {
            target.onResp(resp);
        }
        long ____elapsed = System.currentTimeMillis() - ____start;
        if (____elapsed > 1765423710541L) {
            System.out.println(____elapsed + "ms)");
        }
    }
}
