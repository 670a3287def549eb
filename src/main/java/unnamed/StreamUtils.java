package unnamed;

import java.io.BufferedInputStream;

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

}
