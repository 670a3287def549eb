package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import java.io.File;
import java.net.URL;

/**
 * Defines the kinds of sources a request of type {@code T} can be loaded from.
 */
public interface RequestLoader<T> {
    /**
     * Loads the given bytes.
     *
     * @param imageAsBytes An image as a series of bytes.
     */
    @CheckResult
    @NonNull
    T loadBytes(@Nullable byte[] imageAsBytes);

    /**
     * Loads the given {@link Bitmap}.
     *
     * @param bitmap A {@link Bitmap}.
     */
    @CheckResult
    @NonNull
    T loadBitmap(@Nullable Bitmap bitmap);

    /**
     * Loads the given {@link android.graphics.drawable.Drawable}.
     *
     * @param drawable A {@link android.graphics.drawable.Drawable} to load.
     */
    @CheckResult
    @NonNull
    T loadDrawable(@Nullable Drawable drawable);

    /**
     * Loads a drawable or raw resource id.
     *
     * @param id A drawable or raw resource id.
     */
    @CheckResult
    @NonNull
    T loadResource(@DrawableRes @RawRes @Nullable Integer id);

    /**
     * Loads the given arbitrary {@link Object}.
     *
     * @param o The model to load.
     */
    @CheckResult
    @NonNull
    T loadObject(@Nullable Object o);

    /**
     * Loads the given {@link Uri}.
     *
     * @param uri A Uri representing a resource.
     */
    @CheckResult
    @NonNull
    T loadUri(@Nullable Uri uri);

    /**
     * Loads the given {@link String}.
     *
     * @param string A String representing a resource.
     */
    @CheckResult
    @NonNull
    T load(@Nullable String string);

    /**
     * Loads the given {@link File}.
     *
     * @param file A file.
     */
    @CheckResult
    @NonNull
    T loadFile(@Nullable File file);

    /**
     * Loads the given {@link java.net.URL}.
     *
     * @param url A url.
     */
    @Deprecated
    @CheckResult
    T loadUrl(@Nullable URL url);

}
