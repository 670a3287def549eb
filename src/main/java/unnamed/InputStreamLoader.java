package unnamed;

import java.io.InputStream;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;

/**
 * A {@link BaseUrlLoader} for {@link java.io.InputStream} data that wraps a {@link ModelLoader}
 * for {@link GlideUrl}s.
 */
@Deprecated
public class InputStreamLoader extends BaseUrlLoader<InputStream> {

    /**
     * Adds nothing to BaseUrlLoader.Factory.
     */
    @Deprecated
    public static class Factory2 extends BaseUrlLoader.Factory {

    }

    /**
     * Every load goes through concreteLoader.
     */
    public InputStreamLoader(ModelLoader<GlideUrl, InputStream> concreteLoader) {
        super(concreteLoader);
    }

}
