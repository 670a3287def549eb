package com.talratra.guang.adcore.ad.data;

import java.io.Serializable;
import java.util.List;

/**
 * The high-eCPM and bottom ad pools from the ad server: each pool is a position configuration,
 * the pools to fill after a success and the pools to fill after an error apart.
 */
public class HighEcpmPositionConfigBean implements Serializable {

    public List<SuccessPositionConfigItem> poolConfigs;
    public List<ErrorPositionConfigItem> errorPoolConfigs;
    public List<SuccessPositionConfigItem> bottomAdPoolConfigs;
    public List<ErrorPositionConfigItem> errorBottomAdPoolConfigs;

    /**
     * One pool: a position configuration under a pool id, the ads it keeps at least, and the retry
     * delays of a pool that fell short: from minDuration to maxDuration seconds in stepCount steps.
     */
    public static class HighEcpmPositionConfigItem extends PositionConfigBean {
        public int minCacheCount;
        public int minDuration;
        public int maxDuration;
        public int stepCount;
    }

    public static class SuccessPositionConfigItem extends HighEcpmPositionConfigItem {
    }

    /** A pool the ad server could not configure, and why. */
    public static class ErrorPositionConfigItem extends HighEcpmPositionConfigItem {
        public String errorMsg;
    }
}
