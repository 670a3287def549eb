package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 默认激励视频广告加载器
 *
 * 继承自 AdLoader，仅设置日志标签。
 */
public class DefaultRewardVideoAd extends AdLoader {
    /**
     * 构造函数
     *
     * @param context  上下文
     * @param params   广告加载参数
     * @param config   广告位配置
     * @param listener 广告加载监听器
     * @param callback 广告回调
     * @param adId     广告唯一ID
     */
    public DefaultRewardVideoAd(Context context, AdProvider params,
                                PositionConfigBean.PositionConfigItem config,
                                AdCallback3 listener, AdContainer callback, String adId) {
        super(context, params, config, listener, callback, adId);
        this.logTag = StringDecoder.decode("");
    }
}
