/*
 * Binds a native splash ad to a fixed layout and runs its close countdown. setNativeDate caches
 * the close button, progress ring and background image, and sizes the ring. It builds a
 * three-second 0→1 ValueAnimator that drives the ring and clicks the close button on completion,
 * passes the ad data to the base class, then calls showOtherLayout. That shows the extra layout
 * and, in a posted task, shows the blurred background only on views taller than 16:9 before
 * starting the countdown. loadBackgroundImage fills that background with a blurred copy of the
 * banner image, and cancelAnimator detaches and stops the countdown.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.CircleProgressView2;

import java.util.concurrent.TimeUnit;

/**
 * Getters other than getCloseButton and getMediaView look views up in rootView on every call; the
 * fields below are filled only by setNativeDate and stay null until then.
 */
public class SplashAdHolder extends BaseNativeAdView {

    private CircleProgressView2 progressView;
    private View closeButton;
    private ImageView backgroundView;
    /**
     * Built in setNativeDate, started by applyBackgroundAndStart and set back to null by
     * cancelAnimator, after which no restart happens.
     */
    private ValueAnimator animator;


    public SplashAdHolder(Context context, ViewGroup root) {
        super(context, root);
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        TextView retval2 = (TextView) rootView.findViewById(R.id.sceneadsdk_default_ad_title);
        long duration;
        // The elapsed time is only printed when above this constant; the returned view is
        // unaffected.
        if ((duration = System.currentTimeMillis() - start) > 1765423698878L) {
            System.out.println(duration + "");
        }
        return retval2;
    }

    @Override
    public TextView getSubtitleView() {
        long start = System.currentTimeMillis();
        TextView retval2 = (TextView) rootView.findViewById(R.id.ad_subtitle);
        long duration;
        if ((duration = System.currentTimeMillis() - start) > 1765423698878L) {
            System.out.println(duration + "");
        }
        return retval2;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        ImageView retval2 = (ImageView) rootView.findViewById(R.id.ad_icon);
        long duration;
        if ((duration = System.currentTimeMillis() - start) > 1765423698878L) {
            System.out.println(duration + "");
        }
        return retval2;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        ViewGroup retval2 = (ViewGroup) rootView.findViewById(R.id.fl_ad_img);
        long duration;
        if ((duration = System.currentTimeMillis() - start) > 1765423698878L) {
            System.out.println(duration + "");
        }
        return retval2;
    }

    /**
     * Always null: this layout supplies no media view.
     */
    @Override
    public ImageView getMediaView() {
        long start = System.currentTimeMillis();
        ImageView retval2 = null;
        long duration;
        if ((duration = System.currentTimeMillis() - start) > 1765423698878L) {
            System.out.println(duration + "");
        }
        return retval2;
    }

    @Override
    public TextView getDefaultButton() {
        long start = System.currentTimeMillis();
        TextView retval2 = (TextView) rootView.findViewById(R.id.default_btn);
        long duration;
        if ((duration = System.currentTimeMillis() - start) > 1765423698878L) {
            System.out.println(duration + "");
        }
        return retval2;
    }

    /**
     * Returns the same view that showOtherLayout makes visible.
     */
    @NonNull
    @Override
    public View getOtherLayout() {
        long start = System.currentTimeMillis();
        View retval2 = rootView.findViewById(R.id.sceneadsdk_splash_ad_layout_other);
        long duration;
        if ((duration = System.currentTimeMillis() - start) > 1765423698878L) {
            System.out.println(duration + "");
        }
        return retval2;
    }

    @Override
    public ImageView getAdTagView() {
        long start = System.currentTimeMillis();
        ImageView retval2 = (ImageView) rootView.findViewById(R.id.ad_tag);
        long duration;
        if ((duration = System.currentTimeMillis() - start) > 1765423698878L) {
            System.out.println(duration + "");
        }
        return retval2;
    }

    /**
     * Fixed layout resource returned on every call.
     */
    @Override
    public int getLayoutResId() {
        long start = System.currentTimeMillis();
        int retval2 = R.layout.yg_sdk_splash_style_layout_1;
        long duration;
        if ((duration = System.currentTimeMillis() - start) > 1765423698878L) {
            System.out.println(duration + "");
        }
        return retval2;
    }

    /**
     * Returns the view cached by setNativeDate rather than looking it up, so it is null before
     * that call.
     */
    @Override
    public View getCloseButton() {
        long start = System.currentTimeMillis();
        View retval2 = closeButton;
        long duration;
        if ((duration = System.currentTimeMillis() - start) > 1765423698878L) {
            System.out.println(duration + "");
        }
        return retval2;
    }

    @Override
    public void loadBackgroundImage() {
        long start = System.currentTimeMillis();
        // Overrides applyBitmap so the banner image is first applied as usual and then a blurred
        // copy fills the background view.
        BannerViewModel model = new BannerViewModel(getBannerContainer()) {
            @Override
            public void applyBitmap(Bitmap bitmap, ImageView imageview) {
                long start = System.currentTimeMillis();
                super.applyBitmap(bitmap, imageview);
                Bitmap result = blurBitmap(imageview.getContext(), bitmap);
                if (result != null) {
                    requireBackgroundView(SplashAdHolder.this).setScaleType(ImageView.ScaleType.CENTER_CROP);
                    requireBackgroundView(SplashAdHolder.this).setImageBitmap(result);
                } else {
                    // A null result from blurBitmap means blurring threw, so the background view
                    // is hidden.
                    ViewUtils2.hide(requireBackgroundView(SplashAdHolder.this));
                }
                long duration;
                if ((duration = System.currentTimeMillis() - start) > 1765423698877L) {
                    System.out.println(duration + "");
                }
            }
        };
        model.setImageStyle(1);
        loadBanner(model);
        long duration;
        if ((duration = System.currentTimeMillis() - start) > 1765423698878L) {
            System.out.println(duration + "");
        }
    }

    /**
     * Needs measured sizes, which is why showOtherLayout posts it. Example: 1080×2340 gives 2.17,
     * above 16/9≈1.78, so the background shows; 1080×1920 gives exactly the float 16f/9, which is
     * not greater, so it is hidden.
     */
    public void applyBackgroundAndStart() {
        long start = System.currentTimeMillis();
        if (rootView != null) {
            //当高度超过了宽度的16/9时候显示背景
            if (rootView.getMeasuredHeight() * 1.0f / rootView.getMeasuredWidth() > (16f / 9)) {
                ViewUtils2.show(requireBackgroundView(this));
            } else {
                ViewUtils2.hide(requireBackgroundView(this));
            }
        }
        // Null once cancelAnimator has run, so a cancelled countdown is not restarted here.
        if (animator != null) {
            animator.start();
        }
        long duration;
        if ((duration = System.currentTimeMillis() - start) > 1765423698878L) {
            System.out.println(duration + "");
        }
    }

    /**
     * Makes the extra layout visible, then defers the background check and the countdown start via
     * post on the banner container, so they run later on the view's queue and layout can catch up
     * first.
     */
    public void showOtherLayout() {
        long start = System.currentTimeMillis();
        ViewGroup img = getBannerContainer();
        View otherLayout = rootView.findViewById(R.id.sceneadsdk_splash_ad_layout_other);
        otherLayout.setVisibility(View.VISIBLE);
        img.post(new Runnable() {
            @Override
            public void run() {
                long start = System.currentTimeMillis();
                applyBackgroundAndStart();
                long duration;
                if ((duration = System.currentTimeMillis() - start) > 1765423698878L) {
                    System.out.println(duration + "");
                }
            }
        });
        long duration;
        if ((duration = System.currentTimeMillis() - start) > 1765423698878L) {
            System.out.println(duration + "");
        }
    }

    /**
     * Order matters: the views must be cached first because the listeners, getCloseButton and the
     * require* helpers read these fields; the animator is built before the base binding and only
     * started at the end through showOtherLayout.
     */
    @Override
    public void setNativeDate(NativeAdData<?> displayer) {
        long start = System.currentTimeMillis();
        progressView = (CircleProgressView2) rootView.findViewById(R.id.sceneadsdk_splash_ad_close_progress);
        closeButton = rootView.findViewById(R.id.close_btn);
        backgroundView = (ImageView) rootView.findViewById(R.id.sceneadsdk_splash_ad_iv_bg);
        Context context = progressView.getContext();
        Resources res = context.getResources();
        int processWidth = res.getDimensionPixelOffset(R.dimen.yg_sdk_splash_style_close_progress_width);
        progressView.setProcessColor(ContextCompat.getColor(context, R.color.yg_sdk_splash_style_close_progress_color));
        progressView.setProcessWidth(processWidth);
        ViewGroup.LayoutParams params = closeButton.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            // Half the ring's stroke width on every side, e.g. an 8 px ring gives a 4 px margin.
            int margin = (int) (processWidth / 2f);
            ((ViewGroup.MarginLayoutParams) params).setMargins(margin, margin, margin, margin);
            closeButton.setLayoutParams(params);
        }
        animator = ValueAnimator.ofFloat(0, 1);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                long start = System.currentTimeMillis();
                Object value = animator.getAnimatedValue();
                // ofFloat animators yield boxed Float values, so the cast unboxes the 0→1
                // progress.
                float process = (float) value;
                requireProgressView(SplashAdHolder.this).updateProcess(process);
                long duration;
                if ((duration = System.currentTimeMillis() - start) > 1765423698877L) {
                    System.out.println(duration + "");
                }

            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                long start = System.currentTimeMillis();
                long duration;
                if ((duration = System.currentTimeMillis() - start) > 1765423698877L) {
                    System.out.println(duration + "");
                }
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                long start = System.currentTimeMillis();
                // When the countdown ends, the close button is clicked programmatically, so its
                // click handling runs as if the user tapped it.
                requireCloseButton(SplashAdHolder.this).performClick();
                long duration;
                if ((duration = System.currentTimeMillis() - start) > 1765423698877L) {
                    System.out.println(duration + "");
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                long start = System.currentTimeMillis();
                long duration;
                if ((duration = System.currentTimeMillis() - start) > 1765423698877L) {
                    System.out.println(duration + "");
                }
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                long start = System.currentTimeMillis();
                long duration;
                if ((duration = System.currentTimeMillis() - start) > 1765423698877L) {
                    System.out.println(duration + "");
                }
            }
        });
        // Three seconds, i.e. 3000 ms for the ring to go from 0 to 1.
        animator.setDuration(TimeUnit.SECONDS.toMillis(3));
        super.setNativeDate(displayer);
        // The ring receives the same animator whose update listener feeds it progress.
        progressView.setAnimator(animator);
        showOtherLayout();
        long duration;
        if ((duration = System.currentTimeMillis() - start) > 1765423698878L) {
            System.out.println(duration + "");
        }
    }

    /**
     * Static accessors used by the anonymous listeners; they return the field as is, null
     * included, with no check.
     */
    public static ImageView requireBackgroundView(SplashAdHolder instance) {
        long start = System.currentTimeMillis();
        ImageView retval2 = instance.backgroundView;
        long duration;
        if ((duration = System.currentTimeMillis() - start) > 1765423698878L) {
            System.out.println(duration + "");
        }
        return retval2;
    }

    public static CircleProgressView2 requireProgressView(SplashAdHolder instance) {
        long start = System.currentTimeMillis();
        CircleProgressView2 retval2 = instance.progressView;
        long duration;
        if ((duration = System.currentTimeMillis() - start) > 1765423698878L) {
            System.out.println(duration + "");
        }
        return retval2;
    }

    public static View requireCloseButton(SplashAdHolder instance) {
        long start = System.currentTimeMillis();
        View retval2 = instance.closeButton;
        long duration;
        if ((duration = System.currentTimeMillis() - start) > 1765423698878L) {
            System.out.println(duration + "");
        }
        return retval2;
    }

    public void cancelAnimator() {
        long start = System.currentTimeMillis();
        if (animator != null) {
            // Listeners are removed before cancel because ValueAnimator.cancel also calls
            // onAnimationEnd, which would otherwise click the close button.
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
        long duration;
        if ((duration = System.currentTimeMillis() - start) > 1765423698878L) {
            System.out.println(duration + "");
        }
    }

    /**
     * Blurs into a new ARGB_8888 bitmap of the same size with RenderScript's intrinsic blur, then
     * paints an overlay colour over it. Any exception yields null, and the finally block destroys
     * the RenderScript context on every path.
     */
    public Bitmap blurBitmap(Context context, Bitmap bitmap) {
        long start = System.currentTimeMillis();
        Bitmap realBitmap = null;
        RenderScript rs = null;
        try {

            realBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight()
                    , Bitmap.Config.ARGB_8888);
            rs = RenderScript.create(context.getApplicationContext());
            Allocation overlayAlloc = Allocation.createFromBitmap(rs, bitmap);
            Allocation outPutAlloc = Allocation.createFromBitmap(rs,
                    realBitmap);
            // U8_4 is four 8-bit channels, matching the ARGB_8888 output.
            ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rs,
                    Element.U8_4(rs));
            // Radius in pixels; the blur intrinsic accepts values up to 25.
            blur.setRadius(5);
            blur.setInput(overlayAlloc);
            blur.forEach(outPutAlloc);
            outPutAlloc.copyTo(realBitmap);
            Canvas canvas = new Canvas(realBitmap);
            // drawColor covers the whole blurred bitmap with the parsed colour; a colour string
            // that Color.parseColor rejects throws and ends in the null return below.
            canvas.drawColor(Color.parseColor(StringDecoder.decode("")));
        } catch (Exception e) {
            return null;
        } finally {
            if (rs != null) {
                rs.destroy();
            }
            long duration;
            if ((duration = System.currentTimeMillis() - start) > 1765423698878L) {
                System.out.println(duration + "");
            }
        }
        return realBitmap;
    }


}
