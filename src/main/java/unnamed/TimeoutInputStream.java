/*
 * Wraps an input stream so that each read or skip starts the handler's timer with the current
 * timeout before delegating, and stops it in finally even when the call throws. An
 * InterruptedIOException from the wrapped stream is rethrown as a new one carrying a timeout
 * message, with the original kept as its cause.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.text.MessageFormat;

/**
 * 每次读取或跳过时启动计时，结束后停止计时的输入流。
 */
public class TimeoutInputStream extends FilterInputStream {

  private final ProgressListener3 timeoutHandler;

  /**
   * Milliseconds passed to the handler on each start; it stays 0 until setTimeout is called, and
   * setTimeout rejects negative values.
   */
  private int timeout;

  public TimeoutInputStream(InputStream in, ProgressListener3 timeoutHandler) {
    super(in);
    this.timeoutHandler = timeoutHandler;
  }

  private void startTimer() {
    timeoutHandler.start(timeout);
  }

  private void stopTimer() {
    timeoutHandler.stop();
  }

  private InterruptedIOException wrapTimeoutException(InterruptedIOException ioException) {
    InterruptedIOException timeoutExc =
        new InterruptedIOException(MessageFormat.format(
            MessageBundle.getInstance().readTimeoutMessage, timeout));
    // Chaining the original exception keeps its message and stack trace reachable from the new
    // one.
    timeoutExc.initCause(ioException);
    return timeoutExc;
  }

  /**
   * 超时时间不能为负数。
   */
  public void setTimeout(int milliseconds) {
    if (milliseconds < 0) {
      throw new IllegalArgumentException(
          MessageFormat.format(
              MessageBundle.getInstance().invalidTimeoutMessage, milliseconds));
    }
    timeout = milliseconds;
  }

  @Override
  public int read() throws IOException {
    try {
      startTimer();
      return super.read();
    } catch (InterruptedIOException ioe) {
      throw wrapTimeoutException(ioe);
    } finally {
      stopTimer();
    }
  }

  @Override
  public long skip(long n) throws IOException {
    try {
      startTimer();
      return super.skip(n);
    } catch (InterruptedIOException ioe) {
      throw wrapTimeoutException(ioe);
    } finally {
      stopTimer();
    }
  }

  public int getTimeout() {
    return timeout;
  }

  @Override
  public int read(byte[] b) throws IOException {
    // Routes through the overridden three-argument read, so whole-array reads are timed exactly
    // like partial ones.
    return read(b, 0, b.length);
  }

  @Override
  public int read(byte[] b, int off, int len) throws IOException {
    try {
      startTimer();
      return super.read(b, off, len);
    } catch (InterruptedIOException ioe) {
      throw wrapTimeoutException(ioe);
    } finally {
      stopTimer();
    }
  }

}
