/*
 * Parses a float from the character range [startIndex, endIndex) of a string and returns
 * Float.NaN, rather than throwing, for input it cannot read. The digits are gathered into a long
 * mantissa plus a decimal exponent, which are then scaled with the two power-of-ten tables.
 * position is left at the first character not consumed, and getPosition exposes it so a caller can
 * keep scanning after the number. For example, "12,5" yields 12 with position on the comma.
 */
package unnamed;

public class FloatParser {

  private static final float[] POSITIVE_POWERS_OF_TEN = {
    1.0F, 1.0E1F, 1.0E2F, 1.0E3F, 1.0E4F, 1.0E5F, 1.0E6F, 1.0E7F, 1.0E8F, 1.0E9F,
    1.0E10F, 1.0E11F, 1.0E12F, 1.0E13F, 1.0E14F, 1.0E15F, 1.0E16F, 1.0E17F,
    1.0E18F, 1.0E19F, 1.0E20F, 1.0E21F, 1.0E22F, 1.0E23F, 1.0E24F, 1.0E25F,
    1.0E26F, 1.0E27F, 1.0E28F, 1.0E29F, 1.0E30F, 1.0E31F, 1.0E32F, 1.0E33F,
    1.0E34F, 1.0E35F, 1.0E36F, 1.0E37F, 1.0E38F
  };
  private static final float[] NEGATIVE_POWERS_OF_TEN = {
    1.0F, 1.0E-1F, 1.0E-2F, 1.0E-3F, 1.0E-4F, 1.0E-5F, 1.0E-6F, 1.0E-7F, 1.0E-8F,
    1.0E-9F, 1.0E-10F, 1.0E-11F, 1.0E-12F, 1.0E-13F, 1.0E-14F, 1.0E-15F,
    1.0E-16F, 1.0E-17F, 1.0E-18F, 1.0E-19F, 1.0E-20F, 1.0E-21F, 1.0E-22F,
    1.0E-23F, 1.0E-24F, 1.0E-25F, 1.0E-26F, 1.0E-27F, 1.0E-28F, 1.0E-29F,
    1.0E-30F, 1.0E-31F, 1.0E-32F, 1.0E-33F, 1.0E-34F, 1.0E-35F, 1.0E-36F,
    1.0E-37F, 1.0E-38F
  };

  private int position;
  public int getPosition () { return this.position; }

  public float parseFloat (final String inputString, final int startIndex, final int endIndex) {
    this.position = startIndex;

    // For an empty range, position stays at startIndex.
    if (startIndex >= endIndex) {
      return Float.NaN;
    }

    boolean isNegative = false;
    char currentChar = inputString.charAt(this.position);

    if (currentChar == '+') {
      this.position++;
    } else if (currentChar == '-') {
      isNegative = true;
      this.position++;
    }

    int digitsStartIndex = this.position;

    long accumulatedValue = 0L;
    int totalDigits = 0;
    int exponent = 0;
    int leadingZeros = 0;
    boolean containsDecimal = false;
    int decimalIndex = 0;

    while (this.position < endIndex) {
      currentChar = inputString.charAt(this.position);

      // Zeros before the first nonzero digit only count as leading zeros. Zeros after one are held
      // back in exponent, so "1200" ends as mantissa 12 with exponent 2.
      if (currentChar == '0') {
        if (totalDigits == 0) {
          leadingZeros++;
        } else {
          exponent++;
        }
        this.position++;
      } else if (currentChar >= '1' && currentChar <= '9') {
        // Pending zeros become real digits once a nonzero digit follows them: for "1005", the 5
        // adds 3 to totalDigits and multiplies 1 by 10 twice before appending.
        totalDigits += exponent + 1;

        for (int i = 0; i < exponent; i++) {
          // The bound equals Long.MAX_VALUE / 10, so any larger mantissa would overflow when
          // multiplied.
          if (accumulatedValue > 922337203685477580L) {
            return Float.NaN;
          }
          accumulatedValue *= 10L;
        }

        if (accumulatedValue > 922337203685477580L) {
          return Float.NaN;
        }

        final int digit = currentChar - '0';
        accumulatedValue = accumulatedValue * 10L + digit;

        // Adding the digit can still pass Long.MAX_VALUE, and the wrap to a negative value reveals
        // that overflow.
        if (accumulatedValue < 0L) {
          return Float.NaN;
        }

        exponent = 0;
        this.position++;
      } else if (currentChar == '.') {
        if (containsDecimal) {
          break;
        }
        containsDecimal = true;
        // Records the offset of the point from the first digit, with any sign excluded.
        decimalIndex = this.position - digitsStartIndex;
        this.position++;
      } else {
        break;
      }
    }

    // A point must be followed by a digit, so "5." and "5.e3" both stop right after the point and
    // yield NaN.
    if (containsDecimal && this.position == digitsStartIndex + decimalIndex + 1) {
      return Float.NaN;
    }

    // A run of zeros alone, such as "000", is read as the value zero with one significant digit.
    if (totalDigits == 0) {
      if (leadingZeros == 0) {
        return Float.NaN;
      }
      totalDigits = 1;
    }

    if (containsDecimal) {
      // Example: for "0.05", decimalIndex is 1, there are 2 leading zeros and 1 digit, giving
      // exponent -2, which is 5e-2.
      exponent = decimalIndex - leadingZeros - totalDigits;
    }
    int expValue = 0;

    if (this.position < endIndex) {
      currentChar = inputString.charAt(this.position);
      if (currentChar == 'E' || currentChar == 'e') {
        this.position++;
        if (this.position == endIndex) {
          return Float.NaN;
        }

        boolean isNegativeExponent = false;
        boolean invalidExponent = false;

        currentChar = inputString.charAt(this.position);
        if (currentChar == '+') {
          this.position++;
        } else if (currentChar == '-') {
          isNegativeExponent = true;
          this.position++;
        } else {
          switch (currentChar) {
            case '0':
            case '1':
            case '2':
            case '3':
            case '4':
            case '5':
            case '6':
            case '7':
            case '8':
            case '9':
              break;
            default:
              // Stepping back onto the 'e' makes text such as "2em" parse as 2 with position on
              // the 'e', rather than failing.
              this.position--;
              invalidExponent = true;
          }
        }

        if (!invalidExponent) {
          expValue = 0;
          boolean hasExpDigits = false;

          while (this.position < endIndex) {
            currentChar = inputString.charAt(this.position);
            if (currentChar >= '0' && currentChar <= '9') {
              hasExpDigits = true;
              final int digit = currentChar - '0';
              // Rejects an exponent that would pass Integer.MAX_VALUE.
              if (expValue > (Integer.MAX_VALUE - digit) / 10) {
                return Float.NaN;
              }
              expValue = expValue * 10 + digit;
              this.position++;
            } else {
              break;
            }
          }

          if (!hasExpDigits) {
            return Float.NaN;
          }
          exponent += isNegativeExponent ? -expValue : expValue;
        }
      }
    }

    final int finalExponent = exponent;
    final int decimalMagnitude = totalDigits + finalExponent;
    // The upper bound also keeps a positive finalExponent at or below 38, within
    // POSITIVE_POWERS_OF_TEN; for example, "1e39" gives 1 + 39 = 40 and returns NaN.
    if (decimalMagnitude > 39 || decimalMagnitude < -44) {
      return Float.NaN;
    }

    float result = accumulatedValue;
    if (result != 0) {
      if (finalExponent > 0) {
        result *= POSITIVE_POWERS_OF_TEN[finalExponent];
      } else if (finalExponent < 0) {
        // Scale in steps when the exponent is beyond the table.
        while (exponent < -38) {
          // Example: an exponent of -45 takes one step, leaving -25, and the table then supplies
          // 1e-25. The compound assignment multiplies in double and narrows the result back to
          // float.
          result *= 1e-20;
          exponent += 20;
        }
        result *= NEGATIVE_POWERS_OF_TEN[-exponent];
      }
    }

    // Negating a zero result gives -0.0f for input such as "-0".
    return isNegative ? -result : result;
  }

}
