package com.talratra.guang.adcore.ad.loader;

/**
 * The ad networks the mediation knows, each with the lowest SDK version (code, name) it works with;
 * AdVersionRegistry refuses a registered network whose version code is below its target. No network here
 * names a minimum, so each target is 0.
 */
public enum AdVersion {
    CSJ, GDT, KuaiShou, MOBVISTA, BAIDU, Sigmob, Vloveplay, MUSTANG, CSJMediation, TopOn, Bingomobi, OPPO, VIVO,
    TANX, ZJ, METEOR;

    private final int targetCode;
    private final String targetName;

    AdVersion() {
        this(0, "0");
    }

    AdVersion(int targetCode, String targetName) {
        this.targetCode = targetCode;
        this.targetName = targetName;
    }

    public int getTargetCode() {
        return targetCode;
    }

    public String getTargetName() {
        return targetName;
    }
}
