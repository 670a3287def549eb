package unnamed;

/** An event for {@link CallbackAware} listeners, delivered like {@link FlagValue}. */
public class Callback extends TaggedEntity<CallbackAware> {
    @Override
    public Class<CallbackAware> getType() {
        return CallbackAware.class;
    }

    @Override
    public void deliver(CallbackAware dest) {
        dest.setCallback(this);
    }
}
