package unnamed;

/** A task that runs, or writes a slice of bytes (see {@link TaskCallable}, {@link WriteTask}). */
public interface RunnableTask {
    void run();

    void write(byte[] data, int offset, int length);
}
