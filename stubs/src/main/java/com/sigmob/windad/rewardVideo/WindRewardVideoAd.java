package com.sigmob.windad.rewardVideo;

/** Stand-in for the unserved ad SDK class com.sigmob.windad.rewardVideo.WindRewardVideoAd: only the members the app calls. */
public class WindRewardVideoAd {
}
