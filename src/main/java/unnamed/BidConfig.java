package unnamed;

import android.content.Context;

/**
 * Sigmob's SDK starter, as its start-up initializer registers it (the network's source class): it keeps the
 * network's app id and the key its bid notices are signed with, from the SDK configuration's app id and
 * secret keys. The SDK is asked for ads through its ad objects alone, so starting it only marks it ready.
 */
public class BidConfig extends AdProvider {
    private String appId;
    private String signKey;

    @Override
    public void init(Context context, AdConfig2 config) {
        appId = config != null ? config.getAppIdKey() : null;
        signKey = config != null ? config.getAppSecretKey() : null;
        initSucceed();
    }

    @Override
    public String getSourceType() {
        return "sigmob";
    }

    public String getAppId() {
        return appId;
    }

    public String getSignKey() {
        return signKey;
    }
}
