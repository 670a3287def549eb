/*
 * Callback that receives a new ExoPlayer Format at a given media time, with the byte count read so
 * far and an optional MediaFormat.
 */
package unnamed;

import android.media.MediaFormat;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;

public interface FormatChangeListener {

	void onFormatChanged(long mediaTimeUs, long totalBytesRead, Format newFormat,
						 @Nullable MediaFormat newMediaFormat);
}
