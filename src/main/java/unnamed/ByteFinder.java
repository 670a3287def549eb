package unnamed;

import org.eclipse.jgit.util.StringUtils;
import org.eclipse.jgit.lib.Constants;
public class ByteFinder {
  private final String text;
  private final byte[] pattern;

  public ByteFinder(final String text) {
    // An empty pattern is rejected because indexOf reads pattern[0] without a length check.
    if (text.length() == 0) throw new IllegalArgumentException(ConfigHolder3.getInstance().message);
    this.text = text;
    final byte[] p = Constants.encode(text);
    pattern = new byte[p.length];
    for (int i = 0; i < p.length; i++) pattern[i] = foldCase(p[i]);
  }

  static private byte foldCase(final byte b) {
    return (byte)StringUtils.toLowerCase((char)(b & 0xFF));
  }

  static private boolean differsIgnoreCase(byte b1, byte b2) {
    // Only the data byte is folded; the pattern was already folded once in the constructor.
    return b1 != b2 && b1 != foldCase(b2);
  }

  @Override
  public String toString() {
    return getText();
  }

  /**
   * Case-insensitive raw byte search; returns the index of the first match in the data, or -1.
   */
  public int indexOf(final ByteArrayCharSequence text) {
    final byte[] pattern = this.pattern;
    final int patternLen = pattern.length;
    final byte firstPatternByte = pattern[0];
    final byte[] data = text.data;
    // Matches are returned as absolute positions in data, not as offsets from start.
    int index = text.start;
    // Last start that still fits the pattern before end: end 10 with length 3 gives 7.
    final int last = text.end - patternLen;

    while (index <= last) {
      /* Look for first character. */
      if (differsIgnoreCase(firstPatternByte, data[index])) {
        index++;

        while (index <= last && differsIgnoreCase(firstPatternByte, data[index]))
          index++;
        if (index > last)  // Hit end of text without finding a match.
          return -1;
      }

      /* Found first character, now look at the rest of the pattern */
      int i = (index + 1);
      int j = 1;
      // Reads stay below end because index <= last.
      for (; j < patternLen; i++, j++) {
        if (differsIgnoreCase(pattern[j], data[i])) break;
      }

      // Found whole string.
      if (j == patternLen) return index;

      index++;
    }

    return -1;
  }

  public String getText() {
    return text;
  }
}
