package unnamed;

/**
 * Hands out the app's one event bus.
 */
public final class BusManager {

    private BusManager() {
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }
}
