package unnamed;

import org.eclipse.jgit.lib.ProgressMonitor;

/**
 * Receives the progress of a long git operation: tasks begun, work units done, the end. It is a
 * {@link ProgressMonitor}, so that jgit's transport and pack writer report to it.
 */
public interface ProgressListener extends ProgressMonitor {
    /** Called once before any task, with the number of tasks to come. */
    void onProgress(int totalTasks);

    /** A task named {@code title} begins, with {@code totalWork} units (0 when unknown). */
    void onStatus(String title, int totalWork);

    /** The current task ends. */
    void onFinish();

    @Override
    default void start(int totalTasks) {
        onProgress(totalTasks);
    }

    @Override
    default void beginTask(String title, int totalWork) {
        onStatus(title, totalWork);
    }

    @Override
    default void endTask() {
        onFinish();
    }
}
