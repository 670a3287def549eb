/*
 * Demultiplexes a side-band stream. Both read methods call advance, which reads packet headers and
 * consumes non-data packets until a data packet with bytes left is current; the read methods then
 * read only within that packet, tracked by packetRemaining. Progress text is joined across packets
 * in pending and cut into lines. Each line either becomes ProgressListener calls through
 * currentTask and lastCompleted or is forwarded as a message. Once eof is set by an end packet or
 * an error packet, every later read returns -1.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jgit.errors.PackProtocolException;
import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.transport.PacketLineIn;

/*
    读取 side-band 多路复用的输入流。
    通道 1 的数据直接返回给调用方；通道 2 的进度消息按行解析，
    能识别的进度交给进度监听器，其余写入消息编写器以及可选的复制流；
    通道 3 的错误消息以 TransportException 抛出。
 */
public class SideBandInputStream extends InputStream {
  /**
   * Matches lines such as "Counting objects: 42" or "Counting objects: 42, done." ending in one CR
   * or LF; group 1 is the task and group 2 the count.
   */
  private static Pattern SIMPLE_PROGRESS_PATTERN = Pattern
          .compile("^([\\w ]+): +(\\d+)(?:, done\\.)? *[\r\n]$"); //$NON-NLS-1$
  /**
   * Matches "Task: 45% (9/20)" style lines; group 2 is the done count and group 3 the total.
   */
  private static Pattern PERCENT_PROGRESS_PATTERN = Pattern
          .compile("^([\\w ]+): +\\d+% +\\( *(\\d+)/ *(\\d+)\\)(?:, done\\.)? *[\r\n]$"); //$NON-NLS-1$

  public static final int CHANNEL_DATA = 1;
  public static final int CHANNEL_PROGRESS = 2;
  public static final int CHANNEL_ERROR = 3;

  private final InputStream in;
  private final PacketLineIn pktIn;
  private final ProgressListener progress;
  private final Writer messages;
  private final OutputStream teeOut;
  /**
   * Text after the last line break seen on the progress channel, prepended to the next chunk.
   */
  private String pending = "";
  private boolean eof;
  private int channel;
  private int packetRemaining;
  private String currentTask;
  private int lastCompleted;

  public SideBandInputStream(InputStream in_, ProgressListener progress_,
                             Writer messages_, OutputStream tee) {
    in = in_;
    pktIn = new PacketLineIn(in_);
    progress = progress_;
    messages = messages_;
    currentTask = "";
    teeOut = tee;
  }

  @Override
  public int read() throws IOException {
    advance();
    if (eof) {
      return -1;
    }
    --packetRemaining;
    return in.read();
  }

  @Override
  public int read(byte[] dst, int pos, int cnt) throws IOException {
    int totalRead = 0;
    while (cnt > 0) {
      advance();
      if (eof) {
        break;
      }

      // Never reads past the current packet, so the next length header stays aligned for advance.
      int blockSize = Math.min(cnt, packetRemaining);
      blockSize = in.read(dst, pos, blockSize);
      if (blockSize < 0) {
        break;
      }

      totalRead += blockSize;
      pos += blockSize;
      cnt -= blockSize;
      packetRemaining -= blockSize;
    }

    if (eof && totalRead == 0) {
      return -1;
    }

    return totalRead;
  }

  private void beginTask(int total) {
    progress.beginTask(addPrefix(currentTask), total);
  }

  private String readString(int len) throws IOException {
    byte[] raw = new byte[len];
    IoUtils.readFullyFromStream(in, raw, 0, len);
    return PatchParser.decode(StandardCharsets.UTF_8, raw, 0, len);
  }

  /**
   * Updates report the difference from lastCompleted. For a new task, "Resolving: 50% (10/20)\r"
   * begins it with total 20 and updates by 10; a later "Resolving: 100% (20/20)\r" updates by 10
   * more.
   */
  private void handleLine(final String line) throws IOException {
    Matcher simplePercentMatcher = PERCENT_PROGRESS_PATTERN.matcher(line);
    if (simplePercentMatcher.matches()) {
      String taskname = simplePercentMatcher.group(1);
      if (!currentTask.equals(taskname)) {
        currentTask = taskname;
        lastCompleted = 0;
        int total = Integer.parseInt(simplePercentMatcher.group(3));
        beginTask(total);
      }

      int done = Integer.parseInt(simplePercentMatcher.group(2));
      progress.update(done - lastCompleted);
      lastCompleted = done;
      return;
    }

    Matcher simpleNumMatcher = SIMPLE_PROGRESS_PATTERN.matcher(line);
    if (simpleNumMatcher.matches()) {
      String taskname = simpleNumMatcher.group(1);

      if (!currentTask.equals(taskname)) {
        currentTask = taskname;
        lastCompleted = 0;
        // Plain counts carry no total, so the task begins with 0.
        int total = 0;
        beginTask(total);
      }

      int done = Integer.parseInt(simpleNumMatcher.group(2));
      progress.update(done - lastCompleted);
      lastCompleted = done;
      return;
    }

    messages.write(line);
    if (teeOut != null) {
      teeOut.write(line.getBytes(StandardCharsets.UTF_8));
    }
  }

  private void advance() throws IOException {
    if (eof) {
      return;
    }
    if (channel == CHANNEL_DATA && 0 < packetRemaining) {
      return;
    }

    for (; ; ) {
      packetRemaining = pktIn.readLength();
      if (packetRemaining == 0) {
        eof = true;
        return;
      }

      // A stream ending here gives -1, which masks to 255 and lands in the default branch.
      channel = in.read() & 0xff;
      packetRemaining -= 5; // length header plus channel indicator
      if (packetRemaining == 0) {
        continue;
      }

      switch (channel) {
        case CHANNEL_DATA:
          return;

        case CHANNEL_PROGRESS: {
          String chunk = readString(packetRemaining);
          handleChunk(chunk);
          break;
        }

        case CHANNEL_ERROR: {
          // eof is set before throwing, so later reads return -1 instead of reading past the
          // error.
          eof = true;
          String chunk = readString(packetRemaining);
          throw new TransportException(addPrefix(chunk));
        }

        default:
          throw new PackProtocolException(MessageFormat.format(
                  ConfigHolder3.getInstance().unknownPacketMessage, channel));
      }
    }
  }

  /**
   * Cuts at whichever of CR or LF comes first and keeps it with the line. For example, "a\r\nb"
   * yields "a\r", then "\n", and leaves "b" pending.
   */
  private void handleChunk(String chunk) throws IOException {
    chunk = pending + chunk;
    for (; ; ) {
      int lf = chunk.indexOf('\n');
      int cr = chunk.indexOf('\r');
      if (0 <= lf && 0 <= cr) {
        lf = Math.min(lf, cr);
      } else if (lf < 0 && cr < 0) {
        break;
      } else if (lf < 0) {
        lf = cr;
      }

      handleLine(chunk.substring(0, lf + 1));
      chunk = chunk.substring(lf + 1);
    }
    pending = chunk;
  }

  /**
   * Inserts a space only when the prefix is non-empty and does not already end in one.
   */
  private static String addPrefix(String src) {
    String pfx = ConfigHolder3.getInstance().messagePrefix;
    StringBuilder dst = new StringBuilder(pfx.length() + src.length() + 1);
    dst.append(pfx);
    if (pfx.length() > 0 && pfx.charAt(pfx.length() - 1) != ' ') {
      dst.append(' ');
    }
    return dst.append(src).toString();
  }
}
