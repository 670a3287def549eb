/*
 * Runs one command over a pooled remote session and returns its standard output, turning a nonzero
 * exit status or an exceeded time limit into CommandFailedException. The timeout is a single
 * budget for the whole call: time spent opening the session and starting the command is subtracted
 * before waiting on the process. Two StreamGobbler threads drain stderr and stdout into buffers
 * while the caller waits. The finally block halts them, reads the exit status, destroys the
 * process, closes both buffers and returns the session to the pool, and any failure is thrown only
 * after that cleanup.
 */
package unnamed;

import org.eclipse.jgit.transport.CredentialsProvider;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.concurrent.TimeUnit;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.errors.CommandFailedException;
import org.eclipse.jgit.transport.URIish;

/**
 * Runs commands on a remote host through sessions obtained from {@link SessionPool}.
 */
public class RemoteCommandRunner {
  private static int computeRemainingSeconds(
      String remoteCommand, int remoteCommandTimeout, long startCommandNanoTime)
      throws CommandFailedException {
    int remainingSeconds;
    // Elapsed time is truncated to whole seconds: with a 30-second timeout and 2.7 s elapsed, 30 -
    // 2 = 28 seconds remain; once the full timeout has passed the result is 0 or less and a
    // timeout failure is thrown.
    long endCommandNanoTime = System.nanoTime();
    long commandTime = endCommandNanoTime - startCommandNanoTime;
    remainingSeconds =
        remoteCommandTimeout - (int) TimeUnit.NANOSECONDS.toSeconds(commandTime);
    if (remainingSeconds <= 0) {
      throw new CommandFailedException(0,
          MessageFormat.format(
              MessageBundle.getInstance().timeoutMessage,
              remoteCommand,
              remoteCommandTimeout));
    }
    return remainingSeconds;
  }

  /**
   * Execute a single command and return what it wrote to standard output.
   */
  public static String runRemoteCommand(URIish uri,
      @Nullable CredentialsProvider credentialsProvider, ProgressMonitors monitor, String command,
      int commandTimeout) throws IOException, CommandFailedException {
    Session session = null;
    StreamBuffer stdoutBuf = new StreamBuffer();
    StreamBuffer stderrBuf = new StreamBuffer();
    Process proc = null;
    int exitCode;
    CommandFailedException errorException = null;
    StreamGobbler outGobbler = null;
    StreamGobbler errGobbler = null;
    String stdOut = null;

    try {
      long startCommandNanoTime = System.nanoTime();
      // The session open receives the timeout in milliseconds, for example 30 becomes 30000.
      session = SessionPool.getInstance().openSession(uri, credentialsProvider, monitor, commandTimeout * 1000);

      int remainingSeconds = commandTimeout;
      // A timeout of zero or less means no limit, so no remaining time is computed and the wait
      // below blocks until the process exits.
      if (commandTimeout > 0) {
        remainingSeconds =
            computeRemainingSeconds(command, commandTimeout, startCommandNanoTime);
      }
      proc = session.exec(command, remainingSeconds);

      // Recomputed after exec so the wait uses only what is left of the budget.
      if (commandTimeout > 0) {
        remainingSeconds =
            computeRemainingSeconds(command, commandTimeout, startCommandNanoTime);
      }

      errGobbler = new StreamGobbler(proc.getErrorStream(), stderrBuf.getSink());
      errGobbler.start();

      outGobbler = new StreamGobbler(proc.getInputStream(), stdoutBuf.getSink());
      outGobbler.start();

      boolean didComplete;
      try {
        // block until the commandTimeout expires or the process finishes
        if (commandTimeout <= 0) {
          proc.waitFor();
          didComplete = true;
        } else {
          didComplete = proc.waitFor(remainingSeconds, TimeUnit.SECONDS);
        }
      } catch (InterruptedException ignored) {
        didComplete = false;
      }

      // Output captured here may be replaced in the finally block once the exit status has been
      // read.
      if (didComplete) {
        stdOut = stdoutBuf.toString();
      }

    } finally {
      // wait for output to complete
      if (errGobbler != null) {
        try {
          errGobbler.halt();
        } catch (InterruptedException ignored) {
          // stop waiting and keep what has been read so far
        }
      }
      if (outGobbler != null) {
        try {
          outGobbler.halt();
        } catch (InterruptedException ignored) {
          // stop waiting and keep what has been read so far
        }
      }
      if (proc != null) {
        try {
          // exitValue throws IllegalThreadStateException while the process is still running, which
          // is how an expired or interrupted wait is told apart from a finished command.
          exitCode = proc.exitValue();
          if (exitCode != 0) {
            errorException = new CommandFailedException(
                exitCode,
                MessageFormat.format(
                    MessageBundle.getInstance().exitErrorMessage,
                    command,
                    stderrBuf.toString()));
          }
          stdOut = stdoutBuf.toString();
        } catch (IllegalThreadStateException ignored) {
          // timeout error
          errorException = new CommandFailedException(0,
              MessageFormat.format(
                  MessageBundle.getInstance().timeoutMessage,
                  command,
                  commandTimeout));
        }
        proc.destroy();
      }
      stdoutBuf.close();
      stderrBuf.close();
      if (session != null) {
        SessionPool.getInstance().releaseSession(session);
      }
    }

    // Thrown only after cleanup, so the session has already been released and the process
    // destroyed.
    if (errorException != null) {
      throw errorException;
    }

    return stdOut;
  }


}
