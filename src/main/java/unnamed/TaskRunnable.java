/*
 * Runnable that passes its stored event and the dispatcher's current state to the dispatcher's
 * callback when run.
 */
package unnamed;

public final class TaskRunnable implements Runnable {

    public final Dispatcher dispatcher;
    public final Event2 event;

    public TaskRunnable(Dispatcher dispatcher, Event2 event) {
        this.dispatcher = dispatcher;
        this.event = event;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Dispatcher dispatcher = this.dispatcher;
        Event2 event = this.event;
        dispatcher.callback.onEvent(Dispatcher.currentState(dispatcher), event);
    }
}
