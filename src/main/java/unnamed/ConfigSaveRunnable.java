/*
 * Posted by ConfigSaveListener; it applies the saved LoginResponse with the PayManager flag to the
 * AppConfigManager reached through that listener and its ConfigResponseListener.
 */
package unnamed;

public class ConfigSaveRunnable implements Runnable {

    public final ConfigSaveListener outer;
    public final boolean flag;

    public ConfigSaveRunnable(ConfigSaveListener outer, boolean flag) {
        this.outer = outer;
        this.flag = flag;
    }

    @Override
    public void run() {
        long time = System.currentTimeMillis();
        AppConfigManager.applyConfigOf(outer.outer.outer,
                outer.config,
                flag);
        long cost = System.currentTimeMillis() - time;
        if (cost > 1765423698758L) {
            System.out.println(cost + "ms)");
        }
    }
}
