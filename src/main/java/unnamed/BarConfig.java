/*
 * Holds mutable settings for the status bar and navigation bar: colors, alphas, visibility,
 * dark-icon flags, fits-system-window flags, keyboard handling and fake bar views. Fields are
 * public and are read and written directly, with defaults given inline. `clone` gives a shallow
 * copy, so primitive settings are independent but the `viewAttrs` map, the views, the parent bar
 * and the style objects are shared with the source.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;

import com.gyf.immersionbar.BarHide;

import java.util.HashMap;
import java.util.Map;

public class BarConfig implements Cloneable{
    /**
     * 状态栏/导航栏颜色
     */
    @ColorInt
    public int statusBarColor;
    /**
     * Neither this field nor `statusBarColor` has an initializer, so both start at 0, the same int
     * as `Color.TRANSPARENT`.
     */
    @ColorInt
    public int navigationBarColor;

    /**
     * 假的状态栏颜色
     */
    @ColorInt
    public int fakeStatusBarColor = Color.TRANSPARENT;
    /**
     * 沉浸式状态栏和沉浸式导航栏颜色
     */
    @ColorInt
    public int statusBarColorTransform = Color.BLACK;
    public int navigationBarColorTransform = Color.BLACK;
    /**
     * 状态栏/导航栏的透明度
     */
    @FloatRange(from = 0f, to = 1f)
    public float statusBarAlpha = 0f;
    @FloatRange(from = 0f, to = 1f)
    public float navigationBarAlpha = 0f;
    @FloatRange(from = 0f, to = 1f)
    public float fakeStatusBarAlpha = 0f;
    @FloatRange(from = 0f, to = 1f)
    public float fakeNavigationBarAlpha = 0f;
    /**
     * 是否 全屏（状态栏和导航栏）
     */
    public boolean fullScreen = false;
    /**
     * 状态栏字体 深色/浅色
     */
    public boolean statusBarDarkFont = false;
    /**
     * 状态栏/导航栏显示 隐藏
     */
    public BarHide barHide = BarHide.FLAG_SHOW_BAR;
    /**
     * 导航栏图标深色/亮色
     */
    public boolean navigationBarDarkIcon = false;
    /**
     * 是否为FitsSystemWindows设置View
     */
    public boolean fitsStatusBar = false;
    /**
     * Like `fitsStatusBar`, this defaults to false.
     */
    public boolean fitsNavigationBar = false;
    /**
     * 是否启用假状态栏
     */
    public boolean fakeStatusBarEnabled = false;
    /**
     * 状态栏和导航栏 透明度叠加
     */
    @FloatRange(from = 0f, to = 1f)
    public float statusBarAlphaOverlay = 0f;
    @FloatRange(from = 0f, to = 1f)
    public float navigationBarAlphaOverlay = 0f;
    /**
     * 自动变化字体颜色
     */
    public boolean autoStatusBarDarkFont = true;
    /**
     * 假的导航栏颜色
     */
    @ColorInt
    public int fakeNavigationBarColor = Color.BLACK;
    @ColorInt
    public int fakeStatusBarColorTransform = Color.BLACK;
    /**
     * view的tag存储
     */
    public Map<View, Map<Integer, Integer>> viewAttrs = new HashMap<>();
    /**
     * 透明度蒙层
     */
    @FloatRange(from = 0f, to = 1f)
    public float fakeStatusBarAlphaOverlay = 0f;
    /**
     * 导航栏颜色
     */
    @ColorInt
    public int navigationBarColorFallback = Color.TRANSPARENT;
    /**
     * 沉浸式状态栏颜色
     */
    @ColorInt
    public int statusBarColorTransformFallback = Color.BLACK;
    /**
     * 导航栏蒙层
     */
    @FloatRange(from = 0f, to = 1f)
    public float fakeNavigationBarAlphaOverlay = 0f;
    /**
     * 是否支持软件盘模式
     */
    public boolean keyboardEnabled = false;
    /**
     * 键盘是否可调整
     */
    public boolean keyboardAdjustEnabled = true;
    public boolean fullScreenNavigation = false;
    /**
     * 底层自定义透明
     */
    public boolean barTransparent = false;
    /**
     * 键盘延时
     */
    public int keyboardAdjustDelay = 18;
    public boolean statusBarVisible = true;
    public boolean navigationBarVisible = true;
    public boolean navigationBarTransparent = true;
    /**
     * Left null until assigned; `clone` copies the reference, not the object.
     */
    public ImmersionMode parentBar;
    public View statusBarView;
    public View navigationBarView;
    public boolean titleBarVisible = true;
    public StatusBarStyle statusBarStyle;
    public NavigationBarStyle navigationBarStyle;

    /**
     * `BarConfig` implements `Cloneable`, so `super.clone()` does not throw here and the null
     * return is reached only if that exception occurs anyway.
     */
    @Override
    public BarConfig clone() {
        try {
            // The field-by-field copy means that adding an entry to the clone's `viewAttrs` also
            // adds it to the source's map, since both point at one `HashMap`.
            return (BarConfig) super.clone();
        } catch (CloneNotSupportedException ignored) {
        }
        return null;
    }
}
