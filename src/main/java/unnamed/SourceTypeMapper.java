package unnamed;

import android.text.TextUtils;

/** Names the winning network in a GDT loss notice: the network's source type, lower-cased, or empty. */
public final class SourceTypeMapper {
    private SourceTypeMapper() {
    }

    public static String map(String sourceType) {
        return TextUtils.isEmpty(sourceType) ? "" : sourceType.toLowerCase();
    }
}
