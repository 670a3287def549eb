/*
 * Compresses and decompresses whole byte arrays in memory with GZIP, copying through a 4096-byte
 * buffer between a ByteArrayInputStream and a ByteArrayOutputStream. Both methods open their
 * streams inside try and close each one in its own guarded block in finally. Close failures are
 * swallowed there, while errors from reading or writing still propagate as IOException.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipUtil {
   public static byte[] compress(byte[] bytes) throws IOException {
      GZIPOutputStream out = null;
      ByteArrayInputStream is = null;
      ByteArrayOutputStream baos = null;

      byte[] result;
      try {
         is = new ByteArrayInputStream(bytes);
         baos = new ByteArrayOutputStream();
         out = new GZIPOutputStream(baos);
         byte[] buff = new byte[4096];

         int len;
         while((len = is.read(buff)) != -1) {
            out.write(buff, 0, len);
         }

         out.flush();
         // finish writes the remaining deflated data and the GZIP trailer into baos; without it
         // toByteArray would return an incomplete stream.
         out.finish();
         result = baos.toByteArray();
      } finally {
         try {
            is.close();
         } catch (Exception ignored) {
         }

         try {
            baos.close();
         } catch (Exception ignored) {
         }

         try {
            out.close();
         } catch (Exception ignored) {
         }

      }

      return result;
   }

   public static byte[] decompress(byte[] bytes) throws IOException {
      ByteArrayInputStream bais = null;
      GZIPInputStream gi = null;
      ByteArrayOutputStream baos = null;

      byte[] result;
      try {
         bais = new ByteArrayInputStream(bytes);
         // The constructor reads and checks the GZIP header at once, so input that is not GZIP
         // fails here with an IOException.
         gi = new GZIPInputStream(bais);
         byte[] buf = new byte[4096];
         baos = new ByteArrayOutputStream();

         int count;
         while((count = gi.read(buf, 0, 4096)) != -1) {
            baos.write(buf, 0, count);
         }

         baos.flush();
         result = baos.toByteArray();
      } finally {
         try {
            baos.close();
         } catch (Exception ignored) {
         }

         try {
            gi.close();
         } catch (Exception ignored) {
         }

         try {
            bais.close();
         } catch (Exception ignored) {
         }

      }

      return result;
   }
}
