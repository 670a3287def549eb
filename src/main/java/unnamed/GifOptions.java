package unnamed;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

/**
 * The decoding options a GifDrawableBuilder keeps (sample size, opacity); they are handed to
 * android-gif-drawable's own options when a drawable is built.
 */
public class GifOptions {
    private int inSampleSize = 1;
    private boolean inIsOpaque;

    public void setInSampleSize(@IntRange(from = 1, to = 65535) int inSampleSize) {
        this.inSampleSize = inSampleSize < 1 || inSampleSize > 65535 ? 1 : inSampleSize;
    }

    public void setInIsOpaque(boolean inIsOpaque) {
        this.inIsOpaque = inIsOpaque;
    }

    /** Takes the values of [source]; null resets them to the defaults. */
    public void setFrom(@Nullable GifOptions source) {
        inSampleSize = source == null ? 1 : source.inSampleSize;
        inIsOpaque = source != null && source.inIsOpaque;
    }

    /** These options as android-gif-drawable's. */
    pl.droidsonroids.gif.GifOptions toLibraryOptions() {
        pl.droidsonroids.gif.GifOptions options = new pl.droidsonroids.gif.GifOptions();
        options.setInSampleSize(inSampleSize);
        options.setInIsOpaque(inIsOpaque);
        return options;
    }
}
