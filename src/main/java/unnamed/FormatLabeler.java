/*
 * Maps an ExoPlayer Format to a String label for it.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

public interface FormatLabeler {
    String label(Format format);
}
