package com.talratra.guang.adcore.ad.data;

import java.util.List;

/** The bottom ad pools: filled when a position has nothing else to show. */
public class BottomAdPoolConfig extends HighEcpmPositionConfigBean {

    public BottomAdPoolConfig() {
    }

    public BottomAdPoolConfig(List<SuccessPositionConfigItem> poolConfigs, List<ErrorPositionConfigItem> errorPoolConfigs) {
        this.poolConfigs = poolConfigs;
        this.errorPoolConfigs = errorPoolConfigs;
    }
}
