package unnamed;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter;
import java.io.IOException;
import java.io.OutputStream;
import java.text.MessageFormat;

import org.eclipse.jgit.diff.Edit;
import org.eclipse.jgit.diff.EditList;
import org.eclipse.jgit.lib.AbbreviatedObjectId;
import org.eclipse.jgit.patch.FileHeader;

/**
 * A hunk header is a region of a patch affecting a single contiguous area of
 * a single file.
 * <p>
 * After a hunk header there's usually a run of lines following it that match
 * the base lines and represent additions and removals to the file, or lines
 * of context for human consumption.
 */
public class PatchHunk {
	/** The file header this hunk belongs to. */
	public final FileHeader header;

	/** Offset within {@link #getBuffer()} to the "@@ -" line. */
	public final int start;

	private final LineCounts counts;

	private EditList edits;

	/**
	 * Obtain the file header this hunk belongs to.
	 *
	 * @return header of the file.
	 */
	public FileHeader getHeader() {
		return header;
	}

	/**
	 * Get the byte array holding this hunk's patch script.
	 *
	 * @return the byte array holding this hunk's patch script. <b>The result
	 *         must be treated as read-only.</b>
	 */
	public byte[] getBuffer() {
		return header.buf;
	}

	/**
	 * Offset one past the end of this hunk within {@link #getBuffer()}.
	 *
	 * @return offset one past the end of this hunk within {@link #getBuffer()}.
	 */
	public int getEnd() {
		return end;
	}

	/** Offset one past the end of this hunk within {@link #getBuffer()}. */
	public int end;

	/** Number of context lines in this hunk. */
	public int contextCount;

	/** Starting line number in the new (post-image) file. */
	public int newStart;

	/**
	 * Total number of lines this hunk covers in the new (post-image) file,
	 * starting at {@link #newStart}.
	 */
	public int newCount;

	/**
	 * Get the offset of the "@@ -" line within {@link #getBuffer()}.
	 *
	 * @return the offset where this hunk starts in the patch buffer.
	 */
	public int getStart() {
		return start;
	}

	/**
	 * Get the number of context lines counted in this hunk.
	 *
	 * @return the number of context lines in this hunk.
	 */
	public int getContextCount() {
		return contextCount;
	}

	/**
	 * Get the starting line number in the new (after) file.
	 *
	 * @return the starting line number in the new (after) file.
	 */
	public int getNewStart() {
		return newStart;
	}

	/**
	 * Get the total number of lines this hunk covers in the new (after) file,
	 * starting at {@link #newStart}.
	 *
	 * @return the total number of lines this hunk covers in the new (after)
	 *		file.
	 */
	public int getNewCount() {
		return newCount;
	}

	public PatchHunk(FileHeader fh, int offset)
	{
		this(fh, offset, new LineCounts() {
			@Override
			public AbbreviatedObjectId getOldId() {
				return fh.getOldId();
			}
		});
	}

	public PatchHunk(final FileHeader fh, final int offset, final LineCounts count)
	{
		super();
		header = fh;
		start = offset;
		counts = count;
	}

	public PatchHunk(final FileHeader fh, final EditList list) {
		this(fh, fh.buf.length);
		edits = list;
		end = start;
		contextCount = 0;

		if (list.isEmpty()) {
			newStart = 0;
			newCount = 0;
		} else {
			newStart = list.get(0).getBeginB();
			newCount = list.get(list.size() - 1).getEndB() - newStart;
		}
	}

	public void parseHeader() {
		final byte[] buf = header.buf;
		final ParsePosition ptr = new ParsePosition();

		final int oStart = PatchParser.indexOfChar(buf, start, ' ');
		ptr.position = oStart;
		// The old start is written as "-N", so the parsed value is negated.
		counts.oldStart = -PatchParser.parseInt(buf, oStart, ptr);
		if (buf[ptr.position] == ',')
			counts.oldCount = PatchParser.parseInt(buf, ptr.position + 1, ptr);
		else
			counts.oldCount = 1;

		newStart = PatchParser.parseInt(buf, ptr.position + 1, ptr);
		if (buf[ptr.position] == ',')
			newCount = PatchParser.parseInt(buf, ptr.position + 1, ptr);
		else
			newCount = 1;
	}

	/**
	 * Convert this hunk to an edit list.
	 * <p>
	 * An {@link Edit} list built from a patch hunk does not provide any
	 * surrounding context, it only describes what changed on the line the
	 * hunk says is the start of the change and the edits which follow.
	 *
	 * @return an edit list equivalent to this hunk.
	 */
	public EditList getEdits() {
		if (edits == null) {
			edits = new EditList();
			final byte[] buf = header.buf;
			int cur = PatchParser.nextLine(buf, start);
			int oldLine = counts.oldStart;
			int newLine = newStart;
			Edit in = null;

			SCAN: for (; cur < end; cur = PatchParser.nextLine(buf, cur)) {
				switch (buf[cur]) {
				case ' ':
				case '\n':
					oldLine++;
					newLine++;
					in = null;
					continue;
				case '-':
					if (in == null)
						edits.add(in = new Edit(oldLine - 1, newLine - 1));
					oldLine++;
					in.extendA();
					continue;
				case '+':
					if (in == null)
						edits.add(in = new Edit(oldLine - 1, newLine - 1));
					newLine++;
					in.extendB();
					continue;
				case '\\':
					continue;
				default:
					break SCAN;
				}
			}
		}
		return edits;
	}

	public int validateHunk(final ErrorReporter err, int end) {
		final byte[] buf = header.buf;
		int c = PatchParser.nextLine(buf, start);
		counts.removed = 0;
		counts.added = 0;
		int last = c;

		SCAN: for (; c < end; c = PatchParser.nextLine(buf, c)) {
			switch (buf[c]) {
			case ' ':
			case '\n':
				contextCount++;
				last = c;
				continue;
			case '-':
				counts.removed++;
				last = c;
				continue;
			case '+':
				counts.added++;
				last = c;
				continue;
			case '\\':
				// The "No newline at end of file" line.
				last = c;
				continue;
			default:
				break SCAN;
			}
		}

		if (last < end
				&& (counts.removed + contextCount - 1) == counts.oldCount
				&& (contextCount + counts.added) == newCount
				&& PatchParser.startsWith(buf, last,
						ErrorReporter.contextPrefix) >= 0) {
			// We appear to have enough lines to apply, but on our last
			// line we have the pattern for the next file's preamble.
			// This is ambiguous. We take the context as-is, but don't
			// consume that last line.
			counts.removed--;
			return last;
		}

		if (contextCount + counts.removed < counts.oldCount) {
			err.error(buf, start, MessageFormat.format(ConfigHolder3.getInstance().oldCountMismatch,
					counts.oldCount - (contextCount + counts.removed)));
		} else if (contextCount + counts.added < newCount) {
			err.error(buf, start, MessageFormat.format(ConfigHolder3.getInstance().newCountMismatch,
					newCount - (contextCount + counts.added)));
		} else if (contextCount + counts.removed > counts.oldCount
				|| contextCount + counts.added > newCount) {
			final String oldcnt = counts.oldCount
					+ ":" + newCount;
			final String newcnt = (contextCount + counts.removed)
					+ ":" + (contextCount + counts.added);
			err.warn(buf, start, MessageFormat.format(ConfigHolder3.getInstance().hunkMismatch, oldcnt, newcnt));
		}
		return c;
	}

	@Override
	public String toString() {
		return "HunkHeader[" + getCounts().getOldStart() + ","
				+ getCounts().getOldCount() + "->" + getNewStart() + ","
				+ getNewCount() + "]";
	}

	public LineCounts getCounts() {
		return counts;
	}

	public void writeSides(OutputStream[] out) throws IOException {
		final byte[] buf = header.buf;
		int cur = PatchParser.nextLine(buf, start);
		if (end <= cur)
			return;
		out[0].write(buf, start, cur - start);
		for (; cur < end; cur = PatchParser.nextLine(buf, cur)) {
			final int eol = PatchParser.nextLine(buf, cur);
			switch (buf[cur]) {
			case ' ':
			case '\n':
			case '\\':
				out[0].write(buf, cur, eol - cur);
				out[1].write(buf, cur, eol - cur);
				break;
			case '-':
				out[0].write(buf, cur, eol - cur);
				break;
			case '+':
				out[1].write(buf, cur, eol - cur);
				break;
			default:
				return;
			}
		}
	}

	public void appendText(StringBuilder sb, String[] text, int[] offsets) {
		final byte[] buf = header.buf;
		int cur = PatchParser.nextLine(buf, start);
		if (end <= cur)
			return;
		appendLine(sb, text, offsets, 0);
		for (; cur < end; cur = PatchParser.nextLine(buf, cur)) {
			switch (buf[cur]) {
			case ' ':
			case '\n':
			case '\\':
				appendLine(sb, text, offsets, 0);
				skipLine(text, offsets, 1);
				break;
			case '-':
				appendLine(sb, text, offsets, 0);
				break;
			case '+':
				appendLine(sb, text, offsets, 1);
				break;
			default:
				return;
			}
		}
	}

	public void skipLine(String[] text, int[] offsets, int n) {
		final String s = text[n];
		int ptr = offsets[n];
		ptr = s.indexOf('\n', ptr);
		offsets[n] = ptr < 0 ? s.length() : ptr + 1;
	}

	public void appendLine(StringBuilder sb, String[] text, int[] offsets, int n) {
		final String s = text[n];
		final int start = offsets[n];
		int end = s.indexOf('\n', start);
		if (end < 0)
			end = s.length();
		else
			end++;
		sb.append(s, start, end);
		offsets[n] = end;
	}

	public abstract static class LineCounts {
		/** Starting line number in the old (pre-image) file. */
		public int oldStart;

		/** Number of lines removed by this hunk. */
		public int removed;

		/** Total number of lines this hunk covers in the old file. */
		public int oldCount;

		/** Number of lines added by this hunk. */
		public int added;

		public abstract AbbreviatedObjectId getOldId();

		public int getAdded() {
			return added;
		}

		public int getOldCount() {
			return oldCount;
		}

		public int getRemoved() {
			return removed;
		}

		public int getOldStart() {
			return oldStart;
		}
	}
}
