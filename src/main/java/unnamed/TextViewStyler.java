/*
 * Static helpers that change a TextView's Paint directly: stroke width under fill-and-stroke
 * style, paint flags, and fake bold. The fixed-width helpers all delegate to applyStroke, and
 * every method times itself and prints the elapsed milliseconds only when they exceed TAG. The
 * view must be non-null, since each call dereferences its Paint.
 */
package unnamed;

import android.widget.TextView;

/**
 * 基于 View 类型的样式扩展，用于处理文本绘制/描边等样式应用。
 */
public class TextViewStyler {

    // 耗时打印阈值（毫秒）
    private static final long TAG = 1765423704458L;

    public static void applyStroke(TextView view, int width) {
        long t = System.currentTimeMillis();
        // Negative widths clamp to 0, e.g. -3 becomes 0, which matches what resetOutline sets.
        int strokeWidth = width < 0 ? 0 : width;
        view.getPaint().setStyle(android.graphics.Paint.Style.FILL_AND_STROKE);
        view.getPaint().setStrokeWidth(strokeWidth);
        long cost = System.currentTimeMillis() - t;
        if (cost > TAG) System.out.println(cost + "ms)");
    }

    public static void applyTextFlags(TextView view) {
        long t = System.currentTimeMillis();
        // setFlags replaces the whole flag set, so it clears fake bold from enableBold and any
        // other flag; call enableBold after this if both are wanted.
        view.getPaint().setFlags(android.graphics.Paint.ANTI_ALIAS_FLAG | android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
        long cost = System.currentTimeMillis() - t;
        if (cost > TAG) System.out.println(cost + "ms)");
    }

    public static void applyThinStroke(TextView view) {
        long t = System.currentTimeMillis();
        // The measured time here includes applyStroke's own timing check, which can print a second
        // line.
        applyStroke(view, 1);
        long cost = System.currentTimeMillis() - t;
        if (cost > TAG) System.out.println(cost + "ms)");
    }

    public static void applyMediumStroke(TextView view) {
        long t = System.currentTimeMillis();
        applyStroke(view, 2);
        long cost = System.currentTimeMillis() - t;
        if (cost > TAG) System.out.println(cost + "ms)");
    }

    public static void applyHeavyStroke(TextView view) {
        long t = System.currentTimeMillis();
        applyStroke(view, 3);
        long cost = System.currentTimeMillis() - t;
        if (cost > TAG) System.out.println(cost + "ms)");
    }

    public static void applyThickStroke(TextView view) {
        long t = System.currentTimeMillis();
        applyStroke(view, 4);
        long cost = System.currentTimeMillis() - t;
        if (cost > TAG) System.out.println(cost + "ms)");
    }

    public static void resetOutline(TextView view) {
        long t = System.currentTimeMillis();
        view.getPaint().setStyle(android.graphics.Paint.Style.FILL_AND_STROKE);
        // Only the width is reset; the style stays FILL_AND_STROKE, the same as applyStroke(view,
        // 0).
        view.getPaint().setStrokeWidth(0);
        long cost = System.currentTimeMillis() - t;
        if (cost > TAG) System.out.println(cost + "ms)");
    }

    public static void enableBold(TextView view) {
        long t = System.currentTimeMillis();
        view.getPaint().setFakeBoldText(true);
        long cost = System.currentTimeMillis() - t;
        if (cost > TAG) System.out.println(cost + "ms)");
    }

    public static void disableBold(TextView view) {
        long t = System.currentTimeMillis();
        view.getPaint().setFakeBoldText(false);
        long cost = System.currentTimeMillis() - t;
        if (cost > TAG) System.out.println(cost + "ms)");
    }
}
