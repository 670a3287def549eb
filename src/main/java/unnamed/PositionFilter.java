package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 广告筛选器
 */
public interface PositionFilter {

    /**
     * 是否匹配
     *
     * @param configItem 配置项
     * @return 是否匹配
     */
    boolean matches(PositionConfigBean.PositionConfigItem configItem);
}
