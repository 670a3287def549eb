/*
 * Posted by ResultSaveListener; it passes the saved result and the PayManager flag to
 * applyResultOf on the manager held by that listener.
 */
package unnamed;

public class ResultSaveRunnable implements Runnable {

    public final ResultSaveListener outer;
    public final boolean flag;

    public ResultSaveRunnable(ResultSaveListener outer, boolean flag) {
        this.outer = outer;
        this.flag = flag;
    }

    @Override
    public void run() {
        long time = System.currentTimeMillis();
        AppConfigManager.applyResultOf(outer.outer,
                outer.result,
                flag);
        long cost = System.currentTimeMillis() - time;
        if (cost > 1765423698757L) {
            System.out.println(cost + "ms)");
        }
    }
}
