/*
 * Wraps one boolean as a TaggedEntity addressed to ResultHandler; deliver hands the instance
 * itself to the handler's handle method.
 */
package unnamed;

public class FlagValue extends TaggedEntity<ResultHandler> {
    private boolean flag;

    public FlagValue(boolean flag) {
        this.flag = flag;
    }

    public boolean getFlag() {
        return flag;
    }

    @Override
    public Class<ResultHandler> getType() {
        return ResultHandler.class;
    }

    @Override
    public void deliver(ResultHandler dest) {
        dest.handle(this);
    }
}
