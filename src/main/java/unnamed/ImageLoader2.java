package unnamed;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * The ad SDK's image loader: Universal Image Loader's loader, with the call forms the SDK's views use.
 * StorageHelper.initCache gives it its cache configuration; before that, the first use takes the
 * library's default configuration.
 */
public class ImageLoader2 extends ImageLoader {
    private static volatile ImageLoader2 instance;

    public static ImageLoader2 getInstance() {
        if (instance == null) {
            synchronized (ImageLoader2.class) {
                if (instance == null) instance = new ImageLoader2();
            }
        }
        if (!instance.isInited()) {
            instance.init(ImageLoaderConfiguration.createDefault(SdkFacade.getContext()));
        }
        return instance;
    }

    /** Shows the image at the url in the view. */
    public void load(String url, ImageView imageView, DisplayImageOptions options) {
        displayImage(url, imageView, options);
    }

    public void loadImage(String url, ImageView imageView, DisplayImageOptions options) {
        displayImage(url, imageView, options);
    }

    /** Loads the image at the url and hands it to the listener. */
    public void displayImage(String url, DisplayImageOptions options, ImageLoadingListener listener) {
        loadImage(url, options, listener);
    }
}
