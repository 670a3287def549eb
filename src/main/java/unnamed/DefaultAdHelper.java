/*
 * Fallback login service and network status source. Signal strength and link speed are always -1,
 * failure notices go straight to the callback's onFail, and the city is read from the current
 * user's info through the service locator. init only forwards to the base login service.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.talratra.guang.base.beans.UserInfo;

public class DefaultAdHelper extends BaseLoginService implements NetworkStatus {

    @Override
    public int getRssi(Context context) {
        final long startTime = System.currentTimeMillis();
        final long threshold = 1765423698835L;
        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + "");
        }
        // Always -1; the context is not read.
        return -1;
    }

    @Override
    public void notifyFailure(Context context, ResultCallback4<Boolean> booleanCallback) {
        final long startTime = System.currentTimeMillis();
        final long threshold = 1765423698835L;
        // A null callback is skipped, and no success path is ever called.
        if (booleanCallback != null) {
            booleanCallback.onFail(StringDecoder.decode(""));
        }
        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + "");
        }
    }

    @Override
    public void init(Application application) {
        final long startTime = System.currentTimeMillis();
        final long threshold = 1765423698835L;
        // Base initialisation is the only work done here.
        super.init(application);
        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + "");
        }
    }

    @Override
    public String getCity() {
        final long startTime = System.currentTimeMillis();
        final long threshold = 1765423698835L;
        // The service is looked up again on every call rather than cached.
        final UserService userService = ServiceLocator2.getService(UserService.class);
        final UserInfo userInfo = userService.getUserInfo();
        if (userInfo != null) {
            final String currentCity = userInfo.getCurrentCity();
            final long endTime = System.currentTimeMillis();
            if (endTime - startTime > threshold) {
                System.out.println((endTime - startTime) + "");
            }
            return currentCity;
        }
        final long endTime2 = System.currentTimeMillis();
        if (endTime2 - startTime > threshold) {
            System.out.println((endTime2 - startTime) + "");
        }
        // Null when the service has no user info.
        return null;
    }

    @Override
    public int getLinkSpeed(Context context) {
        final long startTime = System.currentTimeMillis();
        final long threshold = 1765423698835L;
        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > threshold) {
            System.out.println((endTime - startTime) + "");
        }
        // Always -1, as in getRssi; the context is not read.
        return -1;
    }

}
