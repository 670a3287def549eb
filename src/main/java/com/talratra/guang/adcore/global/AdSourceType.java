package com.talratra.guang.adcore.global;

/** The kinds of ad a source delivers, with the ad type code the position configs give them. */
public enum AdSourceType {
    SPLASH(5),
    REWARD_VIDEO(2),
    FULL_VIDEO(4),
    INTERACTION(3),
    FEED(1),
    BANNER(6),
    ERROR(-1);

    private final int type;

    AdSourceType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
