/*
 * Encrypts or decrypts a byte stream with AES in counter mode, starting at any byte offset in the
 * stream. The constructor builds the counter block for the offset's block and throws away the
 * keystream bytes that come before it. transform works across calls by keeping the unused
 * keystream from a partly consumed block in keyStream, with pending counting those bytes.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.util.Assertions;

public final class CtrCipher {

    private final Cipher cipher;
    private final int blockSize;

    private final byte[] zeros;
    private final byte[] keyStream;

    private int pending;

    public CtrCipher(int mode, byte[] secretKey, long tailNonce, long offset) {
        try {
            this.cipher = Cipher.getInstance("AES/CTR/NoPadding");
            this.blockSize = cipher.getBlockSize();
            this.zeros = new byte[blockSize];
            this.keyStream = new byte[blockSize];

            // With a 16-byte block, offset 20 gives blockNum 1 and padding 4.
            long blockNum = offset / blockSize;
            int padding = (int) (offset % blockSize);

            cipher.init(mode, new SecretKeySpec(secretKey, Util.split(cipher.getAlgorithm(), "/")[0]),
                    new IvParameterSpec(buildIv(tailNonce, blockNum)));

            // Running padding scratch bytes through the cipher uses up that many keystream bytes,
            // so the first real byte lines up with the requested offset.
            if (padding != 0) {
                byte[] temp = new byte[padding];
                transformInPlace(temp, 0, padding);
            }
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException
                | InvalidAlgorithmParameterException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The IV is the 8-byte nonce followed by the 8-byte block counter, both big-endian.
     */
    private byte[] buildIv(long tailNonce, long blockNum) {
        return ByteBuffer.allocate(16).putLong(tailNonce).putLong(blockNum).array();
    }

    private int cipherUpdate(byte[] input, int inputOffset, int inputLen, byte[] output, int outputOffset) {
        try {
            return cipher.update(input, inputOffset, inputLen, output, outputOffset);
        } catch (ShortBufferException e) {
            throw new RuntimeException(e);
        }
    }

    public void transform(byte[] input, int inputOffset, int inputLen, byte[] output, int outputOffset) {
        // use up key stream bytes left over from the previous call
        while (pending > 0) {
            // blockSize - pending points at the next unused keystream byte; with 16-byte blocks
            // and pending 12 it reads index 4.
            output[outputOffset++] = (byte)(input[inputOffset++] ^ keyStream[blockSize - pending--]);
            if (--inputLen == 0)
                return;
        }

        // The provider may hold back a trailing partial block, so done can be less than inputLen.
        int done = cipherUpdate(input, inputOffset, inputLen, output, outputOffset);
        if (inputLen == done)
            return;

        inputLen -= done;
        // Only a partial block can be left over; anything larger would break the keystream
        // arithmetic below.
        Assertions.checkState(inputLen < blockSize);

        outputOffset += done;
        // Adding pending zero bytes completes the held-back block, so 4 leftover bytes take 12
        // zeros.
        pending = blockSize - inputLen;
        // The cipher returns the whole block. Its first inputLen bytes are the encrypted leftover
        // input, and the rest are raw keystream kept for the next call.
        done = cipherUpdate(zeros, 0, pending, keyStream, 0);
        Assertions.checkState(done == blockSize);

        // Copies only the finished output bytes; the keystream tail stays in keyStream for the
        // next transform call.
        for (int i = 0; i < inputLen; i++) {
            output[outputOffset++] = keyStream[i];
        }
    }

    public void transformInPlace(byte[] data, int offset, int length) {
        transform(data, offset, length, data, offset);
    }
}
