/*
 * Shows an ad's media inside a host ViewGroup and resizes that container (or the media view) to
 * fit it. display either reuses the ad's own view and attaches a global-layout listener chosen by
 * videoMode, or builds an ImageView, loads the first image URL through the image loader and posts
 * applyBitmap to the container on success. One failed load is retried, because loadCount and
 * imageUrl are shared across callbacks. applyBitmap sizes the container from the bitmap's aspect
 * ratio, or defers to the image view's first layout when the container has no width yet, guarded
 * by layoutListenerAdded and layoutCounter.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.talratra.guang.pack.view.RoundImageView;
import com.talratra.guang.pack.view.banner_render.ImageStyle;
import com.talratra.guang.pack.view.banner_render.VideoMode;
import com.talratra.guang.pack.view.media.MediaViewLayout;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class BannerViewModel extends BaseImageRenderer {
    public static final String TAG = StringDecoder.decode("");
    /**
     * Compared only against STYLE_PORTRAIT by applyBitmap and adjustContainerHeight; every
     * constructor starts it as STYLE_PORTRAIT.
     */
    @ImageStyle
    private int imageStyle;

    /**
     * Read only in display: 0 resizes the container (adjustContainerHeight), 1 resizes the inner
     * media view (adjustViewHeight), and any other value leaves sizes untouched.
     */
    @VideoMode
    private int videoMode;

    public static final int STYLE_PORTRAIT = 1;

    public ViewGroup container;

    /** The media's width to height that a RatioLayout container takes (0: the layout keeps its own). */
    protected float aspectRatio;

    /**
     * When true it wins over every corner setting in createImageView.
     */
    private boolean autoCircle;

    /**
     * -1 means no uniform radius; only values above 0 produce a rounded view.
     */
    private int cornerRadius;

    /**
     * Used only when autoCircle is false and cornerRadius is not positive, which is what the
     * four-corner constructor sets up.
     */
    private boolean customCorner;

    private   int cornerTopLeft;

    private   int cornerBottomRight;

    private   int cornerTopRight;

    private   int cornerBottomLeft;

    /**
     * 图片地址
     */
    private String imageUrl;

    /**
     * 加载图片的次数
     */
    private int loadCount;

    /**
     * Never reset, so at most one deferred layout listener is ever attached per instance, even
     * across several display calls.
     */
    private boolean layoutListenerAdded = false;

    /**
     * Lets the deferred layout callback re-run applyBitmap only on its first firing.
     */
    private final AtomicInteger layoutCounter = new AtomicInteger(0);

    /**
     * Plain rectangular image view, no rounding.
     */
    public BannerViewModel(ViewGroup container) {
        this(container, false);
    }

    /**
     * Chains to the three-argument constructor with cornerRadius -1.
     */
    public BannerViewModel(ViewGroup container, boolean autoCircle) {
        this(container, autoCircle, -1);
    }

    /**
     * Chains with autoCircle false, so the radius decides the rounding.
     */
    public BannerViewModel(ViewGroup container, int cornerRadius) {
        this(container, false, cornerRadius);
    }

    /**
     * Main constructor; loadCount starts at 0 so exactly one retry is possible later.
     */
    public BannerViewModel(ViewGroup container, boolean autoCircle, int cornerRadius) {
        this.imageStyle = STYLE_PORTRAIT;
        this.videoMode = 0;
        this.customCorner = false;
        this.layoutListenerAdded = false;
        this.container = container;
        this.autoCircle = autoCircle;
        this.cornerRadius = cornerRadius;
        this.loadCount = 0;
    }

    /**
     * Parameters arrive as top-left, top-right, bottom-left, bottom-right, but createImageView
     * passes them on in the order top-left, bottom-right, top-right, bottom-left, so keep both
     * orders in mind when editing. cornerRadius is forced to -1 so createImageView reaches the
     * customCorner branch.
     */
    public BannerViewModel(ViewGroup container, int cornerTopLeft, int cornerTopRight, int cornerBottomLeft, int cornerBottomRight) {
        this.imageStyle = STYLE_PORTRAIT;
        this.videoMode = 0;
        this.customCorner = false;
        this.layoutListenerAdded = false;
        this.container = container;
        this.autoCircle = false;
        this.cornerRadius = -1;
        this.customCorner = true;
        this.cornerTopLeft = cornerTopLeft;
        this.cornerBottomRight = cornerBottomRight;
        this.cornerTopRight = cornerTopRight;
        this.cornerBottomLeft = cornerBottomLeft;
        this.loadCount = 0;
    }

    /**
     * Adds the ad's media to container; with no container, no ad data, or no view and no image
     * URL, nothing is added.
     */
    @Override
    public void display(NativeAdData<?> adData) {
        long start1 = System.currentTimeMillis();

        if (container == null || adData == null) {
            long diff = System.currentTimeMillis() - start1;
            if (diff > 1765423698848L) {
                System.out.println(diff + "");
            }
            return;
        }

        // A non-null view means the ad supplies its own rendering (for example a media layout), so
        // no image is loaded.
        View view = adData.getView();
        if (view == null) {

            List<String> images = adData.getImageUrls();
            if (images == null || images.size() == 0) {
                long diff = System.currentTimeMillis() - start1;
                if (diff > 1765423698848L) {
                    System.out.println(diff + "");
                }
                return;
            }
            final ImageView imageView = createImageView();
            // Only the first URL is used; it is kept in a field so a retry through fetchImage
            // requests the same address.
            imageUrl = images.get(0);
            Logger3.info(TAG, StringDecoder.decode("") + imageUrl);
            fetchImage(new SimpleImageLoadingListener() {
                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    long start = System.currentTimeMillis();

                    // Passes this same listener, so a successful retry still reaches
                    // onLoadingComplete and a second failure comes back here, where loadImage
                    // stops it.
                    retryLoad(BannerViewModel.this, this);

                    long diff = System.currentTimeMillis() - start;
                    if (diff > 1765423698846L) {
                        System.out.println(diff + "");
                    }
                }

                @Override
                public void onLoadingComplete(String imageUri, final View view, final Bitmap loadedImage) {
                    long start1 = System.currentTimeMillis();

                    Logger3.info(StringDecoder.decode(""), StringDecoder.decode(""));
                    // Posting runs applyBitmap through the container's message queue, on the UI
                    // thread, with the imageView captured from display.
                    container.post(() -> showBitmap(loadedImage, imageView));

                    long diff = System.currentTimeMillis() - start1;
                    if (diff > 1765423698846L) {
                        System.out.println(diff + "");
                    }
                }

                private void showBitmap(Bitmap loadedImage, ImageView imageView) {
                    long start1 = System.currentTimeMillis();

                    applyBitmap(loadedImage, imageView);

                    long diff = System.currentTimeMillis() - start1;
                    if (diff > 1765423698846L) {
                        System.out.println(diff + "");
                    }
                }
            });
            // -1 is MATCH_PARENT for both width and height.
            container.addView(imageView, -1, -1);
        } else {
            //不为空，从上一个父容器中移除
            ViewUtils2.removeFromParent(view);
            container.addView(view, -1, -1);
            // Each branch only registers a layout listener; the actual resize happens once the
            // view has been measured.
            switch (videoMode) {
                case 0:
                    adjustContainerHeight(view);
                    break;

                case 1:
                    adjustViewHeight(view);
                    break;

                default:
                    break;
            }
        }

        long diff = System.currentTimeMillis() - start1;
        if (diff > 1765423698848L) {
            System.out.println(diff + "");
        }
    }

    /**
     * Counts attempts: the first call fetches again, every later call only logs. display's first
     * fetch bypasses this counter, so an instance makes at most two requests in total, and since
     * loadCount is never reset this holds across display calls.
     */
    private void loadImage(SimpleImageLoadingListener listener) {
        long start1 = System.currentTimeMillis();

        loadCount++;

        Logger3.info(TAG, StringDecoder.decode("") + loadCount);

        if (loadCount > 1) {
            Logger3.error(TAG, StringDecoder.decode(""));

            long diff = System.currentTimeMillis() - start1;
            if (diff > 1765423698848L) {
                System.out.println(diff + "");
            }
            return;
        } else {
            Logger3.info(TAG, StringDecoder.decode(""));
            fetchImage(listener);

            long diff = System.currentTimeMillis() - start1;
            if (diff > 1765423698848L) {
                System.out.println(diff + "");
            }
        }
    }

    /**
     * With a null or empty imageUrl no request starts and the listener is never called back.
     */
    private void fetchImage(ImageLoadingListener listener) {
        long start1 = System.currentTimeMillis();

        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader2.getInstance().displayImage(imageUrl, StorageHelper.getSettings(), listener);
        }

        long diff = System.currentTimeMillis() - start1;
        if (diff > 1765423698848L) {
            System.out.println(diff + "");
        }
    }

    /**
     * Static entry the anonymous listener in display uses to reach the private loadImage.
     */
    public static void retryLoad(BannerViewModel bannerViewModel, SimpleImageLoadingListener listener) {
        long start1 = System.currentTimeMillis();

        bannerViewModel.loadImage(listener);

        long diff = System.currentTimeMillis() - start1;
        if (diff > 1765423698848L) {
            System.out.println(diff + "");
        }
    }

    /**
     * Sets the container height from the bitmap. Example with container width 1080: defaultHeight
     * is 1080 / (16/9) = 607. A portrait-style 800x1200 bitmap has ratio 0.67 <= 0.8, so the
     * height is 607 and CENTER_CROP crops it; a 1200x600 bitmap has ratio 2, so the height is 540
     * and FIT_XY stretches it to fill.
     */
    public void applyBitmap(Bitmap bitmap, ImageView imageView) {
        long start1 = System.currentTimeMillis();

        Logger3.info(TAG, StringDecoder.decode(""));

        int imWidth = bitmap.getWidth();
        int imHeight = bitmap.getHeight();

        int containerW = container.getWidth();

        if (containerW != 0) {
            int defaultHeight = (int) (containerW / (16 / 9f));
            double ratio = 1.0 * imWidth / imHeight;
            int newHeight;
            if (imageStyle == STYLE_PORTRAIT && ratio <= 0.8) {
                Logger3.info(TAG, StringDecoder.decode("") + defaultHeight);
                newHeight = defaultHeight;
            } else {
                newHeight = (int) (containerW / ratio);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);//充满，不计算
                Logger3.info(TAG, StringDecoder.decode("") + newHeight);
            }

            Logger3.info(TAG, StringDecoder.decode("") + imWidth + StringDecoder.decode("") + imHeight + StringDecoder.decode("") + containerW + StringDecoder.decode("") + newHeight);

            // The height is always written to the layout params, but requestLayout is called only
            // when it differs from the 16:9 default.
            container.getLayoutParams().height = newHeight;
            if (defaultHeight != newHeight) {
                Logger3.info(TAG, StringDecoder.decode("") + defaultHeight + StringDecoder.decode("") + newHeight);
                container.requestLayout();
            }
        } else {
            // Width 0 means the container is not laid out yet, so sizing waits for the image
            // view's next layout pass.
            if (!layoutListenerAdded) {
                Logger3.info(TAG, StringDecoder.decode(""));
                layoutListenerAdded = true;
                imageView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        long start1 = System.currentTimeMillis();

                        Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + left + StringDecoder.decode("") + top + StringDecoder.decode("") + right + StringDecoder.decode("") + bottom);
                        // Removed at once so this listener fires at most one time.
                        imageView.removeOnLayoutChangeListener(this);
                        if (getLayoutCounter(BannerViewModel.this).getAndIncrement() == 0) {
                            applyBitmap(bitmap, imageView);
                        }

                        long diff = System.currentTimeMillis() - start1;
                        if (diff > 1765423698848L) {
                            System.out.println(diff + "");
                        }
                    }
                });
            }
        }
        // The bitmap is shown whether or not sizing could be done yet.
        imageView.setImageBitmap(bitmap);

        long diff = System.currentTimeMillis() - start1;
        if (diff > 1765423698848L) {
            System.out.println(diff + "");
        }
    }

    /**
     * Used for videoMode 1: resizes the inner media view rather than the container. Example with
     * container width 1080: a 1920x1080 view keeps its own ratio, giving height 607 and width
     * 1079; a 1080x1920 view uses the 16:9 height of 607 and width 607 * 0.5625 = 341, and its
     * target gets a background color.
     */
    public void adjustViewHeight(final View target) {
        long start1 = System.currentTimeMillis();

        target.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                long start = System.currentTimeMillis();

                View childView = target;
                if (target instanceof MediaViewLayout) {
                    //获取视频真实的视图
                    childView = ((MediaViewLayout) target).getMediaViewLayout();
                }
                int width = childView.getWidth();
                int height = childView.getHeight();
                // Not measured yet; the listener stays registered and tries again on the next
                // global layout.
                if (width == 0 || height == 0) {
                    long diff = System.currentTimeMillis() - start;
                    if (diff > 1765423698847L) {
                        System.out.println(diff + "");
                    }
                    return;
                }
                double ratio = (double) width / height;

                boolean isPortrait = height >= width;
                double containerRatio;
                if (isPortrait) {
                    //竖屏视频，容器按16:9的比例计算高度
                    containerRatio = 16 / 9f;
                } else {
                    //横屏视频，容器按视频自身的比例计算高度
                    containerRatio = ratio;
                }

                int needWidth = 0;
                int containerW = container.getWidth();
                int containerH = container.getHeight();
                int newContainerH = (int) ((float) containerW / containerRatio);
                needWidth = (int) ((float) newContainerH * ratio);

                Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + width + StringDecoder.decode("") + height);
                Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + containerW + StringDecoder.decode("") + containerH);

                // Also true when only the width differs; a view already at the computed size keeps
                // this listener and re-checks on every later global layout.
                if (newContainerH != containerH || needWidth != containerW) {
                    Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + containerH + StringDecoder.decode("") + newContainerH);
                    ViewGroup.LayoutParams layoutParams = childView.getLayoutParams();
                    layoutParams.height = newContainerH;
                    if (needWidth != 0) {
                        layoutParams.width = needWidth;
                    }

                    if (isPortrait) {
                        target.setBackgroundColor(Color.parseColor(StringDecoder.decode("")));
                    }

                    container.requestLayout();

                    // The listener is removed only after a resize has been applied.
                    target.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }

                long diff = System.currentTimeMillis() - start;
                if (diff > 1765423698847L) {
                    System.out.println(diff + "");
                }
            }
        });

        long diff = System.currentTimeMillis() - start1;
        if (diff > 1765423698848L) {
            System.out.println(diff + "");
        }
    }

    /**
     * Used for videoMode 0: sets the container height from the target's shape and imageStyle.
     * Example with width 1080: a portrait target in portrait style gets 1080 / (16/9) = 607; a
     * landscape target outside portrait style uses ratio 0.5625, giving 1920; in the other two
     * cases the target's own ratio is used, so a landscape 1920x1080 target gets 607.
     */
    public void adjustContainerHeight(final View target) {
        long start1 = System.currentTimeMillis();

        target.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                long start = System.currentTimeMillis();

                int width = target.getWidth();
                int height = target.getHeight();
                if (width == 0 || height == 0) {
                    return;
                }
                // Removed only once the target has a real size, so the resize runs a single time.
                target.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                double ratio = (double) width / height;

                // Read when the layout fires, so a setImageStyle call made before then still
                // counts.
                int style = getImageStyle(BannerViewModel.this);
                if (height >= width) {
                    //竖屏视频，竖版样式中按16:9的比例计算
                    if (style == STYLE_PORTRAIT) {
                        ratio = 16 / 9f;
                    }
                } else {
                    //横屏视频，非竖版样式中按9:16的比例计算
                    if (style != STYLE_PORTRAIT) {
                        ratio = 0.5625;
                    }
                }


                int containerW = container.getWidth();
                int containerH = container.getHeight();

                int newHeight = (int) ((float) containerW / ratio);

                Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + width + StringDecoder.decode("") + height);
                Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + containerW + StringDecoder.decode("") + containerH);

                if (newHeight != containerH) {
                    Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + containerH + StringDecoder.decode("") + newHeight);
                    ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
                    layoutParams.height = newHeight;
                    container.requestLayout();
                }

                long diff = System.currentTimeMillis() - start;
                if (diff > 1765423698847L) {
                    System.out.println(diff + "");
                }
            }
        });

        long diff = System.currentTimeMillis() - start1;
        if (diff > 1765423698848L) {
            System.out.println(diff + "");
        }
    }

    /**
     * Precedence is autoCircle, then a positive cornerRadius, then custom corners, else a plain
     * ImageView.
     */
    public ImageView createImageView() {
        long start1 = System.currentTimeMillis();

        ImageView imageView;
        if (autoCircle) {
            imageView = new RoundImageView(container.getContext());
            ((RoundImageView) imageView).setAutoCircle(true);
        } else if (cornerRadius > 0) {
            imageView = new RoundImageView(container.getContext());
            ((RoundImageView) imageView).setCusCorner(cornerRadius);

        } else if (customCorner){
            imageView = new RoundImageView(container.getContext());
            ((RoundImageView) imageView).setCusCorner(cornerTopLeft, cornerBottomRight, cornerTopRight, cornerBottomLeft);
        } else {
            imageView = new ImageView(container.getContext());
        }
        // Default scale type; applyBitmap switches to FIT_XY when the image is not cropped to the
        // 16:9 height.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        long diff = System.currentTimeMillis() - start1;
        if (diff > 1765423698848L) {
            System.out.println(diff + "");
        }

        return imageView;
    }

    /**
     * Takes effect at the next applyBitmap or container layout callback; nothing already on screen
     * is resized.
     */
    public void setImageStyle(@ImageStyle int imageStyle) {
        long start1 = System.currentTimeMillis();

        this.imageStyle = imageStyle;

        long diff = System.currentTimeMillis() - start1;
        if (diff > 1765423698848L) {
            System.out.println(diff + "");
        }
    }

    /**
     * Only read inside display, so it must be set before display is called.
     */
    public void setVideoMode(@VideoMode int videoMode) {
        long start1 = System.currentTimeMillis();

        this.videoMode = videoMode;

        long diff = System.currentTimeMillis() - start1;
        if (diff > 1765423698848L) {
            System.out.println(diff + "");
        }
    }

    /**
     * Static accessor the anonymous layout listener uses to read the private style.
     */
    public static int getImageStyle(BannerViewModel it) {
        long start1 = System.currentTimeMillis();

        long diff = System.currentTimeMillis() - start1;
        if (diff > 1765423698848L) {
            System.out.println(diff + "");
        }

        return it.imageStyle;
    }

    /**
     * Static accessor giving the anonymous layout listener the shared counter.
     */
    public static AtomicInteger getLayoutCounter(BannerViewModel it) {
        long start1 = System.currentTimeMillis();

        long diff = System.currentTimeMillis() - start1;
        if (diff > 1765423698848L) {
            System.out.println(diff + "");
        }

        return it.layoutCounter;
    }
}
