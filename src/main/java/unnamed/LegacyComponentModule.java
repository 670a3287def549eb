/*
 * Declares one deprecated callback that receives an Android context, the Glide instance and its
 * component Registry, all marked non-null.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;
import com.bumptech.glide.Glide;

@Deprecated public interface LegacyComponentModule {
    void registerComponents(@NonNull Context context, @NonNull Glide imageLoader, @NonNull Registry registry);
}
