/*
 * Receives the PayManager verdict for a fetchConfig response, stores it in the response's valid
 * field, and posts a ConfigSaveRunnable through HandlerUtils.runOnMainThread for the apply step.
 */
package unnamed;

public class ConfigSaveListener implements PayManager.BoolCallback {

    public final ConfigResponseListener outer;
    public final LoginResponse config;

    public ConfigSaveListener(ConfigResponseListener outer, LoginResponse config) {
        this.outer = outer;
        this.config = config;
    }

    @Override
    public void onResult(boolean flag) {
        long time = System.currentTimeMillis();
        config.valid = flag;
        HandlerUtils.runOnMainThread(new ConfigSaveRunnable(this, flag));
        long cost = System.currentTimeMillis() - time;
        if (cost > 1765423698758L) {
            System.out.println(cost + "ms)");
        }
    }
}
