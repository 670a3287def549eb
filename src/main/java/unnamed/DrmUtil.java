/*
 * Reads the remaining license and playback durations from a DRM session's key status map. Each
 * value is parsed as a long, falling back to C.TIME_UNSET when the key is absent or the text is
 * not a valid long.
 */
package unnamed;

import android.util.Pair;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.drm.DrmSession;

import java.util.Map;

public final class DrmUtil {
    public static final String LICENSE_DURATION_REMAINING_KEY = "LicenseDurationRemaining";
    public static final String PLAYBACK_DURATION_REMAINING_KEY = "PlaybackDurationRemaining";

    private DrmUtil() {}

    /**
     * A null map, a missing key and unparseable text all yield C.TIME_UNSET. For example, "3600"
     * gives 3600 and "abc" gives TIME_UNSET.
     */
    private static long parseLongProperty(Map<String, String> keyStatus, String property) {
        if (keyStatus != null) {
            try {
                String licenseDurationRemainingString = keyStatus.get(property);
                if (licenseDurationRemainingString != null) {
                    return Long.parseLong(licenseDurationRemainingString);
                }
            } catch (NumberFormatException ignored) {}
        }
        // Unset time value
        return C.TIME_UNSET;
    }

    @Nullable
    public static Pair<Long, Long> getRemainingDurations(DrmSession drmSession) {
        Map<String, String> keyStatus = drmSession.queryKeyStatus();
        // A null key status returns null rather than a pair of unset values, so callers can tell
        // missing status apart from missing keys.
        if (keyStatus == null) {
            return null;
        }
        return new Pair<>(
                parseLongProperty(keyStatus, LICENSE_DURATION_REMAINING_KEY),
                parseLongProperty(keyStatus, PLAYBACK_DURATION_REMAINING_KEY));
    }
}
