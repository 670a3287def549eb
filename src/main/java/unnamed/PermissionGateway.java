/*
 * Requests a permission given a Context, and delivers whether it was granted as a Boolean through
 * a callback.
 */
package unnamed;

import android.content.Context;

public interface PermissionGateway {
   void requestPermission(ResultCallback8<Boolean> callback);

   void attachContext(Context context);
}
