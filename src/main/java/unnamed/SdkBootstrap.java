package unnamed;

import android.app.Application;
import android.content.Context;

import com.alibaba.fastjson.JSON;

/** Starts the SDK from a host that hands its configuration in as JSON text. */
public class SdkBootstrap {

    public static void initialize(Context context, String config) {
        SdkFacade.init((Application) context.getApplicationContext(), JSON.parseObject(config, AdConfig2.class));
    }
}
