package com.sigmob.windad.rewardVideo;

/** Stand-in for the unserved ad SDK class com.sigmob.windad.rewardVideo.WindRewardInfo: only the members the app calls. */
public class WindRewardInfo {
}
