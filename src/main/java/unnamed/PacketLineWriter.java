/*
 * Writes git pkt-line framing to an OutputStream. Every packet starts with a four-byte length
 * field that encodeHexLength builds in the shared header buffer, and side-band mode inserts a
 * channel byte before the payload. End and delimiter packets carry the special lengths 0 and 1
 * with no payload. Only writeEndPacket honours autoFlush; other writes rely on the caller invoking
 * flush.
 */
package unnamed;

import org.eclipse.jgit.util.RawParseUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import org.eclipse.jgit.lib.Constants;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class PacketLineWriter {

    private static final Logger LOG = LoggerFactory.getLogger(PacketLineWriter.class);
    /**
     * encodeHexLength indexes this table with a 4-bit value to pick the byte written for each
     * digit.
     */
    private static final byte[] HEX_DIGITS = new byte[]{48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 97, 98, 99, 100, 101, 102};

    private final OutputStream out;
    private final byte[] header;
    private boolean sideBand;
    private boolean autoFlush;

    public PacketLineWriter(OutputStream out) {
        this.out = out;
        this.header = new byte[5];
        this.autoFlush = true;
    }

    private void setHeaderLength(int length) {
        encodeHexLength(this.header, length);
    }

    /**
     * Fills positions 3 down to 0 starting from the lowest nibble, then pads any leftover
     * positions with byte 48. Length 419 (0x1A3) writes table entries 3, 10 and 1 into positions
     * 3, 2 and 1. Bits beyond four nibbles are dropped.
     */
    public static void encodeHexLength(byte[] buffer, int length) {
        int pos = 3;

        int remaining;
        for (remaining = length; pos >= 0 && remaining != 0; remaining >>>= 4) {
            buffer[pos] = HEX_DIGITS[remaining & 15];
            --pos;
        }

        while (pos >= 0) {
            buffer[pos] = 48;
            --pos;
        }

    }

    public void writeEndPacket() throws IOException {
        this.setHeaderLength(0);
        this.out.write(this.header, 0, 4);
        LOG.debug("git> 0000");
        if (this.autoFlush) {
            this.flush();
        }

    }

    public void writeString(String s) throws IOException {
        write(Constants.encode(s));
    }

    public void setAutoFlush(boolean autoFlush) {
        this.autoFlush = autoFlush;
    }

    /**
     * The length counts the four header bytes and, in side-band mode, the channel byte, so 10 data
     * bytes give 14 in plain mode or 15 with side-band.
     */
    public void writePacket(byte[] data, int off, int len) throws IOException {
        if (this.sideBand) {
            setHeaderLength(len + 5);
            out.write(header, 0, 4);
            out.write(1);
        } else {
            setHeaderLength(len + 4);
            out.write(header, 0, 4);
        }

        out.write(data, off, len);
        Logger LOG = PacketLineWriter.LOG;
        if (LOG.isDebugEnabled()) {
            LOG.debug("git> " + RawParseUtils.decode(StandardCharsets.UTF_8, data, off, len));
        }

    }

    public void flush() throws IOException {
        this.out.flush();
    }

    public void setSideBand(boolean sideBand) {
        this.sideBand = sideBand;
    }

    public boolean isSideBand() {
        return this.sideBand;
    }

    public void writeDelimiter() throws IOException {
        this.setHeaderLength(1);
        this.out.write(this.header, 0, 4);
        LOG.debug("git> 0001");
    }

    public void write(byte[] bs) throws IOException {
        writePacket(bs, 0, bs.length);
    }
}
