/*
 * Returns the filesystem path of the host app's own APK, read from its ApplicationInfo through the
 * shared ContextHolder context.
 */
package app.bridge.Pgl;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * APK 路径提供者
 */
public final class ApkPathProvider extends Base {
    @Override
    public final Object handle(long counter, String input, Object unused) throws Throwable {
        Context ctx = ContextHolder.getInstance().getContext();
        ApplicationInfo info = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(), 0);
        // sourceDir is preferred, and publicSourceDir is used only when sourceDir is null.
        return info.sourceDir == null ? info.publicSourceDir : info.sourceDir;
    }
}
