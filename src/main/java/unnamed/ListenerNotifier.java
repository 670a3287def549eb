/*
 * Runnable that captures the arguments of one listener event and later calls the owner's listener
 * with them and the owner's target.
 */
package unnamed;

import java.util.List;

public final class ListenerNotifier implements Runnable {

	public final ListenerHost owner;
    public final int code;
    public final List items;
    public final List extras;
    public final String event;

    public ListenerNotifier(ListenerHost owner,
        int code, List items, List extras, String event) {
        this.owner = owner;
        this.code = code;
        this.items = items;
        this.extras = extras;
        this.event = event;
    }

    /**
     * The listener field is read when run executes, not at construction, so whichever listener the
     * owner holds then receives the call.
     */
    @Override
    public final void run() {
        this.owner.listener.onEvent(ListenerHost.getTarget(owner),
			this.code, this.items, this.extras, this.event);
    }
}
