/*
 * A ParamNode that links to the next node through its superclass and contributes no key and no
 * initialization work.
 */
package unnamed;

import android.content.Context;

/**
 * {@link ParamNode} 责任链中的空节点：初始化不做任何事，键为 null。
 */
public final class AdInitializer extends ParamNode {

    public AdInitializer(ParamNode next) {
        super(next);
    }

    /**
     * Returns null as its key; init below ignores the Context and runs only the timing check.
     */
    @Override
    public String getKey() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423697011L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    @Override
    public void init(Context context) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423697011L) {
            System.out.println(elapsed + "ms)");
        }
    }
}
