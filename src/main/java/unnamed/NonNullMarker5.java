package unnamed;

import com.google.android.exoplayer2.util.NonNullApi;

/** Marker type whose members are treated as non null by default. */
@NonNullApi
public interface NonNullMarker5 {}
