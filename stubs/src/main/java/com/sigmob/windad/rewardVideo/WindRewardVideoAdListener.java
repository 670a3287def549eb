package com.sigmob.windad.rewardVideo;

/** Stand-in for the unserved ad SDK class com.sigmob.windad.rewardVideo.WindRewardVideoAdListener: only the members the app calls. */
public interface WindRewardVideoAdListener {
}
