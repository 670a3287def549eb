package unnamed;

/**
 * The app's event bus: one shared bus (greenrobot's) on which screens register their
 * {@code @Subscribe} methods and post events.
 */
public class EventBus extends org.greenrobot.eventbus.EventBus {

    public static final String TAG = "EventBus";

    private static volatile EventBus defaultInstance;

    public static EventBus getDefault() {
        EventBus instance = defaultInstance;
        if (instance == null) {
            synchronized (EventBus.class) {
                instance = defaultInstance;
                if (instance == null) {
                    instance = new EventBus();
                    defaultInstance = instance;
                }
            }
        }
        return instance;
    }

    public static EventBus getInstance() {
        return getDefault();
    }

    /** Posts the event to every subscriber registered for its type. */
    public void fire(Object event) {
        post(event);
    }
}
