package unnamed;

import com.google.android.exoplayer2.util.NonNullApi;

/** Empty marker interface annotated with non-null defaults. */
@NonNullApi
public interface NonNullDefaults2 {}
