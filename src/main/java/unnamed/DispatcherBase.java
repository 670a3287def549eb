package unnamed;

/** Runs what a received push command asks for, on the thread that runs it. */
public abstract class DispatcherBase implements Runnable {
    private final BaseCommand2 command;

    protected DispatcherBase(BaseCommand2 command) {
        this.command = command;
    }

    @Override
    public final void run() {
        dispatch(command);
    }

    public abstract void dispatch(BaseCommand2 command);
}
