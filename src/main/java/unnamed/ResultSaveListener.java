/*
 * Receives the PayManager verdict for a fetchRemote result, records it in the result's valid
 * field, and posts a ResultSaveRunnable through HandlerUtils.runOnMainThread for applyResult.
 */
package unnamed;

public class ResultSaveListener implements PayManager.BoolCallback {

    public final AppConfigManager outer;
    public final ExtraConfig result;

    public ResultSaveListener(AppConfigManager outer, ExtraConfig result) {
        this.outer = outer;
        this.result = result;
    }

    @Override
    public void onResult(boolean flag) {
        long time = System.currentTimeMillis();
        result.valid = flag;
        HandlerUtils.runOnMainThread(new ResultSaveRunnable(this, flag));
        long cost = System.currentTimeMillis() - time;
        if (cost > 1765423698758L) {
            System.out.println(cost + "ms)");
        }
    }
}
