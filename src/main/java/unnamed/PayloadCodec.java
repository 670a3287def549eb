/*
 * Converts a StringPair to an EncodedRecord and back using length-prefixed chunks. encode writes
 * key then value, optionally gzipping the value; with encryption on, it writes the key, a
 * KeyedBytes chunk and the TripleDes-encrypted value instead. decode reads the same layout,
 * skipping the middle chunk when encrypting. Both use this instance's encrypt flag and its
 * generated key, so encrypted records need the key that encoded them.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Locale;

public final class PayloadCodec {
    private boolean encrypt;
    private String key;

    /**
     * The key is a 24-character string generated once per instance.
     */
    public PayloadCodec(boolean enc){ this.encrypt = enc; this.key = StringGenerator.generate(24); }

    private static int len(String s){ return Integer.parseInt(s); }
    private static byte[] enc(String k, byte[] data, String extra) { return TripleDesCipher.encrypt(k, data, extra); }

    // Writes every chunk prefixed with its length as a five-digit decimal string.
    private static byte[] packChunks(byte[] ...chunks) {
        // No chunks yields null rather than an empty array.
        if (chunks == null || chunks.length == 0) return null;

        byte[] ret = null;

        ByteArrayOutputStream baos = null;
        DataOutputStream dos = null;

        try {
            baos = new ByteArrayOutputStream();
            dos = new DataOutputStream(baos);

            for(byte[] chunk : chunks){
                // Example: key "ab" and value "xyz" pack to "00002ab00003xyz".
                dos.write(formatLength( chunk.length ).getBytes());
                dos.write(chunk);
            }

            dos.flush();
            ret = baos.toByteArray();
        } catch (Exception e){
            // Any failure, including an oversized chunk, is logged and null is returned.
            ErrorLogger.log(e);
        } finally {
            if (baos!=null) {
                try {
                    baos.close();
                } catch (Exception e){}
            }

            if (dos!=null) {
                try {
                    dos.close();
                } catch (Exception e){}
            }
        }

        return ret;
    }

    private static String formatLength(int length){
        // A 100000-byte chunk throws here, and packChunks catches and logs it.
        if (length > 99999) throw new IllegalArgumentException("chunk length exceeds five digits");
        return String.format(Locale.ROOT, "%05d", length);
    }

    private static byte[] kBytes(String k, String salt){ return KeyedBytes.of(k, salt); }

    private static byte[] dec(String k, byte[] data, String extra) { return TripleDesCipher.decrypt(k, data, extra); }

    public EncodedRecord encode(StringPair pair, boolean compress, String prefix) {
        if (pair == null) return null;

        // getBytes and decode's new String both use the platform default charset.
        byte[] k = pair.getKey().getBytes(), v = pair.getValue().getBytes();

        if(compress){
            // On gzip failure, the flag is cleared and the raw value is stored, so decode will not
            // try to decompress it.
            try { v = GzipUtil.compress(v); }
            catch (Exception e){ compress = false; }
        }

        byte[] ret = encrypt ? packChunks(k, kBytes(key, ConfigKeys3.KEY_SALT), enc(key, v, prefix)) : packChunks(k, v);

        // Data may be null if packing failed.
        return new EncodedRecord(compress, ret);
    }

    // Reads a length-prefixed key chunk followed by a length-prefixed value chunk.
    public StringPair decode(EncodedRecord rec, String prefix) {
        ByteArrayInputStream bais = null;
        String k = null, v = null;

        try {
            bais = new ByteArrayInputStream(rec.getData());

            byte[] data = new byte[ 5 ];
            byte[] ret = null;
            int i = 0;

            bais.read(data);
            // Parses the five-digit header, e.g. "00002" gives 2.
            i = len(new String(data));

            data = new byte[ i ];
            bais.read(data);

            k = new String(data);

            data = new byte[ 5 ];
            // Skips the KeyedBytes chunk so the next header read is the value's length.
            if(encrypt){ bais.read(data); bais.skip(len(new String(data))); }
            bais.read(data);
            i = len(new String(data));

            // A zero-length value leaves v null.
            if(i > 0){
                data = new byte[ i ];

                bais.read(data);
                // Decrypts before decompressing, the reverse of encode's order.
                if(encrypt) data = dec(key, data, prefix);

                ret = rec.isCompressed() ? GzipUtil.decompress(data) : data;
                v = new String(ret);
            }
        } catch (Exception e){
            // A null record or malformed data is logged; a key read before the failure is still
            // returned.
            ErrorLogger.log(e);
        } finally {
            if (bais!=null) {
                try {
                    bais.close();
                } catch (Exception e){}
            }
        }

        return (k==null && v==null) ? null : new StringPair(k, v);
    }
}
