package com.talratra.guang.adcore.global;

/** The kinds of ad a source delivers. */
public enum AdSourceType {
    SPLASH,
    REWARD_VIDEO,
    FULL_VIDEO,
    INTERACTION,
    FEED,
    BANNER,
    ERROR
}
