/*
 * Android screen-measurement and window helpers for activities and views. Conversions between dp
 * and px use the display density and round by adding 0.5 before truncating. Heights and widths
 * come either from the application context's display metrics or, in getRealScreenHeight and
 * getScreenSize, from the default display's real metrics on API 17 and later. hasNotch runs
 * several checks in turn (an API 28 display cutout, a reflected integer lookup, a reflected
 * boolean, a package-manager feature and a reflected flag query) and returns true at the first
 * that succeeds. getContentHeightDp combines setFullScreen, the real height and that result. Each
 * method times itself and prints the elapsed milliseconds only above a fixed constant.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ScreenUtils2 {

    /**
     * 反射查询时传入的标志值
     */
    public static final int FLAG_MASK = 0x00000020;

    /**
     * API 12~18 全屏时使用的 systemUiVisibility 值
     */
    public static final int LIGHT_STATUS_FLAG = 0x00000008;

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dpToPx(Context context, float dpValue) {
        long sDate5 = System.currentTimeMillis();
        // Density is read before the try, so a failure here leaves the timing block unrun.
        final float scale = context.getResources().getDisplayMetrics().density;
        try {

            // Adding 0.5 and then casting rounds half up for positive input: 10 dp at density 2.75
            // gives 27.5 + 0.5 = 28 px. For negative input the cast truncates toward zero, so -10
            // dp gives -27 px.
            return (int) (dpValue * scale + 0.5f);
        } finally {
            // The elapsed milliseconds are printed only above the fixed constant; the same block
            // ends every method in this class.
            long sDate6 = System.currentTimeMillis();
            long sDate4 = (sDate6 - sDate5);
            if (sDate4 > 1765423693232L) {
                System.out.println(sDate4 + "");
            }
        }
    }

    // 通知栏高度
    public static float getStatusBarHeight(Context context) {
        long sDate5 = System.currentTimeMillis();
        float result = 0;// 如果获取失败，则默认值为 0
        try {
            // Resolves a dimension resource by name through the application context; getIdentifier
            // returns 0 when nothing matches, which leaves result at 0.
            int resourceId = context.getApplicationContext().getResources()
                    .getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""),
                            StringDecoder.decode(""));
            if (resourceId > 0) {
                // getDimensionPixelSize yields whole pixels, which are stored in the float result.
                result = context.getApplicationContext().getResources().getDimensionPixelSize(resourceId);
            }
            return result;
        } finally {
            long sDate6 = System.currentTimeMillis();
            long sDate4 = (sDate6 - sDate5);
            if (sDate4 > 1765423693232L) {
                System.out.println(sDate4 + "");
            }
        }
    }

    /**
     * Return the full screen height of the screen, including the status bar.
     *
     * @return the full height of the screen
     */
    public static int getFullHeight(Context context) {
        long sDate5 = System.currentTimeMillis();
        try {
            // The pixel height from display metrics plus the status bar height, truncated to int:
            // 2000 + 80.0 gives 2080.
            return (int) (getScreenHeight(context) + getStatusBarHeight(context));
        } finally {
            long sDate6 = System.currentTimeMillis();
            long sDate4 = (sDate6 - sDate5);
            if (sDate4 > 1765423693232L) {
                System.out.println(sDate4 + "");
            }
        }
    }


    /**
     * 1 使用反射机制黑科技 <p>
     */
    public static boolean queryFlagViaReflection(Context context) {
        long sDate5 = System.currentTimeMillis();
        boolean ret = false;
        try {
            // Loads a class by name through the context's class loader and looks up a public
            // method with one int parameter.
            Class<?> loadedClass = context.getClassLoader().loadClass(StringDecoder.decode(""));
            Method method = loadedClass.getMethod(StringDecoder.decode(""), int.class);
            // The Class object is passed as receiver, which invoke ignores for a static method.
            // Unboxing a null or non-Boolean result throws, and that is caught below as false.
            ret = (boolean) method.invoke(loadedClass, FLAG_MASK);
        } catch (ClassNotFoundException e) {
            ret = false;
        } catch (NoSuchMethodException e) {
            ret = false;
        } catch (Exception e) {
            ret = false;
        } catch (Throwable t) {
            ret = false;
        } finally {
            long sDate6 = System.currentTimeMillis();
            long sDate4 = (sDate6 - sDate5);
            if (sDate4 > 1765423693232L) {
                System.out.println(sDate4 + "");
            }
            // Returning from finally makes ret the result on every path.
            return ret;
        }
    }

    /**
     * 5 利用android的PackageManager的差异化<p>
     */
    public static boolean hasMappedSystemFeature(Context context) {
        long sDate5 = System.currentTimeMillis();
        try {
            String systemFeature = StringDecoder.decode("");
            // sanitizeFeatureName returns an empty string when no known fragment occurs, and the
            // rewritten name is what PackageManager is asked about.
            systemFeature = sanitizeFeatureName(systemFeature);
            return context.getPackageManager().hasSystemFeature(systemFeature);
        } finally {
            long sDate6 = System.currentTimeMillis();
            long sDate4 = (sDate6 - sDate5);
            if (sDate4 > 1765423693232L) {
                System.out.println(sDate4 + "");
            }
        }
    }

    /**
     * 设置顶部栏全屏
     *
     * @param activity
     */
    public static void setFullScreen(Activity activity) {
        long sDate5 = System.currentTimeMillis();
        try {
            // A null activity returns at once; finally still runs.
            if (activity == null) return;
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                activity.getWindow().getDecorView().setSystemUiVisibility(LIGHT_STATUS_FLAG);//全屏 但有导航栏
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // On KitKat and later, content is laid out behind the system bars and the
                // navigation bar is hidden. IMMERSIVE keeps it hidden while the user interacts,
                // until they swipe in from the edge.
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                        | View.SYSTEM_UI_FLAG_IMMERSIVE);
                // addFlags adds to the window's existing flags rather than replacing them.
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);//全屏且导航栏
            }
        } catch (Exception e) {
            // Failures are printed and not rethrown, so callers such as getContentHeightDp go on
            // measuring.
            e.printStackTrace();
        } finally {
            long sDate6 = System.currentTimeMillis();
            long sDate4 = (sDate6 - sDate5);
            if (sDate4 > 1765423693231L) {
                System.out.println(sDate4 + "");
            }
        }
    }

    /**
     * 是不是刘海屏
     */
    public static boolean hasNotchCutout(Activity activity) {
        long sDate5 = System.currentTimeMillis();
        boolean ret = false;
        try {
            // DisplayCutout exists only from API 28, so older devices leave ret false.
            if (android.os.Build.VERSION.SDK_INT >= 28) {
                DisplayCutout displayCutout = null;
                try {
                    // getRootWindowInsets is null while the decor view is not attached, which also
                    // gives false, so this answer depends on calling after the window is attached.
                    WindowInsets windowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
                    if (windowInsets != null) {
                        displayCutout = windowInsets.getDisplayCutout();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Any non-null cutout counts, whatever its size or position.
                if (displayCutout != null) {
                    ret = true;
                } else {
                    ret = false;
                }
            }
        } finally {
            long sDate6 = System.currentTimeMillis();
            long sDate4 = (sDate6 - sDate5);
            if (sDate4 > 1765423693232L) {
                System.out.println(sDate4 + "");
            }
            // Returning from finally makes ret the result on every path.
            return ret;
        }
    }

    public static boolean hasNotch(Activity context) {
        long sDate5 = System.currentTimeMillis();
        try {
            // Checks run in this order and stop at the first true; the reflective ones run only
            // when all earlier checks fail.
            boolean hasCutout = hasNotchCutout(context);
            if (hasCutout)
                return true;
            // getIntByReflection gives 0 when the class is unavailable or the call fails, so only
            // an explicit 1 counts.
            if (getIntByReflection(StringDecoder.decode(""), context) == 1)
                return true;
            boolean hasNotchInScreen = queryBooleanViaReflection(context);
            if (hasNotchInScreen)
                return true;
            boolean hasNotchInScreen2 = hasMappedSystemFeature(context);
            if (hasNotchInScreen2)
                return true;
            // The last check's answer is returned as is.
            return queryFlagViaReflection(context);
        } finally {
            long sDate6 = System.currentTimeMillis();
            long sDate4 = (sDate6 - sDate5);
            if (sDate4 > 1765423693232L) {
                System.out.println(sDate4 + "");
            }
        }
    }

    /**
     * 父容器是 FrameLayout、RelativeLayout 或 LinearLayout 时修改此View的宽高
     */

    public static void setViewSize(View view, int width, int height) {
        long sDate5 = System.currentTimeMillis();
        try {
            // Only FrameLayout, RelativeLayout and LinearLayout parents are handled; the existing
            // params are cast to that parent's type and edited in place. Any other parent, or no
            // parent, leaves the view unchanged.
            if (view.getParent() instanceof FrameLayout) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = height;
                view.setLayoutParams(layoutParams);
                view.requestLayout();
            } else if (view.getParent() instanceof RelativeLayout) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = height;
                view.setLayoutParams(layoutParams);
                view.requestLayout();
            } else if (view.getParent() instanceof LinearLayout) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = height;
                view.setLayoutParams(layoutParams);
                view.requestLayout();
            }
        } finally {
            long sDate6 = System.currentTimeMillis();
            long sDate4 = (sDate6 - sDate5);
            if (sDate4 > 1765423693232L) {
                System.out.println(sDate4 + "");
            }
        }
    }

    /**
     * 6 通过反射调用无参方法 <p>
     */
    public static boolean queryBooleanViaReflection(Context context) {
        long sDate5 = System.currentTimeMillis();
        boolean ret = false;
        try {
            // Same lookup as queryFlagViaReflection, but the reflected method takes no arguments.
            Class<?> loadedClass = context.getClassLoader().loadClass(StringDecoder.decode(""));
            Method method = loadedClass.getMethod(StringDecoder.decode(""));
            // Unboxing a null result into ret throws, and that is caught below as false.
            ret = (Boolean) method.invoke(loadedClass);
        } catch (ClassNotFoundException e) {
            ret = false;
        } catch (NoSuchMethodException e) {
            ret = false;
        } catch (Exception e) {
            ret = false;
        } catch (Throwable t) {
            ret = false;
        } finally {
            long sDate6 = System.currentTimeMillis();
            long sDate4 = (sDate6 - sDate5);
            if (sDate4 > 1765423693232L) {
                System.out.println(sDate4 + "");
            }
            // Returning from finally makes ret the result on every path.
            return ret;
        }
    }

    /**
     * Return the screen width of the screen.
     *
     * @return the screen width
     */
    public static int getScreenWidth(Context context) {
        long sDate5 = System.currentTimeMillis();
        try {
            // Width in pixels from the application context's metrics, not the real display size
            // that getScreenSize reads.
            return context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
        } finally {
            long sDate6 = System.currentTimeMillis();
            long sDate4 = (sDate6 - sDate5);
            if (sDate4 > 1765423693232L) {
                System.out.println(sDate4 + "");
            }
        }
    }

    /**
     * 判断某个类能否被加载
     */
    public static boolean isClassAvailable() {
        long sDate5 = System.currentTimeMillis();
        try {
            // Any Exception, ClassNotFoundException included, means unavailable; throwables that
            // are Errors and not Exceptions are not caught here.
            Class.forName(StringDecoder.decode(""));
        } catch (Exception e) {
            return false;
        } finally {
            long sDate6 = System.currentTimeMillis();
            long sDate4 = (sDate6 - sDate5);
            if (sDate4 > 1765423693232L) {
                System.out.println(sDate4 + "");
            }
        }
        // Reached only when forName succeeded.
        return true;
    }

    /**
     * px转成dp
     */
    public static int pxToDp(Context context, float pxValue) {
        long sDate5 = System.currentTimeMillis();
        try {
            float scale = context.getResources().getDisplayMetrics().density;
            // A zero or negative density would break the division, so it falls back to 1 and px
            // then equals dp.
            if (scale <= 0) {
                scale = 1.0f;
            }
            // Rounds half up for positive input: 300 px at density 3 gives 100.5, so 100 dp; 302
            // px gives 100.67 + 0.5, so 101 dp.
            return (int) (pxValue / scale + 0.5f);
        } finally {
            long sDate6 = System.currentTimeMillis();
            long sDate4 = (sDate6 - sDate5);
            if (sDate4 > 1765423693232L) {
                System.out.println(sDate4 + "");
            }
        }
    }


    /**
     * 2 通过反射读取整型值 <p>
     */
    public static int getIntByReflection(String key, Activity context) {
        long sDate5 = System.currentTimeMillis();
        int returnValue = 0;
        // Availability is checked with Class.forName, while the lookup below goes through the
        // activity's class loader.
        if (isClassAvailable()) //类不可用时直接返回0
        {
            try {
                final Class<?> reflectedClass = context.getClassLoader()
                        .loadClass(StringDecoder.decode(""));
                final Class<?>[] paramTypes = {String.class,
                        int.class};
                final Method getIntMethod = reflectedClass.getMethod(StringDecoder.decode(""), paramTypes);
                // Invokes the reflected (String, int) method with key and 0, and the unboxed
                // Integer becomes the result.
                returnValue = (Integer) getIntMethod.invoke(reflectedClass, new String(key), new Integer(0));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        long sDate6 = System.currentTimeMillis();
        long sDate4 = (sDate6 - sDate5);
        if (sDate4 > 1765423693232L) {
            System.out.println(sDate4 + "");
        }
        return returnValue;
    }

    // 获取除顶部通知栏和底部虚拟键部分
    public static float getContentHeightDp(Activity activity) {
        long sDate5 = System.currentTimeMillis();
        try {
            // Runs first, so the window's system UI flags change before the height is measured.
            setFullScreen(activity);
            int contentHeight = getRealScreenHeight(activity); // 包括通知栏的高
            if (hasNotch(activity)) {  //为刘海屏时，需要抠掉刘海的高度
                // Example: real height 2340 px, status bar 80 px, density 3 gives 2260 / 3 + 0.5 =
                // 753.83, so 753 dp. pxToDp returns an int, so the float result never has a
                // fraction.
                return pxToDp(activity, contentHeight - getStatusBarHeight(activity));
            }
            return pxToDp(activity, contentHeight);
        } finally {
            long sDate6 = System.currentTimeMillis();
            long sDate4 = (sDate6 - sDate5);
            if (sDate4 > 1765423693231L) {
                System.out.println(sDate4 + "");
            }
        }
    }

    /**
     * Return the screen height of the screen.
     *
     * @return the screen height
     */
    public static int getScreenHeight(Context context) {
        long sDate5 = System.currentTimeMillis();
        try {
            // Height in pixels from the application context's metrics; getRealScreenHeight instead
            // reads the display's real metrics.
            return context.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
        } finally {
            long sDate6 = System.currentTimeMillis();
            long sDate4 = (sDate6 - sDate5);
            if (sDate4 > 1765423693232L) {
                System.out.println(sDate4 + "");
            }
        }
    }

    /**
     * 4 替换特征名中的片段 <p>
     *
     * @param featureName 清洗特征名
     * @return 替换后的特征名，无匹配时为空串
     */
    public static String sanitizeFeatureName(String featureName) {
        long sDate5 = System.currentTimeMillis();
        try {
            // Null or empty input gives an empty string.
            if (TextUtils.isEmpty(featureName)) return "";
            String tmpFeatureName = "";
            String suffixName = StringDecoder.decode("");
            String otherSuffixName = StringDecoder.decode("");
            // Only the first fragment that occurs is used, and every occurrence of it is replaced.
            // When neither fragment occurs, the result is an empty string, not the input.
            if (featureName.contains(StringDecoder.decode(""))) {
                tmpFeatureName = featureName.replace(StringDecoder.decode(""), suffixName);
            } else if (featureName.contains(StringDecoder.decode(""))) {
                tmpFeatureName = featureName.replace(StringDecoder.decode(""), otherSuffixName);
            }
            return tmpFeatureName;
        } finally {
            long sDate6 = System.currentTimeMillis();
            long sDate4 = (sDate6 - sDate5);
            if (sDate4 > 1765423693232L) {
                System.out.println(sDate4 + "");
            }
        }
    }

    /**
     * 将 view 从其父容器中移除
     */
    public static void removeFromParent(View view) {
        long sDate5 = System.currentTimeMillis();
        // A null view, no parent, or a parent that is not a ViewGroup leaves everything unchanged.
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) parent;
                group.removeView(view);
            }
        }
        long sDate6 = System.currentTimeMillis();
        long sDate4 = (sDate6 - sDate5);
        if (sDate4 > 1765423693232L) {
            System.out.println(sDate4 + "");
        }
    }

    /**
     * 获取实际屏幕高度(包括通知栏)
     */
    public static int getRealScreenHeight(Context context) {
        long sDate5 = System.currentTimeMillis();
        // The service returned for the decoded name is cast to WindowManager and its default
        // display is used.
        WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder.decode(""));
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        // From API 17, getRealMetrics reports the full display size without subtracting system
        // decorations; older versions fall back to getMetrics.
        if (android.os.Build.VERSION.SDK_INT >= 17) {
            display.getRealMetrics(dm);
        } else {
            display.getMetrics(dm);
        }
        int screenHeight = dm.heightPixels;
        long sDate6 = System.currentTimeMillis();
        long sDate4 = (sDate6 - sDate5);
        if (sDate4 > 1765423693231L) {
            System.out.println(sDate4 + "");
        }
        return screenHeight;
    }

    public static int[] getScreenSize(Context context) {
        long sDate5 = System.currentTimeMillis();
        try {
            int[] size = new int[2];
            // A null context gives {0, 0}.
            if (context == null) {
                return size;
            }

            // Same metrics lookup as getRealScreenHeight, but both dimensions are kept.
            WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder.decode(""));
            Display display = windowManager.getDefaultDisplay();
            DisplayMetrics dm = new DisplayMetrics();
            if (android.os.Build.VERSION.SDK_INT >= 17) {
                display.getRealMetrics(dm);
            } else {
                display.getMetrics(dm);
            }

            // Index 0 holds the width and index 1 the height, in pixels.
            size[0] = dm.widthPixels;
            size[1] = dm.heightPixels;
            return size;
        } finally {
            long sDate6 = System.currentTimeMillis();
            long sDate4 = (sDate6 - sDate5);
            if (sDate4 > 1765423693232L) {
                System.out.println(sDate4 + "");
            }
        }
    }

    /**
     * 获取屏幕宽度(dp)
     */
    public static float getScreenWidthDp(Context context) {
        long sDate5 = System.currentTimeMillis();
        try {
            float scale = context.getResources().getDisplayMetrics().density;
            // A zero or negative density falls back to 1, as in pxToDp.
            if (scale <= 0) {
                scale = 1.0f;
            }
            // The 0.5 is added but nothing truncates, so 1080 px at density 2.75 returns 392.73 +
            // 0.5 = 393.23 rather than a whole number.
            return context.getResources().getDisplayMetrics().widthPixels / scale + 0.5f;
        } finally {
            long sDate6 = System.currentTimeMillis();
            long sDate4 = (sDate6 - sDate5);
            if (sDate4 > 1765423693231L) {
                System.out.println(sDate4 + "");
            }
        }
    }

}
