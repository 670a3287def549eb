/*
 * Shows a splash ad and tracks the holder it creates. When the container supplies a view group, it
 * wraps that group in a new holder; otherwise it falls back to the base class's display path. The
 * last holder is kept so its animator can be cancelled when a newer one replaces it or when the
 * adapter is destroyed.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * 开屏广告适配器
 * 负责管理开屏广告的显示和生命周期
 */
public class SplashAdAdapter2 extends SplashAdBase {
    /**
     * Latest holder from showInContainer; null until a container view was available, and null
     * again after destroy.
     */
    private SplashAdHolder splashView;

    public SplashAdAdapter2(Context cxt, AdProvider provider, PositionConfigBean.PositionConfigItem positionItem, AdCallback3 callback, AdContainer container, String position) {
        super(cxt, provider, positionItem, callback, container, position);
    }

    @Override
    public AdView showInContainer(AdView view) {
        long startTime = System.currentTimeMillis();
        ViewGroup group = null;
        if (this.adContainer != null) {
            group = this.adContainer.getContainerView();
        }
        // Covers both a missing adContainer and a container whose getContainerView returns null.
        if (group == null) {
            AdView adView = super.showInContainer(view);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423693256L) {
                System.out.println(elapsed + "ms)");
            }
            return adView;
        }

        SplashAdHolder holder = new SplashAdHolder(this.context, group);

        // 停掉之前的动画
        if (splashView != null) {
            // The previous holder's reference is overwritten on the next line, so this is the last
            // chance to cancel its animator.
            splashView.cancelAnimator();
        }
        splashView = holder;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423693256L) {
            System.out.println(elapsed + "ms)");
        }
        return holder;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType type = AdSourceType.SPLASH;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423693256L) {
            System.out.println(elapsed + "ms)");
        }
        return type;
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        super.destroy();
        // Clearing the field after cancelling means a later destroy or show does not cancel the
        // same holder twice.
        if (splashView != null) {
            splashView.cancelAnimator();
            splashView = null;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423693256L) {
            System.out.println(elapsed + "ms)");
        }
    }

}
