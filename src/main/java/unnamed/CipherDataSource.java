/*
 * Decrypts an upstream data source on the fly with AES in CBC mode and PKCS7 padding, using a
 * fixed key and IV. open builds and initialises the cipher, wraps the upstream in a
 * CipherInputStream and opens it. read then pulls decrypted bytes from that stream until close
 * drops it and closes the upstream. The URI, response headers and transfer listeners are passed
 * straight to the upstream.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import com.google.android.exoplayer2.util.Assertions;

public class CipherDataSource implements DataSource3 {
    private final DataSource3 upstream;
    private final byte[] encryptionKey;
    private final byte[] encryptionIv;
    @Nullable
    private CipherInputStream cipherInputStream;

    public CipherDataSource(DataSource3 upstream, byte[] encryptionKey, byte[] encryptionIv) {
        this.upstream = upstream;
        this.encryptionKey = encryptionKey;
        this.encryptionIv = encryptionIv;
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        Cipher cipher;
        try {
            // Checked errors for a missing algorithm or padding become unchecked, so open fails
            // with a RuntimeException rather than an IOException.
            cipher = this.createCipher();
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            throw new RuntimeException(e);
        }

        SecretKeySpec encryptionKeySpec = new SecretKeySpec(this.encryptionKey, "AES");
        IvParameterSpec encryptionIvSpec = new IvParameterSpec(this.encryptionIv);

        try {
            // Mode 2 is Cipher.DECRYPT_MODE; a key or IV the cipher rejects also surfaces as a
            // RuntimeException.
            cipher.init(2, encryptionKeySpec, encryptionIvSpec);
        } catch (InvalidKeyException | InvalidAlgorithmParameterException e) {
            throw new RuntimeException(e);
        }

        UpstreamInputStream upstreamInputStream = new UpstreamInputStream(this.upstream, dataSpec);
        this.cipherInputStream = new CipherInputStream(upstreamInputStream, cipher);
        // The stream chain is built before the upstream is opened.
        upstreamInputStream.open();
        // Returns -1 instead of a byte count; no length is worked out for the decrypted data.
        return -1L;
    }

    @Override
    @Nullable
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public void close() throws IOException {
        // Only an opened source closes the upstream, so a second close does nothing.
        if (this.cipherInputStream != null) {
            this.cipherInputStream = null;
            this.upstream.close();
        }

    }
    /**
     * Public and non-final, so a subclass can return another Cipher; open still initialises it
     * with an AES key and IV.
     */
    public Cipher createCipher() throws NoSuchPaddingException, NoSuchAlgorithmException {
        return Cipher.getInstance("AES/CBC/PKCS7Padding");
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) throws IOException {
        // Fails if open has not run or close has cleared the stream.
        Assertions.checkNotNull(this.cipherInputStream);
        int bytesRead = this.cipherInputStream.read(buffer, offset, readLength);
        // Any negative result from the stream is reported as -1, meaning end of input.
        return bytesRead < 0 ? -1 : bytesRead;
    }

    @Override
    public final Map<String, List<String>> getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final void addTransferListener(DataTransferListener transferListener) {
        Assertions.checkNotNull(transferListener);
        this.upstream.addTransferListener(transferListener);
    }
}
