package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talratra.guang.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 广告View层
 */
public abstract class BaseNativeAdView implements AdView {

    private String title;
    private String fallbackTitle;
    private Context appContext;
    public ViewGroup rootContainer;
    public boolean visibleFlag;
    public boolean clickable;
    public boolean interactive;
    private boolean shakeEnabled;
    private int adType;
    public AdActionListener listener;


    public final static boolean debugEnabled = false;

    public final static boolean productionEnabled = true;


    public BaseNativeAdView(Context context, ViewGroup parent) {
        appContext = context.getApplicationContext();
        rootContainer = (ViewGroup) LayoutInflater.from(context).inflate(getLayoutResId(), parent, false);
        initImageHolder();
    }

    private String resolveTitle(NativeAdData<?> data) {
        long startTime = System.currentTimeMillis();
        String text = data.getTitle();
        if (TextUtils.isEmpty(text)) {
            text = resolveDefaultText();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698853L) {
            System.out.println(elapsed + "");
        }
        return text;
    }

    private void addShakeLayer() {
        long startTime = System.currentTimeMillis();
        Logger3.debug(null, StringDecoder.decode(""));
        ViewGroup container = getBannerContainer();
        container.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        long layoutStart = System.currentTimeMillis();
                        container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        ViewGroup parent = (ViewGroup) container.getParent();
                        View child = LayoutInflater.from(container.getContext()).inflate(
                                R.layout.yg_sdk_layout_shake_layer,
                                parent, false);
                        parent.addView(child, new ViewGroup.LayoutParams(
                                container.getMeasuredWidth(),
                                container.getMeasuredHeight()));
                        child.setX(container.getX());
                        child.setY(container.getY());
                        long layoutElapsed = System.currentTimeMillis() - layoutStart;
                        if (layoutElapsed > 1765423698852L) {
                            System.out.println(layoutElapsed + "");
                        }
                    }
                });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698853L) {
            System.out.println(elapsed + "");
        }
    }

    private String resolveDescription(NativeAdData<?> data) {
        long startTime = System.currentTimeMillis();
        String text = data.getDescription();
        if (TextUtils.isEmpty(text)) {
            text = resolveDefaultText();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698853L) {
            System.out.println(elapsed + "");
        }
        return text;
    }

    private String resolveDefaultText() {
        long startTime = System.currentTimeMillis();

        String result = TextUtils.isEmpty(title) ? fallbackTitle : title;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698853L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    @Override
    public void setVisible(boolean visible) {
        long startTime = System.currentTimeMillis();
        visibleFlag = visible;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698853L) {
            System.out.println(elapsed + "");
        }
    }

    @Nullable
    public ViewGroup getAdContainer() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698853L) {
            System.out.println(elapsed + "");
        }
        return null;
    }

    @Override
    public ImageView getMainImageView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698853L) {
            System.out.println(elapsed + "");
        }
        return null;
    }

    public void initImageHolder() {
        long startTime = System.currentTimeMillis();
        ImageView imageView = getImageView();
        if (imageView != null) {
            setListener(new ImageViewTarget(imageView));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698853L) {
            System.out.println(elapsed + "");
        }
    }

    public void addIfNotNull(List<View> result, View view) {
        long startTime = System.currentTimeMillis();
        if (view != null) {
            result.add(view);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698853L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public Context getContext() {
        long startTime = System.currentTimeMillis();
        Context context = appContext;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698853L) {
            System.out.println(elapsed + "");
        }
        return context;
    }

    @Override
    public void setInteractive(boolean value) {
        long startTime = System.currentTimeMillis();
        interactive = value;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698853L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void setNativeDate(NativeAdData<?> data) {
        long startTime = System.currentTimeMillis();
        Logger3.info(null, StringDecoder.decode(""));
        if (data == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698853L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        TextView titleView = getTitleView();
        if (titleView != null) {
            titleView.setText(resolveTitle(data));
        }
        TextView subtitle = getSubtitleView();
        if (subtitle != null) {
            String desc = data.getSubtitle();
            if (TextUtils.isEmpty(desc)) {
                subtitle.setVisibility(View.GONE);
            } else {
                subtitle.setVisibility(View.VISIBLE);
                subtitle.setText(desc);
            }
        }
        if (data.getIconResId() != 0) {
            ImageView iconView = getIconView();
            if (iconView != null) {
                iconView.setImageResource(data.getIconResId());
            }
            AdViewHelper.show(iconView);
        } else if (!TextUtils.isEmpty(data.getIconUrl())) {
            ImageView iconView = getIconView();
            if (iconView != null) {
                ImageLoader2.getInstance().load(data.getIconUrl(),
                        iconView, StorageHelper.getSettings());
            }
            AdViewHelper.show(iconView);
        } else {
            AdViewHelper.hide(getIconView());
        }
        TextView actionButton = getActionView();
        if (actionButton != null) {
            actionButton.setText(data.getActionText());
        }
        TextView desc = getDescriptionView();
        if (desc != null) {
            desc.setText(resolveDescription(data));
        }
        AdActionListener lis = this.listener;
        if (lis != null) {
            lis.onDataBound(data);
        }
        if (shakeEnabled) {
            ViewGroup container = getAdContainer();
            if (container != null) {
                LayoutInflater.from(container.getContext()).inflate(R.layout.yg_sdk_layout_shake_layer,
                        container, true);
            } else {
                if (adType == 51) {
                    addShakeLayer();
                }
            }
        }
        ImageView mainImageView = getMainImageView();
        if (mainImageView != null) {
            String url = data.getImageUrl();
            if (TextUtils.isEmpty(url)) {
                List<String> urls = data.getImageUrls();
                if (urls != null && urls.size() > 0) {
                    url = urls.get(0);
                }
            }
            if (url != null) {
                mainImageView.setVisibility(View.VISIBLE);
                ImageLoader2 loader = ImageLoader2.getInstance();
                loader.load(url, mainImageView, StorageHelper.getSettings());
            } else {
                mainImageView.setVisibility(View.INVISIBLE);
            }
        }
        ViewGroup bannerContainer = getBannerContainer();
        bannerContainer.setTag(R.id.tag_layout_id, getLayoutResId());
        bannerContainer.setTag(R.id.tag_native_render, this);
        List<View> clickViews = collectClickViews();
        ViewGroup container = getRootView();
        data.bindView(this);
        data.registerContainers(bannerContainer, container);
        data.registerClickViews(bannerContainer, clickViews);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698853L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public <T extends ViewGroup> T getRootView() {
        long startTime = System.currentTimeMillis();
        T castedRoot = (T) rootContainer;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698853L) {
            System.out.println(elapsed + "");
        }
        return castedRoot;
    }

    /**
     * 设置是否开启摇一摇
     *
     * @param enabled 是否开启摇一摇
     */
    public void setShakeEnabled(boolean enabled) {
        long startTime = System.currentTimeMillis();
        shakeEnabled = enabled;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698853L) {
            System.out.println(elapsed + "");
        }
    }

    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698853L) {
            System.out.println(elapsed + "");
        }
        return null;
    }

    public AdActionListener getListener() {
        long startTime = System.currentTimeMillis();
        AdActionListener lis = listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698853L) {
            System.out.println(elapsed + "");
        }
        return lis;
    }

    /**
     * 设置广告类型
     *
     * @param adType 广告类型
     */
    public void setAdType(int adType) {
        long startTime = System.currentTimeMillis();
        this.adType = adType;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698853L) {
            System.out.println(elapsed + "");
        }
    }

    public void setListener(AdActionListener listener) {
        long startTime = System.currentTimeMillis();
        this.listener = listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698853L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void setClickable(boolean clickable) {
        long startTime = System.currentTimeMillis();
        this.clickable = clickable;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698853L) {
            System.out.println(elapsed + "");
        }
    }

    public void bindTitles(Map<String, String> titleData) {
        long startTime = System.currentTimeMillis();
        if (titleData != null && titleData.size() > 0) {
            title = titleData.get(StringDecoder.decode(""));
            fallbackTitle = titleData.get(StringDecoder.decode(""));
            Logger3.debug(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") + title + StringDecoder.decode("") + fallbackTitle);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698853L) {
            System.out.println(elapsed + "");
        }
    }

    public List<View> collectClickViews() {
        long startTime = System.currentTimeMillis();
        ArrayList<View> result = new ArrayList<>();
        addIfNotNull(result, getActionView());
        addIfNotNull(result, getBannerContainer());
        addIfNotNull(result, getMainImageView());
        addIfNotNull(result, getTitleView());
        addIfNotNull(result, getDescriptionView());
        addIfNotNull(result, getCloseView());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698853L) {
            System.out.println(elapsed + "");
        }
        return result;
    }
}
