package com.torrerix.component.data;

import java.io.Serializable;

/**
 * Data common to the JSON page widgets: the theme colour and the page background (an image, or a
 * gradient from a start to an end colour). Widgets' own data extend it; it travels in intents.
 */
public class BaseJsonViewData implements Serializable {
    private String themeColor;
    private String bgImgUrl;
    private String bgColorStart;
    private String bgColorEnd;

    public String getThemeColor() {
        return themeColor;
    }

    public void setThemeColor(String themeColor) {
        this.themeColor = themeColor;
    }

    public String getBgImgUrl() {
        return bgImgUrl;
    }

    public void setBgImgUrl(String bgImgUrl) {
        this.bgImgUrl = bgImgUrl;
    }

    public String getBgColorStart() {
        return bgColorStart;
    }

    public void setBgColorStart(String bgColorStart) {
        this.bgColorStart = bgColorStart;
    }

    public String getBgColorEnd() {
        return bgColorEnd;
    }

    public void setBgColorEnd(String bgColorEnd) {
        this.bgColorEnd = bgColorEnd;
    }
}
