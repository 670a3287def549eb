package unnamed;

import android.content.Intent;

/** The intent a push command is published in, or received in when it is done. */
public final class CommandMessage {
    private final Intent intent;

    public CommandMessage(Intent intent) {
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }
}
