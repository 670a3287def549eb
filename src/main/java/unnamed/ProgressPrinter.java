/*
 * Renders progress events as single text lines on a Writer, which defaults to standard error in
 * UTF-8. Each line starts with a carriage return so it overwrites the current terminal line.
 * onFinish and onPartialProgress end the line with a newline so it stays visible. After the first
 * write failure, all later output is dropped.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

public class ProgressPrinter extends ProgressNotifier {
    private final Writer writer;
    private boolean active;

    public ProgressPrinter() {
        this(new PrintWriter(new OutputStreamWriter(System.err, StandardCharsets.UTF_8)));
    }

    private void flushBuilder(StringBuilder append) {
        // After an IOException, active stays false for good and every later line is discarded
        // without error.
        if (active) {
            try {
                writer.write(append.toString());
                writer.flush();
            } catch (IOException e) {
                active = false;
            }
        }
    }

    private void appendProgressLine(StringBuilder builder, String status, int pos, int total, int perc) {
        builder.append("\r");
        builder.append(status);
        builder.append(": ");
        // Padding counts the leading carriage return, so status plus ": " fills 24 visible
        // columns. For example, "Reading" gives 10 characters and gets 15 spaces. Longer statuses
        // are not cut.
        while (builder.length() < 25) {
            builder.append(' ');
        }
        String totalStr = String.valueOf(total);
        String posStr = String.valueOf(pos);
        // Pads pos to the width of total, so pos 7 of 1500 becomes "   7".
        while (posStr.length() < totalStr.length()) {
            posStr = " " + posStr;
        }
        // Right-aligns the percentage in three columns: 5 becomes "  5", 42 becomes " 42" and 100
        // becomes "100".
        if (perc < 100) {
            builder.append(' ');
        }
        if (perc < 10) {
            builder.append(' ');
        }
        builder.append(perc);
        builder.append("% (");
        builder.append(posStr);
        builder.append("/");
        builder.append(totalStr);
        builder.append(")");
    }

    private void appendLine(StringBuilder builder, String status, int total) {
        builder.append("\r");
        builder.append(status);
        builder.append(": ");
        while (builder.length() < 25) {
            builder.append(' ');
        }
        builder.append(total);
    }

    @Override
    public void onStart(String status, int total) {
        StringBuilder builder = new StringBuilder();
        appendLine(builder, status, total);
        flushBuilder(builder);
    }

    @Override
    public void onProgress(String status, int pos, int total, int perc) {
        StringBuilder builder = new StringBuilder();
        appendProgressLine(builder, status, pos, total, perc);
        flushBuilder(builder);
    }

    @Override
    public void onFinish(String status, int total) {
        StringBuilder builder = new StringBuilder();
        appendLine(builder, status, total);
        builder.append("\n");
        flushBuilder(builder);
    }

    @Override
    public void onPartialProgress(String status, int pos, int total, int perc) {
        StringBuilder builder = new StringBuilder();
        appendProgressLine(builder, status, pos, total, perc);
        builder.append("\n");
        flushBuilder(builder);
    }

    /**
     * The writer is used as given, and output starts enabled.
     */
    public ProgressPrinter(Writer writer) {
        this.writer = writer;
        this.active = true;
    }
}
