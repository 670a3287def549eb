/*
 * Adapts a RunnableTask to Callable by running it and always returning null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class VoidCallable implements Callable {
    public final RunnableTask task;

    public VoidCallable(RunnableTask task) {
        this.task = task;
    }

    @Override
    public final Object call() {
        this.task.run();
        return null;
    }
}
