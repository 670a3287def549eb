package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

/**
 * Ad contract whose NodeCollection type argument is NativeAdListener, the same listener type that
 * registerViewForInteraction accepts.
 */
public interface NativeAd extends NodeCollection<NativeAdListener> {

    /**
     * Lifecycle hook alongside resume. Releasing the ad's resources is left to destroy, declared
     * further down.
     */
    void pause();

    void resume();

    /**
     * 获取广告的来源
     *
     * @return 广告的来源
     */
    String getSource();

    /**
     * 获取广告的标题
     *
     * @return 广告的标题
     */
    String getTitle();

    /**
     * 获取广告的描述
     *
     * @return 广告的描述
     */
    String getDescription();

    /**
     * 获取广告的图标地址
     *
     * @return 广告的图标地址
     */
    String getIconUrl();

    /**
     * 获取广告的类型
     *
     * @return 广告的类型
     */
    int getAdType();

    /**
     * 获取广告的交互类型
     *
     * @return 广告的交互类型
     */
    int getInteractionType();

    /**
     * 获取广告按钮上的文字
     *
     * @return 广告按钮上的文字
     */
    String getButtonText();

    /**
     * 获取广告应用程序的名字
     *
     * @return 广告应用程序的名字
     */
    String getAppName();

    /**
     * 获取广告应用程序的评论次数
     *
     * @return 广告应用程序的评论次数
     */
    int getAppCommentNum();

    /**
     * 获取广告公司的名字
     *
     * @return 广告公司的名字
     */
    String getCompanyName();

    /**
     * 获取广告应用程序的评分
     *
     * @return 广告应用程序的评分
     */
    String getAppScore();

    /**
     * 获取广告所需的权限列表
     *
     * @return 广告所需的权限列表
     */
    List<String> getPermissions();

    /**
     * 获取广告的视图
     *
     * @return 广告的视图
     */
    View getAdView();

    /**
     * 为广告交互注册视图
     *
     * @param viewGroup        包含广告内容的ViewGroup
     * @param clickableViews   可点击的视图列表
     * @param creativeViews    创意视图列表
     * @param closeView        关闭视图列表
     * @param nativeAdListener 广告交互事件监听器
     */
    void registerViewForInteraction(ViewGroup viewGroup, List<View> clickableViews, List<View> creativeViews, List<View> closeView, NativeAdListener nativeAdListener);

    /**
     * 获取介质额外信息。
     *
     * @return 包含额外信息的Map对象
     */
    Map<String, Object> getMediaExtraInfo();

    /**
     * 释放广告资源。
     */
    void destroy();

}
