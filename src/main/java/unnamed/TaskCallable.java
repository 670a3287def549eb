/*
 * Adapts a RunnableTask to Callable: call runs the task on the calling thread and returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {
    public final RunnableTask task;

    public TaskCallable(RunnableTask task) {
        this.task = task;
    }

    @Override
    public final Object call() {
        this.task.run();
        return null;
    }
}
