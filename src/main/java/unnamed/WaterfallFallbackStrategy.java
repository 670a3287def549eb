/*
 * Platform loader that builds its own error line and logs the source type when a load starts,
 * otherwise deferring to AdPlatformLoader.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.Locale;

public class WaterfallFallbackStrategy extends AdPlatformLoader {
    public WaterfallFallbackStrategy(Context context, AdProvider provider, PositionConfigBean.PositionConfigItem positionConfig, AdCallback3 reporter, AdContainer parent, String traceKey) {
        super(context, provider, positionConfig, reporter, parent, traceKey);
    }
    /**
     * 记录基础错误信息
     */
    @Override
    public void logError(String msg) {
        // The msg argument is replaced, not logged: the error line is formatted from the class
        // name, slotId, slotIndex and a source that falls back to adPlatform when sourceType is
        // empty or equals one fixed decoded string.
        long startTime = System.currentTimeMillis();
        String source = sourceType;
        if (TextUtils.isEmpty(source) || StringDecoder.decode("").equals(source)) {
            source = adPlatform;
        }

        msg = String.format(Locale.CHINA, StringDecoder.decode(""),WaterfallFallbackStrategy.class.getSimpleName(), slotId, slotIndex, source);
        Logger3.error(logTag, msg);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698587L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void onLoadStart() {
        long startTime = System.currentTimeMillis();
        // The parent's load-start handling runs first, then sourceType is logged.
        super.onLoadStart();

        Logger3.info(StringDecoder.decode(""), StringDecoder.decode("")+sourceType);
        String msg = StringDecoder.decode("")+sourceType+StringDecoder.decode("")+adPlatform+StringDecoder.decode("");
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698587L) {
            System.out.println(elapsed + "");
        }
    }


}
