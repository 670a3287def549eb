/*
 * Command handler that returns the package name of the shared context, or an empty string while no
 * context is stored.
 */
package app.bridge.Pgl;

import android.content.Context;

public final class PackageNameProvider extends CommandRegistry.Handler {

    @Override
    public final Object invoke(long handle, String name, Object arg) throws Throwable {
        Context context = ContextHolder.getInstance().getContext();
        if (context != null) return context.getPackageName();
        return "";
    }
}
