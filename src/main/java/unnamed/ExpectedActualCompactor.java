/*
 * Builds a failure message for unequal expected and actual strings. The message shows only the
 * differing middle in brackets, with up to contextLength shared characters on each side and an
 * ellipsis where more were cut. compact must run findCommonPrefix before findCommonSuffix, because
 * the suffix scan stops at prefixLength.
 */
package unnamed;

import junit.framework.Assert;

public class ExpectedActualCompactor {
    private int contextLength;
    private String expected;
    private String actual;
    private int prefixLength;
    private int suffixLength;
    private static final String ELLIPSIS = "...";
    private static final String OPEN_DELTA = "[";
    private static final String CLOSE_DELTA = "]";

    public ExpectedActualCompactor(int contextLength, String expected, String actual) {


        this.contextLength = contextLength;
        this.expected = expected;
        this.actual = actual;

    }

    private boolean isExpectedEqualToActual() {

        return this.expected.equals(this.actual);

    }

    private void findCommonPrefix() {


        this.prefixLength = 0;
        int end = Math.min(this.expected.length(), this.actual.length());
        while (this.prefixLength < end && this.expected.charAt(this.prefixLength) == this.actual.charAt(this.prefixLength)) {
            this.prefixLength++;
        }

    }

    private String compactString(String str) {


        // Example with contextLength 1, expected "abcde" and actual "abXde": prefixLength is 2 and
        // suffixLength is 3, so this takes substring(2, 3), giving "[c]" and "[X]". The context
        // calls then turn these into "...b[c]d..." and "...b[X]d...".
        String str2 = OPEN_DELTA + str.substring(this.prefixLength, (str.length() - this.suffixLength) + 1) + CLOSE_DELTA;
        if (this.prefixLength > 0) {

            str2 = computePrefixContext() + str2;

        }
        if (this.suffixLength > 0) {
            return str2 + computeSuffixContext();
        }
        return str2;
    }

    private void findCommonSuffix() {
        int expectedEnd = this.expected.length() - 1;
        int actualEnd = this.actual.length() - 1;
        while (actualEnd >= this.prefixLength && expectedEnd >= this.prefixLength && this.expected.charAt(expectedEnd) == this.actual.charAt(actualEnd)) {
            actualEnd--;
            expectedEnd--;
        }
        // The result is one more than the count of shared trailing characters, which is why the
        // substring bounds elsewhere add 1. It is always at least 1, so the suffix context is
        // always appended.
        this.suffixLength = this.expected.length() - expectedEnd;
    }

    private String computePrefixContext() {

        // Context is cut from expected only, since the shared prefix is the same text in both
        // strings.
        return (this.prefixLength > this.contextLength ? ELLIPSIS : "") + this.expected.substring(Math.max(0, this.prefixLength - this.contextLength), this.prefixLength);

    }

    private String computeSuffixContext() {

        int length = Math.min((this.expected.length() - this.suffixLength) + 1 + this.contextLength, this.expected.length());
        StringBuilder sb = new StringBuilder();
        sb.append(this.expected.substring((this.expected.length() - this.suffixLength) + 1, length));

        sb.append((this.expected.length() - this.suffixLength) + 1 < this.expected.length() - this.contextLength ? ELLIPSIS : "");
        return sb.toString();
    }

    public String compact(String message) {


        // Null or equal strings skip compaction and are formatted whole.
        if (this.expected == null || this.actual == null || this.isExpectedEqualToActual()) {

            return Assert.format(message, this.expected, this.actual);

        }

        this.findCommonPrefix();

        this.findCommonSuffix();

        return Assert.format(message, this.compactString(this.expected), this.compactString(this.actual));

    }
}
