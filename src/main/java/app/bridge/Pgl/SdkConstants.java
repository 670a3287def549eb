/*
 * Holds a string fetched once from pgla.a at class load and returned on every call.
 */
package app.bridge.Pgl;

import com.volcengine.mobsecBiz.matrix.pgla;

public final class SdkConstants {

    private static final String VALUE = (String) pgla.a(16777217, 0, 0L,
            "", new byte[]{});

    public static String getValue() {
        return VALUE;
    }
}
