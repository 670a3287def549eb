package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

/** What an image load reports its progress to, and that holds the load's request. */
public interface ImageTarget<R> {
    void onLoadStarted(@Nullable Drawable placeholder);

    void onLoadFailed(@Nullable Drawable errorDrawable);

    void onLoadCleared(@Nullable Drawable placeholder);

    void setRequest(@Nullable Playable request);

    @Nullable
    Playable getRequest();

    void onStart();

    void onStop();

    void onDestroy();
}
