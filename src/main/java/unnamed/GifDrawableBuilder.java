package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.annotations.Beta;

/**
 * Self-typed builder: every setter returns self(), so chained calls keep the subclass type. Only
 * one source is held, and each from* call replaces the one set before it.
 */
public abstract class GifDrawableBuilder<T extends GifDrawableBuilder<T>> {
    private @Nullable ImageSource source;
    private @Nullable ScheduledThreadPoolExecutor executor;
    /**
     * Playback starts automatically unless setAutoPlay(false) or autoPlay(false) is called.
     */
    private boolean autoPlayEnabled = true;
    private @Nullable GifDrawable decoder;
    private GifOptions options = new GifOptions();

    /**
     * Throws NullPointerException with "Source is not set" if no from* method was called. The
     * decoder and executor may still be null and are passed on as they are.
     */
    public GifDrawable build() throws IOException {
        Objects.requireNonNull(source, "Source is not set");
        return source.createDrawable(decoder, executor, autoPlayEnabled, options);
    }

    public T fromBytes(byte[] bytes) {
        source = new ImageSource.ByteArraySource(bytes);
        return self();
    }

    public T fromByteBuffer(ByteBuffer byteBuffer) {
        source = new ImageSource.ByteBufferSource(byteBuffer);
        return self();
    }

    public T fromPath(@Nullable String filePath) {
        source = new ImageSource.FileSource(filePath);
        return self();
    }

    public T fromFile(File file) {
        source = new ImageSource.FileSource(file);
        return self();
    }

    public T fromAsset(AssetManager assets, String assetName) {
        source = new ImageSource.AssetSource(assets, assetName);
        return self();
    }

    public T fromAssetFileDescriptor(AssetFileDescriptor fd) {
        source = new ImageSource.AssetFileDescriptorSource(fd);
        return self();
    }

    public T fromInputStream(InputStream inputStream) {
        source = new ImageSource.InputStreamSource(inputStream);
        return self();
    }

    public T fromResource(Resources res, int resId) {
        source = new ImageSource.ResourceSource(res, resId);
        return self();
    }

    public T fromUri(ContentResolver resolver, Uri uri) {
        source = new ImageSource.UriSource(resolver, uri);
        return self();
    }

    public T fromFileDescriptor(FileDescriptor fd) {
        source = new ImageSource.FileDescriptorSource(fd);
        return self();
    }

    /**
     * Must return the builder instance itself, because every setter returns this result for
     * chaining.
     */
    public abstract T self();


    /**
     * Same as setAutoPlay.
     */
    public T autoPlay(boolean autoPlay) {
        return setAutoPlay(autoPlay);
    }

    /**
     * Sets frame thread pool executor for initialized {@link GifDrawable}
     * For executor with single thread use: <pre>{@code
     * setExecutor(new ScheduledThreadPoolExecutor(1));
     * }</pre>
     *
     * @param threadPoolSize thread pool core thread size
     * @return this builder for use in a chained invocation
     */
    public T threadPoolSize(int threadPoolSize) {
        // Creates a new executor on each call and replaces any executor given to setExecutor.
        // Whichever of the two is called last wins.
        this.executor = new ScheduledThreadPoolExecutor(threadPoolSize);
        return self();
    }

    @Nullable
    public GifDrawable getDecoder() {
        return decoder;
    }

    /**
     * Sets decoder for initialized {@link GifDrawable}
     *
     * @param decoder decoder to set
     * @return this builder for use in a chained invocation
     */
    public T setDecoder(@Nullable GifDrawable decoder) {
        this.decoder = decoder;
        return self();
    }

    @Nullable
    public ImageSource getSource() {
        return source;
    }

    public boolean isAutoPlay() {
        return autoPlayEnabled;
    }

    /**
     * Sets whether playback should start automatically after load.
     *
     * @param autoPlayEnabled <code>true</code> for immediate playback or <code>false</code> for manual start
     * @return this builder for use in a chained invocation
     */
    public T setAutoPlay(boolean autoPlayEnabled) {
        this.autoPlayEnabled = autoPlayEnabled;
        return self();
    }

    /**
     * Sets the sample size kept in the {@link GifOptions} of this builder.
     *
     * @param sampleSize sample size to set
     * @return this builder for use in a chained invocation
     */
    public T setSampleSize(@IntRange(from = 1L, to = 65535L) int sampleSize) {
        // Changes the builder's own GifOptions instance rather than replacing it.
        options.setInSampleSize(sampleSize);
        return self();
    }

    /**
     * Set {@link GifOptions} for this builder
     *
     * @param options the <code>GifOptions</code> object
     * @return this builder for use in a chained invocation
     */
    @Beta
    public T withOptions(@Nullable GifOptions options) {
        // The options field is never reassigned. The argument, which may be null, is applied to
        // the existing instance through setFrom.
        this.options.setFrom(options);
        return self();
    }

    /**
     * Returns the live instance, so changes made through it affect the next build.
     */
    public GifOptions getOptions() {
        return options;
    }

    /**
     * Sets frame thread pool executor for initialized {@link GifDrawable}
     * For executor with single thread use: <pre>{@code
     * setExecutor(new ScheduledThreadPoolExecutor(1));
     * }</pre>
     *
     * @param executor the <code>ScheduledThreadPoolExecutor</code> object
     * @return this builder for use in a chained invocation
     */
    public T setExecutor(@Nullable ScheduledThreadPoolExecutor executor) {
        this.executor = executor;
        return self();
    }

    @Nullable
    public ScheduledThreadPoolExecutor getExecutor() {
        return executor;
    }
}
