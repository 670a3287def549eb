package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jgit.errors.InvalidPatternException;
import org.eclipse.jgit.ignore.internal.Strings;

public class PathPatternMatcher extends FlagKey {
    private static final MATCH_ALL_TYPE MATCH_ALL = new MATCH_ALL_TYPE(false);
    private static final MATCH_ALL_TYPE MATCH_ALL_DIRS = new MATCH_ALL_TYPE(true);
    private final char separator;
    private final List<Keyed> segments;
    private final boolean startsWithSeparator;
    private PathPatternMatcher(String pattern, Character separatorChar, boolean enabled)
            throws InvalidPatternException {
        super(pattern, enabled);
        separator = Strings.getPathSeparator(separatorChar);
        startsWithSeparator = pattern.indexOf(separator) == 0;

        // Patterns without wildcards are matched as plain paths, without segment matchers.
        if (needsSegmentation(pattern))
            segments = null;
        else
            segments = createSegments(Strings.splitPath(pattern, separator),
                    separatorChar, enabled);
    }

    private boolean matchSegmentAt(int index, String path, int begin, int end, boolean negated,
                                   boolean directoryMatch) {
        Keyed segment = segments.get(index);
        boolean segmentMatches = segment.matchFragment(path, begin, end);
        // special handling for final segment and matching directories
        if (segmentMatches && directoryMatch && (index >= (segments.size() - 1))
                && (segment instanceof FlagKey))
            return negated || !((FlagKey) segment).enabled;

        return segmentMatches;
    }

    private static Keyed createSegment(String segment, Character separatorChar, boolean negated,
                                       boolean isLast) throws InvalidPatternException {
        // Special case for matching all remaining subpaths
        if ("**".equals(segment) || "/**".equals(segment))
            return !negated || !isLast ? MATCH_ALL : MATCH_ALL_DIRS;

        // Pick the matcher by the kind of wildcards in the segment
        switch (Strings.checkWildCards(segment)) {
            case COMPLEX:
                return new RegexIgnoreRule(segment, separatorChar, negated);
            case TRAILING_ASTERISK_ONLY:
                return new TrailingWildcardMatcher(segment, separatorChar, negated);
            case LEADING_ASTERISK_ONLY:
                return new LeadingWildcardMatcher(segment, separatorChar, negated);
            case NONE:
            default:
                return new IgnoreRule(segment, separatorChar, negated, true);
        }
    }
    private static String trimTrailingSpaces(String pattern) {
        String p = pattern;
        while ((p.length() > 0) && (p.charAt(p.length() - 1) == ' ')) {
            // an escaped trailing space is kept
            if (p.length() > 1 && p.charAt(p.length() - 2) == '\\') {
                return p.substring(0, p.length() - 2) + " ";
            } else {
                p = p.substring(0, p.length() - 1);
            }
        }
        return p;
    }
    private boolean matchWithoutWildcards(String path, boolean negated, boolean directoryMatch) {
        boolean pathStartsWithSeparator = path.indexOf(separator) == 0;
        // make sure path contains a separator at the beginning if necessary
        if (startsWithSeparator && !pathStartsWithSeparator)
            path = separator + path;
        // make sure path does not contain a separator at the beginning if not necessary
        if (!startsWithSeparator && pathStartsWithSeparator)
            path = path.substring(1);
        if (path.equals(key))
            return !enabled || negated;

        String prefix = key + separator;

        if (directoryMatch)
            return (path.equals(prefix) && (!enabled || negated));
        else
            return path.startsWith(prefix);
    }

    private boolean matchSegments(String path, int startPos, int endPos, boolean negated,
                                  boolean directoryMatch) {
        // position to restart from after the last match-all segment, or -1
        int wildAt = -1;
        // index of the last matched match-all segment, or -1
        int wildSeg = -1;
        boolean match = false;
        int segAt = 0;
        int p = startPos;
        while (true) {
            int i = path.indexOf(separator, p);
            if (i == -1) {
                if (p < endPos) {
                    match = matchSegmentAt(segAt, path, p, endPos, negated, directoryMatch);
                } else
                    // nothing left after the last separator
                    match = match && !isMatchAll(segments.get(segAt));
                if (match) {
                    if (segAt < (segments.size() - 1) && isMatchAll(segments.get(segAt))) {
                        segAt = segAt + 1;
                        match = matchSegmentAt(segAt, path, p, endPos, negated, directoryMatch);
                    } else if (enabled && !negated)
                        return false;
                }

                if (match) {
                    segAt++;
                    if (segAt == segments.size())
                        return true;
                }
                return false;
            }
            int restartAt = wildAt < 0 ? i : wildAt;
            if (i - p > 0) {
                match = matchSegmentAt(segAt, path, p, i, negated, directoryMatch);
                if (match) {
                    boolean wasMatchAll = isMatchAll(segments.get(segAt));
                    if (wasMatchAll) {
                        // retry the same path segment against the next matcher
                        i = p - 1;
                        restartAt = -1;
                        wildSeg = segAt;
                    }
                    segAt++;
                    if (segAt != segments.size()) {
                        wildAt = restartAt;
                        restartAt = i;
                    } else {
                        if (!directoryMatch)
                            return true;
                        if (i == endPos - 1)
                            return !enabled || negated;
                        if (wasMatchAll)
                            return true;
                        if (wildSeg < 0)
                            return false;
                        segAt = wildSeg + 1;
                        wildAt = -1;
                    }
                } else {
                    if (wildSeg == -1)
                        return false;
                    segAt = wildSeg + 1;
                    wildAt = -1;
                }
                p = restartAt + 1;
                continue;
            }
            p = i + 1;
            wildAt = restartAt;
        }
    }
    /**
     * Compile a path match pattern into a matcher.
     *
     * @param pattern the pattern to compile from.
     * @param separatorChar the character that separates path segments.
     * @param negated flag passed on to the created matchers.
     * @return the resulting matcher.
     * @throws InvalidPatternException if the pattern did not compile properly.
     */
    public static Keyed compile(String pattern, Character separatorChar, boolean negated)
            throws InvalidPatternException {
        // Remove trailing spaces, keeping an escaped one
        String p = trimTrailingSpaces(pattern);
        final char separator = Strings.getPathSeparator(separatorChar);
        // If there is a '/' at the start or the end of the pattern then
        // it's really just a single segment pattern in disguise.
        int at = p.indexOf(separator, 1);
        if (at <= 0 || at >= p.length() - 1)
            return createSegment(p, separatorChar, negated, true);

        PathPatternMatcher matcher = new PathPatternMatcher(p, separatorChar, negated);
        return matcher;
    }
    /**
     * Pre-split the pattern into a list of segment matcher.
     *
     * @param expanded An expanded pattern to split into segments.
     * @param separatorChar the path's segment separator character.
     * @param negated flag passed on to the created matchers.
     * @return a list of segment matchers.
     * @throws InvalidPatternException if a segment did not compile properly.
     */
    private static List<Keyed> createSegments(List<String> expanded,
                                              Character separatorChar, boolean negated) throws InvalidPatternException {
        List<Keyed> segs = new ArrayList<>(expanded.size());
        for (int i = 0; i < expanded.size(); i++) {
            String segment = expanded.get(i);
            Keyed segmentMatcher =
                    createSegment(segment, separatorChar, negated, i == expanded.size() - 1);
            // Merge multiple wildcards together -- '**/**' is identical to '**'
            if (i > 0) {
                // These instance checks are ok -- these all specify singleton objects
                Keyed prev = segs.get(segs.size() - 1);
                if (isMatchAll(segmentMatcher) && isMatchAll(prev))
                    segs.remove(segs.size() - 1);
            }
            segs.add(segmentMatcher);
        }
        return segs;
    }

    private boolean needsSegmentation(String pattern) {
        // True when the pattern has no wildcards or escapes but has inner separators,
        // so it can be matched as a plain path.
        return (!Strings.〇00oOOozycz(pattern))
                && pattern.indexOf('\\') < 0
                && Strings.count(pattern, separator, true) > 0;
    }
    private static boolean isMatchAll(Keyed matcher) {
        // These instance checks are ok -- these all specify singleton objects
        return (matcher == MATCH_ALL) || (matcher == MATCH_ALL_DIRS);
    }
    @Override
    public boolean matchFragment(String path, int begin, int end) {
        throw new UnsupportedOperationException(
                "Path matcher works only on entire paths");
    }

    @Override
    public boolean matches(String path, boolean isDirectory, boolean negated) {
        if (segments == null)
            // No wildcards: the path must match exactly or start with the pattern
            return matchWithoutWildcards(path, isDirectory, negated);
        else
            return matchSegments(path, 0, path.length(), isDirectory, negated);
    }
}
