package unnamed;

/** A task that an {@link AsyncTaskPoster} posts; it runs with the scheduler it was posted with. */
public interface PostedTask {
    void execute(Object scheduler);
}
