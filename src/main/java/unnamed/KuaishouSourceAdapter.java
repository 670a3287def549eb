package unnamed;

import android.content.Context;

/**
 * Kuaishou's SDK starter, as its start-up initializer registers it (the network's source class). The SDK is
 * asked for ads through its load manager alone, so starting it only marks the network ready.
 */
public class KuaishouSourceAdapter extends AdProvider {

    @Override
    public void init(Context context, AdConfig2 config) {
        initSucceed();
    }

    @Override
    public String getSourceType() {
        return "ks";
    }
}
