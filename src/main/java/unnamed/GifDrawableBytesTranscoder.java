/*
 * Turns a Glide GIF resource into a byte-array resource by reading the drawable's ByteBuffer and
 * passing it to ByteBufferUtil.toBytes. The options are not consulted, and the input resource is
 * not recycled here.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.nio.ByteBuffer;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.load.resource.bytes.BytesResource;

/**
 * An {@link ResourceTranscoder} that converts {@link GifDrawable}s into byte arrays holding the
 * drawable's underlying data.
 */
public class GifDrawableBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {

  @Nullable
  @Override
  public Resource<byte[]> transcode(@NonNull Resource<GifDrawable> toTranscode, @NonNull Options options) {
    GifDrawable gifData = toTranscode.get();
    ByteBuffer byteBuffer = gifData.getBuffer();
    // The returned BytesResource wraps whatever array ByteBufferUtil.toBytes produces from the
    // drawable's buffer.
    return new BytesResource(ByteBufferUtil.toBytes(byteBuffer));
  }
}
