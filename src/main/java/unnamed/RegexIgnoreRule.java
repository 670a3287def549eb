/*
 * Ignore rule that turns its glob into a java.util.regex Pattern once at construction, then tests
 * a slice of the input against the whole pattern.
 */
package unnamed;

import java.util.regex.Pattern;

import org.eclipse.jgit.errors.InvalidPatternException;
import org.eclipse.jgit.ignore.internal.Strings;

public class RegexIgnoreRule extends IgnoreRule {

    /**
     * Precompiled regex pattern to be used to match input.
     */
    public final Pattern pattern;

    public RegexIgnoreRule(String pattern, Character unescapedSeparator,
                           boolean dirOnly)
            throws InvalidPatternException {
        super(pattern, unescapedSeparator, dirOnly, false);
        // Reads patternString from the superclass, so it must follow super; a bad glob throws
        // InvalidPatternException here.
        this.pattern = Strings.convertGlob(patternString);
    }

    @Override
    public boolean matchesRange(String s, int beginIndex, int endIndex) {
        // matches() needs the entire slice to match; for "a/b.txt" with range 2 to 5 only "b.t" is
        // tested.
        return this.pattern.matcher(s.substring(beginIndex, endIndex)).matches();
    }
}
