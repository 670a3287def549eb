/*
 * Glide model loader that returns video thumbnails for MediaStore video Uris as InputStreams.
 * handles accepts only such Uris, and buildLoadData supplies a ThumbFetcher only when the size
 * fits a thumbnail and the TARGET_FRAME option is -1. Factory2 builds a fresh loader on each build
 * call.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public class VideoThumbnailLoader implements ModelLoader<Uri, InputStream> {
    private final Context context;
    public VideoThumbnailLoader(Context context) {
        super();
        // Keeps the application context so the loader does not hold on to a shorter-lived Context.
        this.context = context.getApplicationContext();
    }

    private boolean isUnknownDuration(Options options) {
        // Only an explicit -1 matches; an unset option reads as null and returns false.
        Long duration = options.get(VideoDecoder.TARGET_FRAME);
        return duration != null && duration == -1L;
    }
    @Nullable
    @Override
    public LoadData<InputStream> buildLoadData(
            @NonNull Uri model, int width, int height, @NonNull Options options) {
        // Returning null tells Glide this loader declines the request; for example, a -1 frame at
        // full-screen size is declined because it is not a thumbnail size.
        if (!MediaStoreUtil.isThumbnailSize(width, height) || !isUnknownDuration(options)) {
            return null;
        }
        return new LoadData<>(new ObjectKey(model), ThumbFetcher.buildVideoFetcher(context, model));
    }

    @Override
    public boolean handles(@NonNull Uri model) {
        return MediaStoreUtil.isMediaStoreVideoUri(model);
    }

    public static class Factory2 implements ModelLoaderFactory<Uri, InputStream> {
        private final Context context;
        public Factory2(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new VideoThumbnailLoader(context);
        }

        @Override
        public void teardown() {}
    }
}
