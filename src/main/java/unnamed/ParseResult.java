/*
 * Parses a decimal number, signed or not, or a hexadecimal one from a range of a string and
 * returns the value together with the index just past the last digit. It returns null for an empty
 * range, for no digits, or on overflow.
 */
package unnamed;

public class ParseResult
{
  public static ParseResult parseDecimal(String s, int start, int end, boolean allowSign)
  {
    if (start >= end)
      return null;

    int pos = start, ch = 0, num = 0;
    boolean isNeg = false, isEmpty = true;
    long result = 0;

    // A sign takes up its own character, so "-" with no digits after it still returns null because
    // isEmpty stays true.
    if (allowSign)
    {
      ch = s.charAt(pos);
      if (ch == '+')
        pos++;
      else if (ch == '-')
      {
        pos++;
        isNeg = true;
      }
    }

    while (pos < end)
    {
      ch = s.charAt(pos);
      if (ch < '0' || ch > '9')
        break;
      num = ch - '0';
      if (isNeg)
      {
        result = result * 10 - num;
        // Building the value downward lets the int minimum fit: "-2147483648" reaches -2147483648,
        // which is not below the limit, while a larger magnitude returns null.
        if (result < -0x80000000L)
          return null;     // overflow
      }
      else
      {
        result = result * 10 + num;
        if (result > 0x7fffffffL)
          return null;    // overflow
      }
      pos++;
      isEmpty = false;
    }

    if (isEmpty)
      return null;

    return new ParseResult(result, pos);
  }

  public static ParseResult parseHex(String s, int start, int end)
  {
    if (start >= end)
      return null;

    int pos = start, ch = 0;
    long result = 0;
    boolean isEmpty = true;

    while (pos < end)
    {
      ch = s.charAt(pos);
      if (ch >= '0' && ch <= '9')
        result = result * 16 + (ch - '0');
      else if (ch >= 'A' && ch <= 'F')
        result = result * 16 + (ch - 'A') + 10;
      else if (ch >= 'a' && ch <= 'f')
        result = result * 16 + (ch - 'a') + 10;
      else
        break;
      // The limit is 32 unsigned bits, so "ffffffff" is accepted as 4294967295 and getValue later
      // casts it to -1.
      if (result > 0xffffffffL)
        return null;
      pos++;
      isEmpty = false;
    }

    if (isEmpty)
      return null;

    return new ParseResult(result, pos);
  }

  public ParseResult(long value, int endIndex)
  {
    this.value = value;
    this.endIndex = endIndex;
  }

  public int getValue()
  {
    return (int)value;
  }

  public int getEndIndex()
  {
    return endIndex;
  }

  private long value;
  private int endIndex;
}
