package com.sigmob.windad.newInterstitial;

/** Stand-in for the unserved ad SDK class com.sigmob.windad.newInterstitial.WindNewInterstitialAdRequest: only the members the app calls. */
public class WindNewInterstitialAdRequest {
}
