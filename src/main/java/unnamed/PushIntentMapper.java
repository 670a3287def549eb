package unnamed;

import android.content.Intent;

/**
 * Maps intents to commands, and commands to tasks and results.
 */
public interface PushIntentMapper {

    /**
     * Converts the intent to a command.
     * @param intent    the input intent.
     * @return  the command for the intent.
     */
    BaseCommand2 parseIntent(Intent intent);

    /**
     * Resolves the task for the command.
     * @param request   the command.
     * @return  the task for the command.
     */
    TagAliasBaseTask resolveRequest(BaseCommand2 request);

    /**
     * Converts the command to a result object.
     * @param request   the command.
     * @return  the result object.
     */
    DispatcherBase toPushResult(BaseCommand2 request);

}
