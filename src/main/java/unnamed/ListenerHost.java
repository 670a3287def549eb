package unnamed;

import java.util.List;

/** Holds a listener and the target it reports events about (see {@link ListenerNotifier}). */
public class ListenerHost {
    public final EventListener listener;
    private final Object target;

    public ListenerHost(EventListener listener, Object target) {
        this.listener = listener;
        this.target = target;
    }

    public static Object getTarget(ListenerHost host) {
        return host.target;
    }

    /** Gets the events. */
    public interface EventListener {
        void onEvent(Object target, int code, List items, List extras, String event);
    }
}
