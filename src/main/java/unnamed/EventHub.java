package unnamed;

/**
 * Hands out the app's one event bus.
 */
public final class EventHub {

    private EventHub() {
    }

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }
}
