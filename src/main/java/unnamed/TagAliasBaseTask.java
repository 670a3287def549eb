package unnamed;

/** The task a push command resolves to: handles the command when it runs. */
public abstract class TagAliasBaseTask implements Runnable {
    private final BaseCommand2 command;

    protected TagAliasBaseTask(BaseCommand2 command) {
        this.command = command;
    }

    @Override
    public final void run() {
        handle(command);
    }

    public abstract void handle(BaseCommand2 command);
}
