package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.List;

import org.eclipse.jgit.merge.MergeChunk;
import org.eclipse.jgit.merge.MergeChunk.ConflictState;
import org.eclipse.jgit.merge.MergeResult;

/**
 * Writes a merge result as text: the merged lines, with each conflict between "<<<<<<< name",
 * "=======" and ">>>>>>> name" marker lines.
 */
public class MergeOutputWriter {
    private final OutputStream out;
    private final MergeResult<ByteText> result;
    private final List<String> sequenceNames;
    private final Charset charset;
    private final boolean threeWayMerge;
    /** The name of the side of the conflict being written; null outside a conflict. */
    private String lastConflictingName;
    private boolean atLineStart = true;

    public MergeOutputWriter(OutputStream out, MergeResult<ByteText> result, List<String> sequenceNames,
                             Charset charset) {
        this.out = out;
        this.result = result;
        this.sequenceNames = sequenceNames;
        this.charset = charset;
        this.threeWayMerge = result.getSequences().size() == 3;
    }

    public void write() throws IOException {
        boolean missingNewlineAtEnd = false;
        for (MergeChunk chunk : result) {
            ByteText text = result.getSequences().get(chunk.getSequenceIndex());
            writeConflictMarkers(chunk);
            for (int i = chunk.getBegin(); i < chunk.getEnd(); i++) {
                writeLine(text, i);
            }
            missingNewlineAtEnd = text.isIncompleteLastLine();
        }
        if (lastConflictingName != null) {
            writeConflictEnd();
        }
        if (!missingNewlineAtEnd) {
            beginLine();
        }
    }

    private void writeConflictMarkers(MergeChunk chunk) throws IOException {
        if (lastConflictingName != null && chunk.getConflictState() != ConflictState.NEXT_CONFLICTING_RANGE) {
            writeConflictEnd();
        }
        if (chunk.getConflictState() == ConflictState.FIRST_CONFLICTING_RANGE) {
            lastConflictingName = sequenceNames.get(chunk.getSequenceIndex());
            writeMarker("<<<<<<< " + lastConflictingName);
        } else if (chunk.getConflictState() == ConflictState.NEXT_CONFLICTING_RANGE) {
            // Outside a three-way merge the separator names the side that follows it.
            lastConflictingName = sequenceNames.get(chunk.getSequenceIndex());
            writeMarker(threeWayMerge ? "=======" : "======= " + lastConflictingName);
        }
    }

    private void writeConflictEnd() throws IOException {
        writeMarker(">>>>>>> " + lastConflictingName);
        lastConflictingName = null;
    }

    private void writeMarker(String marker) throws IOException {
        beginLine();
        write((marker + "\n").getBytes(charset));
    }

    private void writeLine(ByteText text, int line) throws IOException {
        beginLine();
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        text.writeLine(content, line);
        write(content.toByteArray());
        // A blank line writes nothing; its line break is still due.
        if (content.size() == 0) {
            write(new byte[]{'\n'});
        }
    }

    /** Ends the line being written, if one is. */
    private void beginLine() throws IOException {
        if (!atLineStart) {
            write(new byte[]{'\n'});
        }
    }

    private void write(byte[] bytes) throws IOException {
        if (bytes.length == 0) {
            return;
        }
        out.write(bytes);
        atLineStart = bytes[bytes.length - 1] == '\n';
    }
}
