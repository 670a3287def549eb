package unnamed;

import org.slf4j.helpers.Util;

import java.util.HashMap;
import java.util.Map;

/**
 * Placeholder formatter.
 * {@code {}} means the placement for objects.
 * {@code \} is the escape character. Use {@code \\} to show one {@code \} and use {@code \{}
 * to show one {@code {}.
 *
 */
public final class PlaceholderFormatter {

  private static final char ESCAPE_CHAR = '\\';
  public static final char OPEN_BRACE = '{';
  public static final char CLOSE_BRACE = '}';
  public static final String PLACEHOLDER = "{}";

  /**
   * Base method for building formatted messages and throwables.
   *
   * @param messagePattern input pattern for formatting
   * @param args array for arguments in building
   */
  public static final ErrorInfo format(final String messagePattern, final Object[] args) {
    Throwable e = getThrowableCandidate(args);
    return buildFormattedMessage(messagePattern, e != null ? trimLastArgument(args) : args, e);
  }

  /**
   * Builds formatted error info with the given sequence of arguments.
   *
   * @param messagePattern target pattern for formatting
   * @param args sequence of {@code Object} as the args
   * @param throwable a {@code Throwable} instance to attach
   * @return {@link ErrorInfo} instance
   */
  public static final ErrorInfo buildFormattedMessage(final String messagePattern, final Object[] args,
                                                      final Throwable throwable) {
    if (messagePattern == null) {
      return new ErrorInfo(null, args, throwable);
    }

    if (args == null) {
      return new ErrorInfo(messagePattern);
    }

    int i = 0;
    int j;
    StringBuilder sbuf = new StringBuilder(messagePattern.length() + 50);

    for (int L = 0; L < args.length; L++) {

      j = messagePattern.indexOf(PLACEHOLDER, i);

      if (j == -1) {
        // no more variables
        if (i == 0) { // this is a simple string
          return new ErrorInfo(messagePattern, args, throwable);
        } else { // add the tail string which contains no variables and return
          // the result.
          sbuf.append(messagePattern, i, messagePattern.length());
          return new ErrorInfo(sbuf.toString(), args, throwable);
        }
      } else {
        if (isEscapedAt(messagePattern, j)) {
          if (!isDoubleEscapedAt(messagePattern, j)) {
            // escape char detected
            L--; // no value was consumed for this placeholder
            sbuf.append(messagePattern, i, j - 1);
            sbuf.append(OPEN_BRACE);
            i = j + 1;
            continue;
          } else {
            // double escape char detected
            sbuf.append(messagePattern, i, j - 1);
            appendObject(sbuf, args[L], new HashMap<>());
            i = j + 2;
          }
        } else {
          // normal case
          sbuf.append(messagePattern, i, j);
          appendObject(sbuf, args[L], new HashMap<>());
          i = j + 2;
        }
      }
    }
    // append the characters following the last {} pair.
    sbuf.append(messagePattern, i, messagePattern.length());
    return new ErrorInfo(sbuf.toString(), args, throwable);
  }

  /**
   * Checks if the pattern at position {@code i} is escaped.
   *
   * @param pattern input pattern for checking
   * @param i current position in the {@code pattern}
   */
  public static final boolean isEscapedAt(final String pattern, final int i) {
    if (i == 0) {
      return false;
    }

    char c = pattern.charAt(i - 1);
    return c == ESCAPE_CHAR;
  }

  /**
   * Finds out whether the character at position {@code i} is double escaped.
   *
   * @param pattern input pattern for checking
   * @param i current position in {@code pattern}
   * @return true if double escaped; otherwise false
   */
  public static final boolean isDoubleEscapedAt(final String pattern, final int i) {
    return i >= 2 && pattern.charAt(i - 2) == ESCAPE_CHAR;
  }

  private static void appendObject(final StringBuilder sb, final Object o,
                                   final Map<Object[], Object> seenMap) {
    if (o == null) {
      sb.append("null");
      return;
    }
    if (!o.getClass().isArray()) {
      appendSafeToString(sb, o);
    } else if (o instanceof boolean[]) {
      appendBooleanArray(sb, (boolean[])o);
    } else if (o instanceof byte[]) {
      appendByteArray(sb, (byte[])o);
    } else if (o instanceof char[]) {
      appendCharArray(sb, (char[])o);
    } else if (o instanceof short[]) {
      appendShortArray(sb, (short[])o);
    } else if (o instanceof int[]) {
      appendIntArray(sb, (int[])o);
    } else if (o instanceof long[]) {
      appendLongArray(sb, (long[])o);
    } else if (o instanceof float[]) {
      appendFloatArray(sb, (float[])o);
    } else if (o instanceof double[]) {
      appendDoubleArray(sb, (double[])o);
    } else {
      appendArray(sb, (Object[])o, seenMap);
    }
  }

  private static void appendArray(final StringBuilder sb, final Object[] a,
                                  final Map<Object[], Object> seenMap) {
    sb.append('[');
    if (!seenMap.containsKey(a)) {
      seenMap.put(a, null);
      final int len = a.length;
      for (int i = 0; i < len; i++) {
        appendObject(sb, a[i], seenMap);
        if (i != len - 1) {
          sb.append(", ");
        }
      }
      // allow repeats in siblings
      seenMap.remove(a);
    } else {
      sb.append("...");
    }
    sb.append(']');
  }

  private static void appendSafeToString(final StringBuilder sb, final Object obj) {
    try {
      String oAsString = obj.toString();
      sb.append(oAsString);
    } catch (Throwable t) {
      Util.report("SLF4J: Failed toString() invocation on an object of type ["
          + obj.getClass().getName() + "]", t);
      sb.append("[FAILED toString()]");
    }
  }

  private static void appendBooleanArray(final StringBuilder sb, final boolean[] array) {
    sb.append('[');
    final int len = array.length;
    for (int i = 0; i < len; i++) {
      sb.append(array[i]);
      if (i != len - 1) {
        sb.append(", ");
      }
    }
    sb.append(']');
  }

  private static void appendCharArray(final StringBuilder sb, final char[] array) {
    sb.append('[');
    final int len = array.length;
    for (int i = 0; i < len; i++) {
      sb.append(array[i]);
      if (i != len - 1) {
        sb.append(", ");
      }
    }
    sb.append(']');
  }

  private static void appendByteArray(final StringBuilder sb, final byte[] array) {
    sb.append('[');
    final int len = array.length;
    for (int i = 0; i < len; i++) {
      sb.append(array[i]);
      if (i != len - 1) {
        sb.append(", ");
      }
    }
    sb.append(']');
  }

  private static void appendLongArray(final StringBuilder sb, final long[] array) {
    sb.append('[');
    final int len = array.length;
    for (int i = 0; i < len; i++) {
      sb.append(array[i]);
      if (i != len - 1) {
        sb.append(", ");
      }
    }
    sb.append(']');
  }

  private static void appendIntArray(final StringBuilder sb, final int[] array) {
    sb.append('[');
    final int len = array.length;
    for (int i = 0; i < len; i++) {
      sb.append(array[i]);
      if (i != len - 1) {
        sb.append(", ");
      }
    }
    sb.append(']');
  }

  private static void appendFloatArray(final StringBuilder sb, final float[] array) {
    sb.append('[');
    final int len = array.length;
    for (int i = 0; i < len; i++) {
      sb.append(array[i]);
      if (i != len - 1) {
        sb.append(", ");
      }
    }
    sb.append(']');
  }
  private static void appendDoubleArray(final StringBuilder sb, final double[] array) {
    sb.append('[');
    final int len = array.length;
    for (int i = 0; i < len; i++) {
      sb.append(array[i]);
      if (i != len - 1) {
        sb.append(", ");
      }
    }
    sb.append(']');
  }

  private static void appendShortArray(final StringBuilder sb, final short[] array) {
    sb.append('[');
    final int len = array.length;
    for (int i = 0; i < len; i++) {
      sb.append(array[i]);
      if (i != len - 1) {
        sb.append(", ");
      }
    }
    sb.append(']');
  }

  /**
   * Find out whether the last element of the array is {@link Throwable}.
   *
   * @param args input arguments
   * @return the last argument if it is a {@link Throwable}; otherwise {@code null}.
   */
  public static Throwable getThrowableCandidate(final Object[] args) {
    if (args == null || args.length == 0) {
      return null;
    }

    final Object lastEntry = args[args.length - 1];
    if (lastEntry instanceof Throwable) {
      return (Throwable)lastEntry;
    }
    return null;
  }

  /**
   * Helper to trim the last argument in the {@code args} array.
   *
   * @param args the original argument array
   * @return the new array which excluded the last reference
   */
  public static Object[] trimLastArgument(final Object[] args) {
    if (args == null || args.length == 0) {
      throw new IllegalStateException("non-sensical empty or null argument array");
    }

    final int trimmedLen = args.length - 1;
    Object[] trimmed = new Object[trimmedLen];

    if (trimmedLen > 0) {
      System.arraycopy(args, 0, trimmed, 0, trimmedLen);
    }

    return trimmed;
  }

  public static final ErrorInfo formatSingle(final String s, final Object arg0) {
    return format(s, new Object[]{arg0});
  }

  public static final ErrorInfo formatPair(final String s, final Object arg0, final Object arg1) {
    return format(s, new Object[] {arg0, arg1});
  }

}
