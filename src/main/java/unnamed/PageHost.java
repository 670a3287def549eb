/*
 * Contract for a screen with loading, content and error states plus banner and native ad areas,
 * letting callers toggle each view, set a state code, retry or reload, and reach the Activity.
 */
package unnamed;

import android.view.ViewGroup;

public interface PageHost {

    /**
     * 展示loading态
     */
    void showLoadingPage();

    /**
     * 隐藏loading态
     */
    void hideLoadingPage();

    void showContent();

    void showError();

    /**
     * 关闭
     */
    void close();

    void refreshAd();

    void retry();

    /**
     * 重新加载
     */
    void reload();

    void setPageState(int state);
    void setBannerVisible(boolean visible);
    void setNativeAdVisible(boolean visible);
    void setLoadingVisible(boolean visible);
    void setCloseVisible(boolean visible);
    ViewGroup getBannerContainer();
    ViewGroup getNativeAdGroup();
    android.app.Activity getActivity();
}
