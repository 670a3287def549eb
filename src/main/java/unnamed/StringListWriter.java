/*
 * Writes a JGit MergeResult to a stream by handing it to MergeOutputWriter with a list of labels
 * and a charset. The three-label form wraps its labels into a list. The charset-name overloads
 * turn the name into a Charset and call the Charset versions.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jgit.merge.MergeResult;

public class StringListWriter {
    @Deprecated
    public void writeStrings(OutputStream outputStream, MergeResult mergeResult, String firstLabel, String secondLabel, String thirdLabel, String charsetName) throws IOException {
        // Charset.forName throws an unchecked exception for an illegal or unsupported name before
        // anything is written.
        writeStrings(outputStream, mergeResult, firstLabel, secondLabel, thirdLabel, Charset.forName(charsetName));
    }

    @Deprecated
    public void writeList(OutputStream outputStream, MergeResult<ByteText> mergeResult, List<String> labels, String charsetName) throws IOException {
        writeList(outputStream, mergeResult, labels, Charset.forName(charsetName));
    }

    public void writeStrings(OutputStream outputStream, MergeResult mergeResult, String firstLabel, String secondLabel, String thirdLabel, Charset charset) throws IOException {
        // Labels keep their argument order, first, second and then third, because the list is
        // built in that order and given on as is.
        List<String> labels = new ArrayList<>(3);
        labels.add(firstLabel);
        labels.add(secondLabel);
        labels.add(thirdLabel);
        writeList(outputStream, mergeResult, labels, charset);
    }

    public void writeList(OutputStream outputStream, MergeResult<ByteText> mergeResult, List<String> labels, Charset charset) throws IOException {
        // Builds a new writer for each call, and write() produces all of the output, passing on
        // any IOException from the stream.
        new MergeOutputWriter(outputStream, mergeResult, labels, charset).write();
    }
}
