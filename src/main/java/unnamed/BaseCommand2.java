package unnamed;

import android.content.Intent;

/**
 * A push command: a command code carried in an intent's extras. onBegin writes the command's own
 * values into the extras, onEnd reads them back.
 */
public abstract class BaseCommand2 {
    public static final String KEY_COMMAND = "command";

    private final int command;

    protected BaseCommand2(int command) {
        this.command = command;
    }

    public final int getCommand() {
        return command;
    }

    /** Writes the command code and the command's values into the intent. */
    public final void writeTo(Intent intent) {
        Bundle2 extras = new Bundle2(intent.getExtras());
        extras.putInt(KEY_COMMAND, command);
        onBegin(extras);
        intent.putExtras(extras.toBundle());
    }

    /** Reads the command's values from the intent. */
    public final void readFrom(Intent intent) {
        onEnd(new Bundle2(intent.getExtras()));
    }

    public abstract void onBegin(Bundle2 bundle);

    public abstract void onEnd(Bundle2 bundle);
}
