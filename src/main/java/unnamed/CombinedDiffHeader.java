/*
 * Describes one hunk of a combined diff against several parents, with one old range per parent and
 * a single new range for the result. The constructor sizes the range array from the file header's
 * parent count. parseHeader fills each range's start and count, and validateHunk later checks body
 * lines against those counts, so parseHeader has to run first. Body lines carry one prefix column
 * per parent, and validateHunk, writeSides and appendText all walk header.buf from startOffset to
 * end, reading those columns to decide which side each line belongs to.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter;
import java.io.IOException;
import java.io.OutputStream;
import java.text.MessageFormat;

import org.eclipse.jgit.lib.AbbreviatedObjectId;

/**
 * Hunk header for a hunk appearing in a multi-way combined diff.
 * <p>
 * It lists one {@code -} range per parent image, followed by the range of the
 * resulting image.
 * </p>
 */
public class CombinedDiffHeader extends PatchHunk {

    private ParentRange[] ranges;

    public CombinedDiffHeader(final DiffFileHeader fh, final int offset) {
        super(fh, offset, null);
        ranges = new ParentRange[fh.getParentCount()];
        for (int i = 0; i < ranges.length; i++) {
            // A per-iteration final copy is needed because the anonymous class can only capture
            // effectively final locals, and i keeps changing.
            final int rangeIndex = i;
            // each range reports the abbreviated id of its own parent
            ranges[i] = new ParentRange() {
                @Override
                public AbbreviatedObjectId getOldId() {
                    return fh.getAbbreviatedId(rangeIndex);
                }
            };
        }
    }

    @Override
    public void parseHeader() {
        final byte[] buf = header.buf;
        final ParseCursor ptr = new ParseCursor();

        // skip the leading marker up to the first space
        ptr.ptr = ByteScanner.findChar(buf, startOffset, ' ');

        // Read old ranges
        for (ParentRange r : ranges) {
            // The parsed value is negated, which turns the minus that prefixes each old range into
            // a positive start line; a missing comma means a count of 1, as in unified diff
            // headers.
            r.oldStart = -ByteScanner.parseInt(buf, ptr.ptr, ptr);
            if (buf[ptr.ptr] == ',') {
                r.oldCount = ByteScanner.parseInt(buf, ptr.ptr + 1, ptr);
            } else {
                r.oldCount = 1;
            }
        }

        // Read new range
        newStart = ByteScanner.parseInt(buf, ptr.ptr + 1, ptr);
        // Parsing starts one byte past where the last old range ended, and the new count also
        // defaults to 1 when no comma follows.
        if (buf[ptr.ptr] == ',') {
            newCount = ByteScanner.parseInt(buf, ptr.ptr + 1, ptr);
        } else
            newCount = 1;
    }

    @Override
    public DiffFileHeader getHeader() {
        return (DiffFileHeader) super.getHeader();
    }

    /**
     * Get the range description for the given commit (parent) index.
     *
     * @param parent
     *            - index of the parent, 0-based
     * @return the old range details of the parent
     */
    public LineCounts getRange(int parent) {
        // There is no bounds check, so an index outside 0 to parent count minus 1 throws
        // ArrayIndexOutOfBoundsException.
        return ranges[parent];
    }

    /**
     * Counts the body lines of the hunk and reports every range that has
     * fewer lines than its header declares.
     */
    @Override
    public int validateHunk(ErrorReporter reporter, int end) {
        final byte[] buf = header.buf;
        int eol;

        int ptr = ByteScanner.findLineEnd(buf, startOffset);
        int postImageLength = 0;
        for (ParentRange r : ranges) {
            // Counters are reset so that validating the same hunk twice does not add to earlier
            // totals.
            r.removed = r.added = r.contextCount = 0;
        }
        contextCount = 0;

        SCAN: for (; ptr < end; ptr = eol) {
            eol = ByteScanner.findLineEnd(buf, ptr);
            // The scan ends at a line shorter than the prefix columns plus one byte, which maps to
            // -1, or at any first byte other than space, plus or minus; that stopping position is
            // returned.
            switch ((eol - ptr < ranges.length + 1) ? -1 : buf[ptr]) {
                case ' ':
                case '+':
                case '-': {
                    int contextColumns = 0;
                    // Column i gives the line's state for parent i. With two parents, the line '+
                    // x' adds 1 to parent 0's added count and to postImageLength and 1 to parent
                    // 1's context, but it is not shared context.
                    for (int i = 0; i < ranges.length; i++) {
                        switch (buf[ptr + i]) {
                            case ' ':
                                contextColumns++;
                                ranges[i].contextCount++;
                                break;
                            case '+':
                                ranges[i].added++;
                                postImageLength++;
                                break;
                            case '-':
                                ranges[i].removed++;
                                break;
                            default:
                                break SCAN;
                        }
                    }
                    // Only lines with a space in every column count as shared context.
                    if (contextColumns == ranges.length)
                        contextCount++;
                }
                    continue;

                default:
                    break SCAN;
            }
        }

        for (int i = 0; i < ranges.length; i++) {
            ParentRange r = ranges[i];
            final int inCurrent = r.contextCount + r.removed;
            // A parent's old side holds its context and removed lines. When that total falls short
            // of the header count, the shortfall is reported with the parent numbered from 1:
            // oldCount 5 with 3 context and 1 removed reports 1 missing line.
            if (inCurrent < r.oldCount) {
                final int missingLines = r.oldCount - inCurrent;
                reporter.report(buf, startOffset, MessageFormat
                        .format(MessageBundle.getInstance().hunkLineMismatch,
                                Integer.valueOf(missingLines),
                                Integer.valueOf(i + 1)));
            }
        }

        // The result side holds the shared context plus every added column counted above.
        if (contextCount + postImageLength < newCount) {
            final int missingLines = newCount - (contextCount + postImageLength);
            reporter.report(buf, startOffset, MessageFormat
                    .format(MessageBundle.getInstance().unmatchedLines,
                            Integer.valueOf(missingLines)));
        }

        return ptr;
    }

    @Override
    public LineCounts getCounts() {
        // The first parent's range serves as the hunk's old counts.
        return getRange(0);
    }

    @Override
    public void writeSides(OutputStream[] output) throws IOException {
        int c, eol;
        final byte[] buf = header.buf;

        int ptr = startOffset;
        eol = ByteScanner.findLineEnd(buf, ptr);
        // If the header line already reaches end, nothing is written, not even the header.
        if (end <= eol)
            return; // the hunk has only its header line

        // the header line goes to the first output
        output[0].write(buf, ptr, eol - ptr);

        SCAN: for (ptr = eol; ptr < end; ptr = eol) {
            eol = ByteScanner.findLineEnd(buf, ptr);
            switch (c = (eol - ptr < ranges.length + 1) ? -1 : buf[ptr]) {
                case ' ':
                case '+':
                case '-':
                    int dashCount = 0;
                    // Outputs are indexed like the columns, plus one more at index ranges.length
                    // for the result. A space or minus sends the full line with its prefix columns
                    // to that parent. With two parents, ' -x' goes to both parents and, having one
                    // dash, also to the result; '--x' goes to both parents only.
                    for (int i = 0; i < ranges.length; i++) {
                        c = buf[ptr + i];
                        switch (c) {
                            case ' ':
                                output[i].write(buf, ptr, eol - ptr);
                                break;
                            case '+':
                                break;
                            case '-':
                                output[i].write(buf, ptr, eol - ptr);
                                dashCount++;
                                break;
                            default:
                                break SCAN;
                        }
                    }
                    if (dashCount < ranges.length) {
                        // a line not removed from every parent belongs to the
                        // resulting image, written to the last output
                        output[ranges.length].write(buf, ptr, eol - ptr);
                    }
                    continue;
                default:
                    break SCAN;
            }
        }
    }

    @Override
    public void appendText(StringBuilder b, String[] text, int[] textIndex) {
        int c, eol;
        final byte[] buf = header.buf;

        int ptr = ByteScanner.findLineEnd(buf, startOffset);
        if (end <= ptr)
            return;
        appendLine(b, text, textIndex, 0);

        SCAN: for (; ptr < end; ptr = eol) {
            eol = ByteScanner.findLineEnd(buf, ptr);
            switch (c = (eol - ptr < ranges.length + 1) ? -1 : buf[ptr]) {
                case ' ':
                case '+':
                case '-':
                    // The first parent whose column is a space or minus appends the line to b, and
                    // any later such parent calls skipLine instead, so the line is appended at
                    // most once.
                    boolean add = true;
                    for (int i = 0; i < ranges.length; i++) {
                        c = buf[ptr + i];
                        switch (c) {
                            case ' ':
                            case '-':
                                if (add)
                                    appendLine(b, text, textIndex, i);
                                else
                                    skipLine(text, textIndex, i);
                                add = false;
                                continue;
                            case '+':
                                continue;
                            default:
                                break SCAN;
                        }
                    }
                    // A line with a plus in every column exists only in the result, so it is
                    // appended from side ranges.length.
                    if (add) {
                        appendLine(b, text, textIndex, ranges.length);
                    }
                    continue;

                default:
                    break SCAN;
            }
        }
    }

    /**
     * Description of a hunk in one (pre image) revision.
     */
    public abstract static class ParentRange extends LineCounts {

        /**
         * Context lines in just this parent.
         */
        public int contextCount;

        /**
         * The private constructor limits subclasses to code inside CombinedDiffHeader, such as the
         * anonymous ranges built in its constructor.
         */
        private ParentRange() {
        }
    }
}
