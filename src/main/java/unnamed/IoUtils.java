/*
 * Static helpers for reading and skipping data from readers, streams, channels and files, and for
 * splitting text into lines. The loops repeat partial reads and skips, because one read or skip
 * call may move fewer units than requested. Where a full count is required, a call that makes no
 * progress raises EOFException, with message text taken from the ConfigHolder3 singleton. readLine
 * on a markable reader uses the private skipReader to rewind to the mark and skip exactly the
 * characters it consumed. The file readers open and close their own FileInputStream with
 * try-with-resources.
 */
package unnamed;

import org.eclipse.jgit.util.TemporaryBuffer;

import java.io.FileInputStream;

import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class IoUtils {

    private IoUtils() {

    }

    /**
     * Rewinds to the reader's last mark, then skips forward quantity characters, looping because
     * skip may move fewer than asked. A skip of zero or less counts as end of data and throws.
     * This needs a mark set earlier.
     */
    private static void skipReader(Reader reader, long quantity) throws IOException {

        reader.reset();

        long skipped = 0;

        while (quantity > 0) {

            skipped = reader.skip(quantity);

            if (skipped <= 0) {
                ConfigHolder3 l = ConfigHolder3.getInstance();
                throw new EOFException(l.shortSkipMessage);
            }

            quantity -= skipped;

        }

    }

    /**
     * 读取完整流
     * @param src 源通道
     * @param buffer 缓存区
     * @param offset 读取位置
     * @param readLength 读取长度
     * @return 读取的字节数，如果没有读取到任何字节，返回-1
     * @throws IOException 读取失败时抛出IO错误
     */
    public static int readFullyFromChannel(ReadableByteChannel src, byte[] buffer, int offset, int readLength) throws IOException {

        int actualReadCount = 0;

        // A zero-length request returns 0 without reading, so 0 is never confused with the -1 that
        // means no data.
        if (readLength == 0) {
            return 0;
        }

        // Despite its name, retries holds the number of bytes still wanted and shrinks as data
        // arrives.
        int retries = readLength;

        while (retries > 0) {

            // Each pass wraps only the unfilled tail of the array, so new bytes land after the
            // ones stored by earlier passes.
            int n = src.read(ByteBuffer.wrap(buffer, offset, retries));

            // Both end of stream (-1) and a read that moves nothing (0, which a non-blocking
            // channel can return) stop the loop with whatever partial count has been reached.
            if (n <= 0) {
                break;
            }

            offset += n;
            retries -= n;
            actualReadCount += n;

        }

        // Example: asking for 10 bytes from a channel that gives 6 and then ends returns 6. If the
        // first read already returns -1 or 0, the result is -1.
        return (actualReadCount == 0) ? -1 : actualReadCount;

    }

    /**
     * 跳过指定数量字节
     * @param src 源输入流
     * @param bytes 跳过字节数
     * @throws IOException 读取失败时抛出IO错误
     */
    public static void skipFully(InputStream src, long bytes) throws IOException {

        long skipped = 0;

        // Unlike skipReader, this skips from the current position with no reset. A bytes argument
        // of zero or less returns at once.
        while (bytes > 0) {

            skipped = src.skip(bytes);

            if (skipped <= 0) {
                ConfigHolder3 l = ConfigHolder3.getInstance();
                throw new EOFException(l.shortSkipMessage);
            }

            bytes -= skipped;

        }

    }

    /**
     * Read a line from the reader
     * @param src source reader
     * @param maxReadBytes buffer size hint
     * @return line including the terminating newline, or the rest of the data at EOF
     * @throws IOException read failure
     */
    public static String readLine(Reader src, int maxReadBytes) throws IOException {

        if (src.markSupported()) {

            // A hint of zero or less falls back to 1024 chars. The same size is used as the mark's
            // read-ahead limit, so every chunk read stays within what reset can undo.
            int bufferSize = maxReadBytes > 0 ? maxReadBytes : 1024;
            StringBuilder result = new StringBuilder(bufferSize);
            char[] buffer = new char[bufferSize];

            while (true) {

                src.mark(bufferSize);

                int n = src.read(buffer);

                if (n < 0) {
                    break;
                }

                int i = 0;

                for (; i < n; i++) {
                    if (buffer[i] == '\n') {
                        // Example: for the chunk "ab\ncd" the newline is at index 2 and ++i makes
                        // 3. The reader is rewound and advanced 3 chars, so "cd" stays unread and
                        // "ab\n" is returned after any earlier chunks.
                        skipReader(src, ++i);
                        return result.append(buffer, 0, i).toString();
                    }
                }

                if (n > 0) {
                    result.append(buffer, 0, n);
                }

                // No newline in this chunk: all n chars were appended, and rewinding then skipping
                // n leaves the reader just after them.
                skipReader(src, n);

            }

            // At end of data, rewinding to the mark set before the failed read leaves the position
            // unchanged, and the text gathered so far is returned, possibly empty.
            src.reset();
            return result.toString();

        }

        StringBuilder b;

        if (maxReadBytes > 0) {
            b = new StringBuilder(maxReadBytes);
        }else {
            b = new StringBuilder();
        }

        // For readers without mark support, characters are read one at a time so nothing past the
        // newline is consumed. The 0x0A is kept in the result, and immediate end of data gives an
        // empty string.
        while (true) {
            int b0 = src.read();
            if (b0 == -1) {
                break;
            }
            b.append((char) b0);
            if (b0 == 0x0A) {
                break;
            }
        }
        return b.toString();

    }

    /**
     * 读取指定长度字节至缓存区
     * @param src 输入流
     * @param buffer 缓存区
     * @param offset 偏移
     * @param length 读取字节数
     * @throws IOException 读取失败时抛出异常
     */
    public static void readFullyFromStream(InputStream src, byte[] buffer, int offset, int length) throws IOException {
        // Requires exactly length bytes; reaching end of data first throws EOFException, and bytes
        // already copied stay in buffer. A length of zero or less does nothing.
        while (length > 0) {
            int n = src.read(buffer, offset, length);
            if (n <= 0) {
                ConfigHolder3 l = ConfigHolder3.getInstance();
                throw new EOFException(l.shortReadMessage);
            }
            offset += n;
            length -= n;
        }
    }

    /**
     * 读取尽可能多的字节到缓存区
     * @param src 源输入流
     * @param buffer 缓存区
     * @param offset 偏移位置
     * @return 已读字节数
     * @throws IOException 读取失败时抛出错误
     */
    public static int readUpTo(InputStream src, byte[] buffer, int offset) throws IOException {

        int read = 0;

        while (true) {

            // Once offset reaches buffer.length, this asks for 0 bytes and gets 0, and the else
            // branch then ends the loop. Example: an 8-byte buffer starting at offset 2 and filled
            // by a 6-byte read returns 6.
            int n = src.read(buffer, offset, buffer.length - offset);

            if (n < 0) {
                break;
            }

            if (offset < buffer.length) {
                offset += n;
                read += n;
            } else {
                break;
            }

        }

        return read;

    }

    /**
     * 分割多行字符串
     * @param s 字符串
     * @return 行集合
     */
    public static List<String> splitLines(String s) {

        // Treats \n, \r\n and a lone \r each as one line break, and always adds the text after the
        // last break. So "a\r\nb" gives [a, b], "a\n" gives [a, ""], and an empty string gives one
        // empty line.
        List<String> lines = new ArrayList<>();
        StringBuilder sb = new StringBuilder();

        int i = 0;

        while (i < s.length()) {

            char c = s.charAt(i);

            if (c == '\n') {
                lines.add(sb.toString());
                sb.setLength(0);
                i++;
                continue;
            }

            // A \r closes the current line whatever follows, and a \n directly after it is
            // consumed too, so \r\n counts as one break.
            if (c == '\r') {

                i++; // consume \r

                if (i < s.length()) {
                    char c2 = s.charAt(i);
                    lines.add(sb.toString());
                    sb.setLength(0);
                    if (c2 == '\n') {
                        i++;
                    }
                    continue;
                } else {
                    // For a trailing \r, the line is closed here and the add after the loop
                    // appends an empty last line, the same result a trailing \n gives.
                    lines.add(sb.toString());
                    sb.setLength(0);
                    break;
                }

            }

            sb.append(c);
            i++;

        }

        lines.add(sb.toString());

        return lines;

    }

    /**
     * 读取文件内容
     * @param file 文件
     * @return 内容字节数组
     * @throws FileNotFoundException 没找到
     * @throws IOException 读取错误
     */

    public static final byte[] readFileBytes(File file) throws FileNotFoundException, IOException {
        // Uses Integer.MAX_VALUE as the size limit.
        return readFileBytesLimited(file, Integer.MAX_VALUE);
    }

    public static final byte[] readFileBytesLimited(File file, int maxSize) throws FileNotFoundException, IOException {

        try (final FileInputStream fis = new FileInputStream(file)) {
            // The reported file length only sizes the first array. It is at least 1 so the loop
            // makes progress when the length is 0, and a reported length above maxSize is rejected
            // before any read.
            long len = Math.max(file.length(), 1);
            if (len > maxSize) {
                ConfigHolder3 l = ConfigHolder3.getInstance();
                throw new IOException(MessageFormat.format(l.fileTooLargeMessage, file));
            }
            byte[] content = new byte[(int) len];
            int read = 0;
            while (true) {
                // When the array is full at the cap, one extra byte is read to tell an exact-size
                // file from an oversized one. Below the cap, the array doubles, up to maxSize.
                if (content.length == read) {
                    if (content.length == maxSize) {
                        if (fis.read() >= 0) {
                            ConfigHolder3 l = ConfigHolder3.getInstance();
                            throw new IOException(MessageFormat.format(l.fileTooLargeMessage, file));
                        } else {
                            break;
                        }
                    } else {
                        // Example: a file reported as 0 bytes that actually holds 3 grows through
                        // sizes 1, 2 and 4, and the trim below returns 3 bytes.
                        int nsize = Math.min(content.length * 2, maxSize);
                        byte[] naddr = new byte[nsize];
                        System.arraycopy(content, 0, naddr, 0, read);
                        content = naddr;
                    }
                }
                int r = fis.read(content, read, content.length - read);
                if (r < 0) {
                    break;
                } else {
                    read += r;
                }
            }
            // Trims the unused tail so the array length equals the number of bytes read.
            if (read < content.length) {
                byte[] naddr = new byte[read];
                System.arraycopy(content, 0, naddr, 0, read);
                content = naddr;
            }
            return content;
        }

    }

    /**
     * 读取前n个字节
     * @param file 文件
     * @param count 数量
     * @return 字节数组
     * @throws FileNotFoundException 没有文件
     * @throws IOException 读取失败
     */
    public static final byte[] readFilePrefix(File file, int count) throws FileNotFoundException, IOException {

        try (final FileInputStream fis = new FileInputStream(file)) {

            byte[] result = new byte[count];
            int read = 0;

            while (true) {

                int n = fis.read(result, read, count - read);

                // When read equals count, the next call asks for 0 bytes and gets 0, which ends
                // the loop with the full array. If the file ends first, a trimmed copy is
                // returned, and a count of 0 yields an empty array.
                if (n <= 0) {

                    if (read == count) {
                        break;
                    }

                    byte[] resized = new byte[read];
                    System.arraycopy(result, 0, resized, 0, read);
                    return resized;

                }

                read += n;

            }

            return result;

        }

    }

    /**
     * 读取整个输入流至ByteBuffer
     * @param src 输入流
     * @param limit 初始缓存区大小
     * @return ByteBuffer
     * @throws IOException 读取失败
     */
    public static ByteBuffer readStreamToBuffer(InputStream src, int limit) throws IOException {

        // limit sizes the first array. If the stream ends within it, the result wraps that array
        // with position 0 and limit equal to the bytes read, while the backing array may be
        // longer.
        byte[] buffer = new byte[limit];

        // read limited
        int read = 0;

        while (read < limit) {

            int n = src.read(buffer, read, limit - read);

            if (n < 0) {
                // buffer has space remaining
                return ByteBuffer.wrap(buffer, 0, read);
            }

            read += n;
        }

        // Filling exactly limit bytes does not prove the stream is finished, so one more byte is
        // read to decide.
        int next = src.read(); // read one more byte

        if (next < 0) {
            // no more
            return ByteBuffer.wrap(buffer, 0, read);
        }

        // Overflow path: the full first array, the extra byte and the rest of the stream are
        // gathered in a JGit heap buffer limited to Integer.MAX_VALUE, and the result of
        // toByteArray is wrapped and returned.
        try(TemporaryBuffer.Heap out = new TemporaryBuffer.Heap(Integer.MAX_VALUE)){
            out.write(buffer);
            out.write(next);
            out.copy(src);
            return ByteBuffer.wrap(out.toByteArray());
        }

    }

}
