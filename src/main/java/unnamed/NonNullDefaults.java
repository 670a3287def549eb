package unnamed;

import com.google.android.exoplayer2.util.NonNullApi;

/**
 * Declares default nullness annotations for the package.
 */
@NonNullApi
public interface NonNullDefaults {}
