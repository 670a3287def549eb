package unnamed;

import com.google.common.hash.Funnel;
import com.google.common.hash.HashCode;
import com.google.common.hash.HashFunction;
import com.google.common.hash.Hasher;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

/**
 * A hash function that hashes whole byte arrays: every other input is first turned into its bytes
 * (little-endian), and a hasher buffers what is put into it until {@code hash()}.
 */
public abstract class HashFunctionBase implements HashFunction {

    @Override
    public abstract HashCode hashBytes(byte[] input, int offset, int length);

    @Override
    public Hasher newHasher() {
        return new BufferingHasher();
    }

    @Override
    public Hasher newHasher(int expectedInputSize) {
        return newHasher();
    }

    @Override
    public HashCode hashInt(int input) {
        return hashBytes(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(input).array());
    }

    @Override
    public HashCode hashLong(long input) {
        return hashBytes(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(input).array());
    }

    @Override
    public HashCode hashUnencodedChars(CharSequence input) {
        return newHasher().putUnencodedChars(input).hash();
    }

    @Override
    public HashCode hashString(CharSequence input, Charset charset) {
        return hashBytes(input.toString().getBytes(charset));
    }

    @Override
    public <T> HashCode hashObject(T instance, Funnel<? super T> funnel) {
        return newHasher().putObject(instance, funnel).hash();
    }

    @Override
    public HashCode hashBytes(byte[] input) {
        return hashBytes(input, 0, input.length);
    }

    @Override
    public HashCode hashBytes(ByteBuffer input) {
        byte[] bytes = new byte[input.remaining()];
        input.get(bytes);
        return hashBytes(bytes);
    }

    /** Collects the bytes put into it and hashes them all at once. */
    private final class BufferingHasher implements Hasher {
        private final ByteArrayOutputStream stream = new ByteArrayOutputStream();
        private final ByteBuffer scratch = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);

        private Hasher putScratch(int bytes) {
            stream.write(scratch.array(), 0, bytes);
            scratch.clear();
            return this;
        }

        @Override
        public Hasher putByte(byte b) {
            stream.write(b);
            return this;
        }

        @Override
        public Hasher putBytes(byte[] bytes) {
            return putBytes(bytes, 0, bytes.length);
        }

        @Override
        public Hasher putBytes(byte[] bytes, int off, int len) {
            stream.write(bytes, off, len);
            return this;
        }

        @Override
        public Hasher putBytes(ByteBuffer bytes) {
            while (bytes.hasRemaining()) {
                stream.write(bytes.get());
            }
            return this;
        }

        @Override
        public Hasher putShort(short s) {
            scratch.putShort(s);
            return putScratch(2);
        }

        @Override
        public Hasher putInt(int i) {
            scratch.putInt(i);
            return putScratch(4);
        }

        @Override
        public Hasher putLong(long l) {
            scratch.putLong(l);
            return putScratch(8);
        }

        @Override
        public Hasher putFloat(float f) {
            return putInt(Float.floatToRawIntBits(f));
        }

        @Override
        public Hasher putDouble(double d) {
            return putLong(Double.doubleToRawLongBits(d));
        }

        @Override
        public Hasher putBoolean(boolean b) {
            return putByte(b ? (byte) 1 : (byte) 0);
        }

        @Override
        public Hasher putChar(char c) {
            scratch.putChar(c);
            return putScratch(2);
        }

        @Override
        public Hasher putUnencodedChars(CharSequence charSequence) {
            for (int i = 0; i < charSequence.length(); i++) {
                putChar(charSequence.charAt(i));
            }
            return this;
        }

        @Override
        public Hasher putString(CharSequence charSequence, Charset charset) {
            return putBytes(charSequence.toString().getBytes(charset));
        }

        @Override
        public <T> Hasher putObject(T instance, Funnel<? super T> funnel) {
            funnel.funnel(instance, this);
            return this;
        }

        @Override
        public HashCode hash() {
            byte[] bytes = stream.toByteArray();
            return hashBytes(bytes, 0, bytes.length);
        }

        @Override
        public int hashCode() {
            return hash().asInt();
        }
    }
}
