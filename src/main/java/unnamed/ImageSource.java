package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import androidx.annotation.Nullable;
import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifDrawableBuilder;

/** Where a GIF is read from; builds the drawable through android-gif-drawable's builder. */
public abstract class ImageSource {

    /** Points the library's builder at this source. */
    abstract GifDrawableBuilder applyTo(GifDrawableBuilder builder);

    public GifDrawable createDrawable(@Nullable GifDrawable oldDrawable, @Nullable ScheduledThreadPoolExecutor executor,
                                      boolean autoPlay, GifOptions options) throws IOException {
        GifDrawableBuilder builder = applyTo(new GifDrawableBuilder())
                .with(oldDrawable)
                .setRenderingTriggeredOnDraw(autoPlay)
                .options(options.toLibraryOptions());
        if (executor != null) {
            builder.taskExecutor(executor);
        }
        return builder.build();
    }

    public static final class ByteArraySource extends ImageSource {
        private final byte[] bytes;

        public ByteArraySource(byte[] bytes) {
            this.bytes = bytes;
        }

        @Override
        GifDrawableBuilder applyTo(GifDrawableBuilder builder) {
            return builder.from(bytes);
        }
    }

    public static final class ByteBufferSource extends ImageSource {
        private final ByteBuffer buffer;

        public ByteBufferSource(ByteBuffer buffer) {
            this.buffer = buffer;
        }

        @Override
        GifDrawableBuilder applyTo(GifDrawableBuilder builder) {
            return builder.from(buffer);
        }
    }

    public static final class FileSource extends ImageSource {
        private final String path;

        public FileSource(File file) {
            this(file.getPath());
        }

        public FileSource(String path) {
            this.path = path;
        }

        @Override
        GifDrawableBuilder applyTo(GifDrawableBuilder builder) {
            return builder.from(path);
        }
    }

    public static final class AssetSource extends ImageSource {
        private final AssetManager assets;
        private final String name;

        public AssetSource(AssetManager assets, String name) {
            this.assets = assets;
            this.name = name;
        }

        @Override
        GifDrawableBuilder applyTo(GifDrawableBuilder builder) {
            return builder.from(assets, name);
        }
    }

    public static final class AssetFileDescriptorSource extends ImageSource {
        private final AssetFileDescriptor descriptor;

        public AssetFileDescriptorSource(AssetFileDescriptor descriptor) {
            this.descriptor = descriptor;
        }

        @Override
        GifDrawableBuilder applyTo(GifDrawableBuilder builder) {
            return builder.from(descriptor);
        }
    }

    public static final class InputStreamSource extends ImageSource {
        private final InputStream stream;

        public InputStreamSource(InputStream stream) {
            this.stream = stream;
        }

        @Override
        GifDrawableBuilder applyTo(GifDrawableBuilder builder) {
            return builder.from(stream);
        }
    }

    public static final class ResourceSource extends ImageSource {
        private final Resources resources;
        private final int id;

        public ResourceSource(Resources resources, int id) {
            this.resources = resources;
            this.id = id;
        }

        @Override
        GifDrawableBuilder applyTo(GifDrawableBuilder builder) {
            return builder.from(resources, id);
        }
    }

    public static final class UriSource extends ImageSource {
        private final ContentResolver resolver;
        private final Uri uri;

        public UriSource(ContentResolver resolver, Uri uri) {
            this.resolver = resolver;
            this.uri = uri;
        }

        @Override
        GifDrawableBuilder applyTo(GifDrawableBuilder builder) {
            return builder.from(resolver, uri);
        }
    }

    public static final class FileDescriptorSource extends ImageSource {
        private final FileDescriptor descriptor;

        public FileDescriptorSource(FileDescriptor descriptor) {
            this.descriptor = descriptor;
        }

        @Override
        GifDrawableBuilder applyTo(GifDrawableBuilder builder) {
            return builder.from(descriptor);
        }
    }
}
