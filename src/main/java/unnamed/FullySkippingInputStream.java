package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FullySkippingInputStream extends FilterInputStream {

  public FullySkippingInputStream(InputStream in) {
    super(in);
  }

  @Override
  public long skip(long bytesToSkip) throws IOException {
    long totalBytesSkipped = 0L;
    while (totalBytesSkipped < bytesToSkip) {
      long bytesSkipped = in.skip(bytesToSkip - totalBytesSkipped);
      if (bytesSkipped == 0L) {
          /*  the test on the next byte is required
             because InputStream.skip has no specification of how
              to determine the end of stream */
        int b = read();
        if (b < 0) {
          break;  // we reached EOF
        } else {
          bytesSkipped = 1; // we read one byte
        }
      }
      totalBytesSkipped += bytesSkipped;
    }
    return totalBytesSkipped;
  }
}
