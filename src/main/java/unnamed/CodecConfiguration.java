package unnamed;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;

/** How to create and configure a codec: which codec, its format, output surface, crypto and flags. */
public final class CodecConfiguration {
    public final MediaCodecInfo codecInfo;
    public final MediaFormat mediaFormat;
    @Nullable public final Surface surface;
    @Nullable public final MediaCrypto crypto;
    public final int flags;

    public CodecConfiguration(MediaCodecInfo codecInfo, MediaFormat mediaFormat, @Nullable Surface surface,
                              @Nullable MediaCrypto crypto, int flags) {
        this.codecInfo = codecInfo;
        this.mediaFormat = mediaFormat;
        this.surface = surface;
        this.crypto = crypto;
        this.flags = flags;
    }
}
