/*
 * Adapter subclass whose one override hands both applyParams arguments to
 * AdValueUtils.applyParams.
 */
package unnamed;

public class KsVideoAdapterBridge extends AdAdapterBase {

    @Override
    public void applyParams(Object o, Object o1) {
        AdValueUtils.applyParams(o, o1);
    }
}
