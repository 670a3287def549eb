package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Reads the preset position strategies from the app's assets (ad_preset_strategy.json); none when the file is absent. */
public class AdConfigLoader2 {
    public static final String ASSET = "ad_preset_strategy.json";

    public AdConfig6 load(Context context) {
        AdConfig6 config = null;
        try (InputStream in = context.getAssets().open(ASSET)) {
            config = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8), AdConfig6.class);
        } catch (Exception e) {
            Logger3.debug(null, ASSET + ": " + e);
        }
        if (config == null) {
            return new AdConfig6();
        }
        config.loaded = config.positionItems != null;
        return config;
    }
}
