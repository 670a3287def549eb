package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.util.Util;
import java.io.IOException;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Log;

public final class PsDurationReader {

  private static final String TAG = "PsDurationReader";

  // 标识读取数据范围上限，不管是头部读取还是尾部读取
  private static final int MAX_SEARCH_BYTES = 20000;

  private final TimestampAdjuster timestampAdjuster;
  private final ParsableByteArray packetBuffer;

  private boolean isFirstScrFound;
  private boolean isLastScrFound;

  // C.TIME_UNSET marks a value that is not set
  private long firstScrTimestampUs;
  private long lastScrTimestampUs;

  private long durationUs;

  private boolean finished;

  public PsDurationReader() {
    timestampAdjuster = new TimestampAdjuster(0L);
    firstScrTimestampUs = C.TIME_UNSET;
    lastScrTimestampUs = C.TIME_UNSET;
    durationUs = C.TIME_UNSET;
    packetBuffer = new ParsableByteArray();
  }

  /**
   * Checks the marker bits of the SCR fields in a pack header.
   */
  private static boolean isValidScrHeader(byte[] dataBuffer) {
    if ((dataBuffer[0] & 0xC4) != 0x44) {
      return false;
    }
    if ((dataBuffer[2] & 0x04) != 0x04) {
      return false;
    }
    if ((dataBuffer[4] & 0x04) != 0x04) {
      return false;
    }
    if ((dataBuffer[5] & 0x01) != 0x01) {
      return false;
    }
    return (dataBuffer[8] & 0x03) == 0x03;
  }

  private int getIntAtPosition(byte[] data, int position) {
    return (data[position] & 0xFF) << 24
        | (data[position + 1] & 0xFF) << 16
        | (data[position + 2] & 0xFF) << 8
        | (data[position + 3] & 0xFF);
  }

  /**
   * Returns the SCR base value encoded in the given pack header bytes.
   *
   * @param data the data to be read
   */
  private static long parseScrTimestamp(byte[] data) {
    return ((data[0] & 0x38L) >> 3) << 30
        | (data[0] & 0x03L) << 28
        | (data[1] & 0xFFL) << 20
        | ((data[2] & 0xF8L) >> 3) << 15
        | (data[2] & 0x03L) << 13
        | (data[3] & 0xFFL) << 5
        | (data[4] & 0xF8L) >> 3;
  }

  /**
   * Reads the SCR value at the current position without moving the position.
   *
   * @param bufferToSearch The buffer to parse data from
   * @return Returns the SCR value at the current position of the packetBuffer, or
   *     C.TIME_UNSET if no valid SCR could be found
   */
  public static long readScrValueFromPack(ParsableByteArray bufferToSearch) {
    int originalPosition = bufferToSearch.getPosition();
    if (bufferToSearch.bytesLeft() < 9) {
      return C.TIME_UNSET;
    }
    byte[] scrBytes = new byte[9];
    bufferToSearch.readBytes(scrBytes, 0, scrBytes.length);
    bufferToSearch.setPosition(originalPosition);
    if (!isValidScrHeader(scrBytes)) {
      return C.TIME_UNSET;
    } else {
      return parseScrTimestamp(scrBytes);
    }
  }

  /**
   * Reads the last bytes of the stream and searches them for the last SCR value.
   *
   * @param input The {@link ExtractorInput} to parse data from
   * @param seekPositionHolder Receives the position to seek to when a seek is needed
   * @return 1 if a seek to the position in {@code seekPositionHolder} is needed, else 0
   * @throws IOException If an error occurs reading from the input
   */
  private int processTailPosition(ExtractorInput input, PositionHolder seekPositionHolder)
      throws IOException {
    long fileLength = input.getLength();
    int searchLength = (int) Math.min(MAX_SEARCH_BYTES, fileLength);
    long searchStartPosition = fileLength - searchLength;

    if (input.getPosition() != searchStartPosition) {
      seekPositionHolder.position = searchStartPosition;
      return 1;
    }
    packetBuffer.reset(searchLength);
    input.resetPeekPosition();
    input.peekFully(packetBuffer.getData(), 0, searchLength);
    lastScrTimestampUs = findLastScrTimestamp(packetBuffer);
    isLastScrFound = true;
    return 0;
  }

  /**
   * Search for the last SCR value by working backwards from the end of the packetBuffer.
   *
   * @param bufferToSearch The buffer to parse data from
   * @return The last SCR value parsed from the packetBuffer, or C.TIME_UNSET if no valid
   *     SCR timestamp was found.
   */
  private long findLastScrTimestamp(ParsableByteArray bufferToSearch) {
    int searchStart = bufferToSearch.getPosition();
    int searchEnd = bufferToSearch.limit() - 4;
    // searchEnd 就是3字节PS包头，算上一个字节SC
    byte[] data = bufferToSearch.getData();
    for (int i = searchEnd; i >= searchStart; i--) {
      int startCode = getIntAtPosition(data, i);
      if (startCode == 0x000001BA) {
        bufferToSearch.setPosition(i + 4);
        long scrValue = readScrValueFromPack(bufferToSearch);
        if (scrValue != C.TIME_UNSET) {
          return scrValue;
        }
      }
    }
    return C.TIME_UNSET;
  }

  /**
   * Search for the first SCR value by working forwards from the start of the packetBuffer.
   *
   * @param bufferToSearch The buffer to parse data from
   * @return The first SCR value parsed from the packetBuffer, or C.TIME_UNSET if no valid
   *     SCR timestamp was found.
   */
  private long findFirstScrTimestamp(ParsableByteArray bufferToSearch) {
    int searchStart = bufferToSearch.getPosition();
    int searchEnd = bufferToSearch.limit();
    byte[] data = bufferToSearch.getData();
    for (int i = searchStart; i < searchEnd - 3; i++) {
      int startCode = getIntAtPosition(data, i);
      if (startCode == 0x000001BA) {
        bufferToSearch.setPosition(i + 4);
        long scrTimeUs = readScrValueFromPack(bufferToSearch);
        if (scrTimeUs != C.TIME_UNSET) {
          return scrTimeUs;
        }
      }
    }
    return C.TIME_UNSET;
  }

  /**
   * @return the duration of this stream, or C.TIME_UNSET if it could not be determined
   */
  public long getDurationUs() {
    return durationUs;
  }

  public int read(ExtractorInput input, PositionHolder seekPositionHolder) throws IOException{
    if (!isLastScrFound) {
      return processTailPosition(input, seekPositionHolder);
    } else if (lastScrTimestampUs == C.TIME_UNSET) {
      return finishReading(input);
    } else if (!isFirstScrFound) {
      return readFirstScrTimestamp(input, seekPositionHolder);
    } else {
      if (firstScrTimestampUs == C.TIME_UNSET) {
        return finishReading(input);
      }
      long firstScrTimeUs = timestampAdjuster.adjustTsTimestamp(firstScrTimestampUs);
      long lastScrTimeUs = timestampAdjuster.adjustTsTimestamp(lastScrTimestampUs);
      durationUs = lastScrTimeUs - firstScrTimeUs;
      if (durationUs < 0) {
        Log.w(
            TAG, "Invalid duration: " + durationUs + ". Using TIME_UNSET instead.");
        durationUs = C.TIME_UNSET;
      }
      return finishReading(input);
    }
  }

  private int finishReading(ExtractorInput input) {
    packetBuffer.reset(Util.EMPTY_BYTE_ARRAY);
    finished = true;
    input.resetPeekPosition();
    return 0;
  }
  /**
   * Searches for the first SCR value in the stream by scanning forwards from the start of the
   * stream
   *
   * @param input The {@link ExtractorInput} to parse data from
   * @param seekPositionHolder Receives the position to seek to when a seek is needed
   * @return 1 if a seek to the position in {@code seekPositionHolder} is needed, else 0
   * @throws IOException If an error occurs reading from the input
   */
  private int readFirstScrTimestamp(ExtractorInput input, PositionHolder seekPositionHolder)
      throws IOException {
    int bytesToSearch = (int) Math.min(MAX_SEARCH_BYTES, input.getLength());
    long searchStartPosition = 0;
    if (input.getPosition() != searchStartPosition) {
      seekPositionHolder.position = searchStartPosition;
      return 1;
    }
    packetBuffer.reset(bytesToSearch);
    input.resetPeekPosition();
    input.peekFully(packetBuffer.getData(), 0, bytesToSearch);
    firstScrTimestampUs = findFirstScrTimestamp(packetBuffer);
    isFirstScrFound = true;
    return 0;
  }

  public TimestampAdjuster getTimestampAdjuster() {
    return timestampAdjuster;
  }

  public boolean isFinished() {
    return finished;
  }

}
