/*
 * Default helpers that record a failure result on JGit ReceiveCommand objects.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.transport.ReceiveCommand;
import org.eclipse.jgit.transport.ReceiveCommand.Result;

public interface ReceiveCommandErrorHandler {


    /**
     * Rejects only commands still NOT_ATTEMPTED, so results already set on other commands are
     * kept; an empty list does nothing.
     */
    default void failUnattempted(List<ReceiveCommand> commands, IOException err) {
        for (ReceiveCommand command : commands) {
            if (command.getResult() == Result.NOT_ATTEMPTED) {
                command.reject(err);
            }
        }
    }


    /**
     * Ignores err and uses the name() of the object from 〇〇zycz() as the message.
     */
    default void rejectWithRefName(ReceiveCommand command, IOException err) {
        command.setResult(Result.REJECTED_MISSING_OBJECT,
                command.〇〇zycz().name());
    }


    /**
     * Only a MissingObjectException keeps its message; any other error becomes
     * REJECTED_OTHER_REASON with no message.
     */
    default void rejectOnError(ReceiveCommand command, IOException err) {
        if (err instanceof MissingObjectException) {
            command.setResult(Result.REJECTED_MISSING_OBJECT,
                    err.getMessage());
        } else {
            command.setResult(Result.REJECTED_OTHER_REASON);
        }
    }


    /**
     * Works like rejectWithRefName but takes the message from OO〇8zycz(), again ignoring err.
     */
    default void rejectWithTargetName(ReceiveCommand command, IOException err) {
        command.setResult(Result.REJECTED_MISSING_OBJECT,
                command.OO〇8zycz().name());
    }
}
