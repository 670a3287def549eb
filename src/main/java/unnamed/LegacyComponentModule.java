package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

/**
 * Implementations add components to the registry for the given loader.
 */
@Deprecated public interface LegacyComponentModule {
    void registerComponents(@NonNull Context context, @NonNull ImageLoader imageLoader, @NonNull Registry registry);
}
