package unnamed;

/** Delivers posted tasks. */
public final class EventBusHolder {
    private static final EventBusHolder INSTANCE = new EventBusHolder();

    private EventBusHolder() {
    }

    public static EventBusHolder getInstance() {
        return INSTANCE;
    }

    public void post(Object scheduler, PostedTask task) {
        task.execute(scheduler);
    }
}
