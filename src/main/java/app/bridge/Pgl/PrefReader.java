/*
 * Command handler returning the string stored under arg in the store s_2.s opens for name with
 * mode 0, or null when absent.
 */
package app.bridge.Pgl;

import android.content.Context;

import com.bytedance.sdk.openadsdk.api.plugin.s_2;

public final class PrefReader extends CommandRegistry.Handler {

  @Override
  public final Object invoke(long handle, String name, Object arg) throws Throwable {
    Context context = ContextHolder.getInstance().getContext();
    String key = (String) arg;
    return s_2.s(context, name, 0).getString(key, null);
  }
}
