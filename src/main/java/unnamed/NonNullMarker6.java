package unnamed;

import com.google.android.exoplayer2.util.NonNullApi;

/**
 * Marker type carrying the {@link NonNullApi} default.
 */
@NonNullApi
public interface NonNullMarker6 {}
