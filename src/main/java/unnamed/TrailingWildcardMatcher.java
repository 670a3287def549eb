/*
 * An ignore rule for patterns that end in '*'. It matches when the path slice from startIndex to
 * endIndex begins with the pattern minus its star.
 */
package unnamed;

public class TrailingWildcardMatcher extends IgnoreRule
{
    public TrailingWildcardMatcher(final String pattern, final Character separator, final boolean negative) {
        super(pattern, separator, negative, true);
        // This checks the pattern field set by the superclass. If that field is empty, charAt(-1)
        // throws StringIndexOutOfBoundsException instead of the IllegalArgumentException.
        if (this.pattern.charAt(this.pattern.length() - 1) != '*') {
            throw new IllegalArgumentException("Pattern must have trailing asterisk: " + pattern);
        }
    }
    
    @Override
    public boolean matches(final String path, final int startIndex, final int endIndex) {
        // For example, "build*" gives 5. With the path "/x/builder", startIndex 3 and endIndex 10,
        // the slice length is 7, and chars 3 to 7 spell "build", so the result is true.
        final int patternLengthWithoutStar = this.pattern.length() - 1;
        // A lone "*" matches any slice, including an empty one.
        if (patternLengthWithoutStar == 0) {
            return true;
        }
        // A slice shorter than the prefix cannot match, and this check also keeps every charAt
        // below endIndex.
        if (patternLengthWithoutStar > endIndex - startIndex) {
            return false;
        }
        for (int i = 0; i < patternLengthWithoutStar; ++i) {
            if (this.pattern.charAt(i) != path.charAt(i + startIndex)) {
                return false;
            }
        }
        return true;
    }
}
