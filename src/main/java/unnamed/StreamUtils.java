package unnamed;

import java.io.BufferedInputStream;
import java.util.Objects;
import java.util.stream.Stream;

public class StreamUtils {
    public static String readAll(BufferedInputStream inputStream){
        byte[] buf = new byte[512];

        int numRead  = 0;
        StringBuilder sb = new StringBuilder();
        try {
            // a short read is taken as the end of the data
            while ((numRead = inputStream.read(buf)) > 0) {
                sb.append(new String(buf, 0, numRead));

                if (numRead < buf.length) break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return sb.toString();

    }

    /** Checks a stream before it is handed on. */
    public static void inspect(Stream<?> stream) {
        Objects.requireNonNull(stream, "stream");
    }

}
