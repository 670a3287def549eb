package unnamed;

import android.os.Bundle;

/** The details of a user's action on an in-house ad, packed for its report. */
public class AdRequest2 {
    public static final String KEY_TIMEOUT = "timeout";
    public static final String KEY_COUNTDOWN_MS = "countdownMs";
    public static final String KEY_CLICK_SOURCE = "clickSource";
    public static final String KEY_AD_TYPE = "adType";
    public static final String KEY_STYLE = "style";
    public static final String KEY_DISPLAY_TYPE = "displayType";

    private final Bundle extra = new Bundle();

    public AdRequest2 setTimeout(long timeout) {
        extra.putLong(KEY_TIMEOUT, timeout);
        return this;
    }

    public AdRequest2 setCountdownMs(long countdownMs) {
        extra.putLong(KEY_COUNTDOWN_MS, countdownMs);
        return this;
    }

    public AdRequest2 setClickSource(int clickSource) {
        extra.putInt(KEY_CLICK_SOURCE, clickSource);
        return this;
    }

    public AdRequest2 setAdType(int adType) {
        extra.putInt(KEY_AD_TYPE, adType);
        return this;
    }

    public AdRequest2 setStyle(int style) {
        extra.putInt(KEY_STYLE, style);
        return this;
    }

    public AdRequest2 setDisplayType(int displayType) {
        extra.putInt(KEY_DISPLAY_TYPE, displayType);
        return this;
    }

    public Bundle build() {
        return new Bundle(extra);
    }
}
