/*
 * Empty interface with no members, annotated with the NonNullApi marker.
 */
package unnamed;

import com.google.android.exoplayer2.util.NonNullApi;

@NonNullApi
public interface NullSafeMarkerA {
}
