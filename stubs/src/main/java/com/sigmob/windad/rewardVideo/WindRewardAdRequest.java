package com.sigmob.windad.rewardVideo;

/** Stand-in for the unserved ad SDK class com.sigmob.windad.rewardVideo.WindRewardAdRequest: only the members the app calls. */
public class WindRewardAdRequest {
}
