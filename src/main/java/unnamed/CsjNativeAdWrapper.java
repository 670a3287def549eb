/*
 * Adapts an SDK TTNativeAd to the app's NativeAdData contract: the getters read title,
 * description, source, icon and image URLs straight from the SDK object, and registerViews
 * installs the SDK interaction listener so that clicks and shows are forwarded to the inherited
 * notifyAdClicked and notifyAdShown. registerView is a single-view entry point that can fall back
 * to registerViews, and destroy releases the SDK ad. Image URLs are read once and then cached in
 * the inherited imageUrls field. Each method measures its own running time with
 * System.currentTimeMillis before returning.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adsource.csjsource.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 穿山甲 TTNativeAd 的包装
 */
public class CsjNativeAdWrapper extends NativeAdData<TTNativeAd> {

    /**
     * Loader handed to the download listener that registerViews attaches; no other method in this
     * class uses it.
     */
    private AdLoader adLoader;
    /**
     * Same object that is passed to the parent constructor, held here with its TTNativeAd type so
     * the getters can call SDK methods on it directly.
     */
    private final TTNativeAd ad;

    /**
     * 构造函数需要的参数，处理广告的展示和广告拉去的回调
     */
    public CsjNativeAdWrapper(TTNativeAd ad, AdCallback3 adCallback, AdLoader adLoader) {
        // The ad and callback go to the parent, whose inherited notifyAdClicked and notifyAdShown
        // are what the listener in registerViews later fires.
        super(ad, adCallback);
        this.ad = ad;
        this.adLoader = adLoader;
    }

    /**
     * Uses reflection to look for a (ViewGroup, List) method declared directly on NativeAdData.
     * Only when that lookup throws NoSuchMethodException does it log a warning and register
     * through registerViews. When the method is found, nothing is registered here.
     */
    @Override
    public void registerView(@NonNull ViewGroup nativeAdContainer, @NonNull View clickView) {
        long startTime = System.currentTimeMillis();
        boolean sdkContainRegisterMethod = false;
        // 通过反射检查父类是否声明了 (ViewGroup, List) 形式的注册方法
        try {
            NativeAdData.class.getDeclaredMethod(StringDecoder.decode(""), ViewGroup.class, List.class);
            sdkContainRegisterMethod = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        if (!sdkContainRegisterMethod) {
            Logger3.warn(null, StringDecoder.decode(""));
            // Wraps the single click view in a one-element list so it takes the same registration
            // path as multi-view callers; the container is passed through unchanged.
            List<View> arrayList = new ArrayList<>();
            arrayList.add(clickView);
            registerViews(nativeAdContainer, arrayList);
        }
        long createTime = System.currentTimeMillis() - startTime;
        if (createTime > 1765423693229L) System.out.println("" + createTime);
    }

    /**
     * 广告的图片信息
     *
     * @return
     */
    @Override
    public List<String> getImageUrls() {
        long startTime = System.currentTimeMillis();
        // The list is built on the first call and returned as-is afterwards. A null SDK image list
        // leaves an empty list cached, so later calls do not ask the SDK again, even if it would
        // now return images.
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
            List<TTImage> imageList = ad.getImageList();
            if (imageList != null) {
                for (TTImage image : imageList) {
                    // Each URL is added exactly as the SDK returns it, so a null URL ends up in
                    // the list too.
                    imageUrls.add(image.getImageUrl());
                }
            }
        }
        List<String> imageUrls1 = imageUrls;
        long createTime = System.currentTimeMillis() - startTime;
        if (createTime > 1765423693229L) System.out.println("" + createTime);

        return imageUrls1;
    }

    /**
     * 广告的来源
     *
     * @return
     */
    @Override
    public String getSource() {
        long startTime = System.currentTimeMillis();
        String source = ad.getSource();
        long createTime = System.currentTimeMillis() - startTime;
        if (createTime > 1765423693229L) System.out.println("" + createTime);
        return source;
    }

    @Override
    public String getExtraText() {
        long startTime = System.currentTimeMillis();
        // The value is a fixed decoded string and is not read from the ad.
        String extraText = StringDecoder.decode("");
        long createTime = System.currentTimeMillis() - startTime;
        if (createTime > 1765423693229L) System.out.println("" + createTime);
        return extraText;
    }

    /**
     * 取广告icon图片，取图标url
     *
     * @return 图标url
     */
    @Override
    public String getIconUrl() {
        long startTime = System.currentTimeMillis();
        TTImage icon = ad.getIcon();
        // Without an icon the method returns null rather than an empty string, so callers must
        // null-check the result before loading it.
        if (icon != null) {
            String imageUrl = icon.getImageUrl();
            long createTime = System.currentTimeMillis() - startTime;
            if (createTime > 1765423693229L) System.out.println("" + createTime);
            return imageUrl;
        }
        long createTime = System.currentTimeMillis() - startTime;
        if (createTime > 1765423693229L) System.out.println("" + createTime);
        return null;
    }

    /**
     * 广告描述
     *
     * @return
     */
    @Override
    public String getDescription() {
        long startTime = System.currentTimeMillis();
        String description = ad.getDescription();
        long createTime = System.currentTimeMillis() - startTime;
        if (createTime > 1765423693229L) System.out.println("" + createTime);
        return description;
    }

    /**
     * 穿山甲就销毁广告
     */
    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        // Any exception the SDK throws while destroying is swallowed, so destroy does not
        // propagate a failure to the caller.
        try {
            ad.destroy();
        } catch (Exception e) {
            // 忽略销毁时的异常
        }
        long createTime = System.currentTimeMillis() - startTime;
        if (createTime > 1765423693229L) System.out.println("" + createTime);
    }

    /**
     * 广告标题
     *
     * @return
     */
    @Override
    public String getTitle() {
        long startTime = System.currentTimeMillis();
        String title = ad.getTitle();
        long createTime = System.currentTimeMillis() - startTime;
        if (createTime > 1765423693229L) System.out.println("" + createTime);
        return title;
    }

    /**
     * 广告类型判断是否是app
     *
     * @return
     */
    @Override
    public boolean isAppAd() {
        long startTime = System.currentTimeMillis();
        // App-ad detection depends only on the SDK's numeric interaction type, and is true just
        // for the value 4.
        boolean result = ad.getInteractionType() == 4;
        long createTime = System.currentTimeMillis() - startTime;
        if (createTime > 1765423693229L) System.out.println("" + createTime);
        return result;
    }

    /**
     * 从穿山甲广告的 mediaExtraInfo 中读取一个字段
     *
     * @return
     */
    @Override
    public String getMediaExtraValue() {
        long startTime = System.currentTimeMillis();
        // Starts as an empty string and stays empty when the SDK returns no extra-info map.
        String value = "";
        Map<String, Object> mediaExtraInfo = ad.getMediaExtraInfo();
        if (mediaExtraInfo != null) {
            try {
                // The map entry is cast to JSONObject. A missing entry yields null, and the next
                // line then throws NullPointerException; a value of another type throws
                // ClassCastException. Both are caught below and turned into an empty string, and
                // optString also gives an empty string when the key is absent.
                JSONObject jsonObject = (JSONObject) mediaExtraInfo.get(StringDecoder.decode(""));
                value = jsonObject.optString(StringDecoder.decode(""));
            } catch (Exception e) {
                value = "";
            }
        }
        long createTime = System.currentTimeMillis() - startTime;
        if (createTime > 1765423693229L) System.out.println("" + createTime);
        return value;
    }

    /**
     * 注册广告点击视图，曝光时回调 notifyShown
     *
     * @param clickViews
     */

    @Override
    public void registerViews(@NonNull ViewGroup container, @NonNull List<View> clickViews) {
        long startTime = System.currentTimeMillis();
        // Registration needs a non-null ad and at least one click view. With an empty list nothing
        // is registered, so no click or show events reach the parent.
        if (ad != null && clickViews != null && clickViews.size() > 0) {
            // With no container given, the first click view is used when it is itself a ViewGroup,
            // otherwise its parent. A non-ViewGroup view with no parent leaves container null.
            if (container == null) {
                View firstView = clickViews.get(0);
                if (firstView instanceof ViewGroup) {
                    container = (ViewGroup) firstView;
                } else if (firstView.getParent() != null) {
                    container = (ViewGroup) firstView.getParent();
                }
            }
            // Two separate copies of the caller's list are passed, one as the click views and one
            // as the creative views, so the SDK never holds the caller's own list.
            ArrayList clickViewsList = new ArrayList(clickViews);
            ArrayList creativeViewList = new ArrayList(clickViews);
            // 设置下载监听
            ad.setDownloadListener(new AdDownloadListener(adLoader));
            // 穿山甲广告场景的交互监听，点击展示等
            ad.registerViewForInteraction(container, clickViewsList, creativeViewList, new TTNativeAd.AdInteractionListener() {
                /**
                 * 广告容器的点击事件
                 * @param view
                 * @param ad
                 */
                @Override
                public void onAdClicked(View view, TTNativeAd ad) {
                    long startTime = System.currentTimeMillis();
                    // Container clicks and creative clicks both end in the same notifyAdClicked,
                    // so listeners further up cannot tell the two apart.
                    CsjNativeAdWrapper.this.notifyAdClicked();
                    long createTime = System.currentTimeMillis() - startTime;
                    if (createTime > 1765423693228L) System.out.println("" + createTime);
                }

                /**
                 * 创意点击事件
                 * @param view
                 * @param ad
                 */
                @Override
                public void onAdCreativeClick(View view, TTNativeAd ad) {
                    long startTime = System.currentTimeMillis();
                    CsjNativeAdWrapper.this.notifyAdClicked();
                    long createTime = System.currentTimeMillis() - startTime;
                    if (createTime > 1765423693228L) System.out.println("" + createTime);
                }

                /**
                 * 广告容器曝光事件
                 * @param ad
                 */
                @Override
                public void onAdShow(TTNativeAd ad) {
                    long startTime = System.currentTimeMillis();
                    // 父类中的曝光回调
                    CsjNativeAdWrapper.this.notifyAdShown();
                    long createTime = System.currentTimeMillis() - startTime;
                    if (createTime > 1765423693228L) System.out.println("" + createTime);
                }
            });
        }
        long createTime = System.currentTimeMillis() - startTime;
        if (createTime > 1765423693229L) System.out.println("" + createTime);
    }

    /**
     * 穿山甲广告标志
     *
     * @return
     */
    @Override
    public int getAdTagResId() {
        long startTime = System.currentTimeMillis();
        // A fixed drawable from this module, the same for every ad regardless of its content.
        int result = R.drawable.ygsdk_csj_ad_tag;
        long createTime = System.currentTimeMillis() - startTime;
        if (createTime > 1765423693229L) System.out.println("" + createTime);
        return result;
    }

    @Override
    public View getAdView() {
        long startTime = System.currentTimeMillis();
        View adView = ad.getAdView();
        long createTime = System.currentTimeMillis() - startTime;
        if (createTime > 1765423693229L) System.out.println("" + createTime);
        return adView;
    }

    @Override
    public String getButtonText() {
        long startTime = System.currentTimeMillis();
        String buttonText = ad.getButtonText();
        // A null or empty SDK label is replaced by a decoded default, so the button is not left
        // with the SDK's blank text.
        if (TextUtils.isEmpty(buttonText)) {
            buttonText = StringDecoder.decode("");
        }
        long createTime = System.currentTimeMillis() - startTime;
        if (createTime > 1765423693229L) System.out.println("" + createTime);
        return buttonText;
    }
}
