/*
 * Static helpers that style the status bar and size views to its height, choosing a code path by
 * API level. getStatusBarHeight tries a reflective lookup, then a resource lookup, then a default
 * of 36 dp, caching the first positive result in a static field shared by all callers.
 * setStatusBarMode feeds setStatusBarColor, which on API 23 and above may call setLightStatusBar
 * and on API 19 to 20 falls back to a tint from SystemBarTintManager.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.readystatesoftware.systembartint.SystemBarTintManager;

import java.lang.reflect.Field;

public class StatusBarUtils {
    /**
     * Zero means not yet computed; once positive it is never recomputed, even for a different
     * Resources.
     */
    private static int cachedStatusBarHeight;
    private static final int defaultStatusBarDp = 36;

    /**
     * OR-ing keeps the flags already set on the decor view; below API 23 nothing changes.
     */
    public static void setLightStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= 23) {
            View decor = activity.getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decor.setSystemUiVisibility(flags);
        }
    }

    /**
     * Only a view that already has layout params is resized; below API 19 the view is left alone.
     */
    public static void setViewHeightToStatusBar(Context context, View view) {
        if (Build.VERSION.SDK_INT >= 19) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            int height = getStatusBarHeight(context.getResources());
            if (params != null) {
                params.height = height;
                view.setLayoutParams(params);
            }
        }
    }

    public static void setTranslucentWindow(Window window) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public static int getStatusBarHeight(Resources resources) {
        // A null Resources returns the default without touching the cache.
        if (resources == null) return getDefaultStatusBarHeight();
        if (cachedStatusBarHeight <= 0) {
            // A class named by a decoded string is instantiated and one of its fields is read as a
            // resource id; any failure is logged and leaves the cache at zero for the fallbacks.
            try {
                Class<?> sysClass = Class.forName(StringDecoder.decode(""));
                Object sysObj = sysClass.newInstance();
                Field idField = sysClass.getField(StringDecoder.decode(""));
                String idStr = idField.get(sysObj).toString();
                int id = Integer.parseInt(idStr);
                cachedStatusBarHeight = resources.getDimensionPixelSize(id);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (cachedStatusBarHeight <= 0) cachedStatusBarHeight = getStatusBarHeightFromResources(resources);
        if (cachedStatusBarHeight <= 0) cachedStatusBarHeight = getDefaultStatusBarHeight();
        return cachedStatusBarHeight;
    }

    private static int getDefaultStatusBarHeight() {
        return DensityUtils.dpToPx(defaultStatusBarDp);
    }

    /**
     * darkColor is applied only from API 23, where the light-status flag can darken the icons; API
     * 21 to 22 get lightColor because that flag does not exist there.
     */
    public static void setStatusBarColor(@NonNull Activity activity, boolean dark, int darkColor, int lightColor) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= 21) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // The layout flags let the content draw under the bar, so a transparent color shows
            // what lies behind it.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= 23) {
                window.setStatusBarColor(darkColor);
                if (dark) setLightStatusBar(activity);
            } else {
                window.setStatusBarColor(lightColor);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            try {
                SystemBarTintManager tintManager = new SystemBarTintManager(activity);
                tintManager.setStatusBarTintEnabled(true);
                tintManager.setStatusBarTintColor(lightColor);
            } catch (Exception ignored) {
            }
        }
    }

    private static int getStatusBarHeightFromResources(Resources resources) {
        int resourceId = resources.getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        // Returns -1 when the identifier is not found, which sends getStatusBarHeight on to the
        // default.
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : -1;
    }

    public static int getStatusBarHeightSafe(Resources resources) {
        // Below KitKat this returns 0 rather than a measured height.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? getStatusBarHeight(resources) : 0;
    }

    public static void setTransparentStatusBar(Activity activity) {
        if (activity == null) return;
        Window window = activity.getWindow();
        if (window == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public static void setStatusBarMode(Activity activity, boolean isDark) {
        if (activity == null) return;
        // isDark is inverted: isDark false gives dark true, so API 23 and above get a transparent
        // bar with the light-status flag, while API 19 to 22 get black at alpha (int)(0.2*255) =
        // 51; isDark true gives a transparent bar and no flag.
        boolean dark = !isDark;
        setStatusBarColor(activity, dark, Color.TRANSPARENT, dark ? Color.argb((int)(0.2 * 255), 0, 0, 0) : Color.TRANSPARENT);
    }
}
