package unnamed;

/** An {@link OwnedBuffer} whose recycling is the task it runs. */
public abstract class Task extends OwnedBuffer {
    public abstract void execute();

    @Override
    public void recycle() {
        execute();
    }
}
