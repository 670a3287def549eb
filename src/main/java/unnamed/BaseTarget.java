/*
 * Abstract ImageTarget whose load and lifecycle callbacks do nothing, so subclasses override only
 * what they need. Its one piece of state is the Playable set through setRequest and read back by
 * getRequest.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

@Deprecated
public abstract class BaseTarget<Z> implements ImageTarget<Z> {
    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) { }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) { }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) { }

    @Override
    public void setRequest(@Nullable Playable request) {
        this.request = request;
    }

    @Nullable
    @Override
    public Playable getRequest() {
        return request;
    }

    @Override
    public void onStart() { }


    @Override
    public void onStop() { }



    @Override
    public void onDestroy() { }
    /**
     * Holds the value last passed to setRequest, and is null until that is first called.
     */
    private Playable request;
}
