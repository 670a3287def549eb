package unnamed;

import android.graphics.Typeface;

/**
 * 加载字体
 */
public class FontLoader {

    /**
     * 加载对应TypeFace
     *
     * @param str 字符串
     * @return Typeface
     */
    public Typeface loadTypeface(String str) {
        return null;
    }

    /**
     * 获取字体路径
     *
     * @param name 字体描述
     * @return 路径
     */
    public String getFontPath(String name) {
        return null;
    }
}
