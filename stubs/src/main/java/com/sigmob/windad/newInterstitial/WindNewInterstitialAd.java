package com.sigmob.windad.newInterstitial;

/** Stand-in for the unserved ad SDK class com.sigmob.windad.newInterstitial.WindNewInterstitialAd: only the members the app calls. */
public class WindNewInterstitialAd {
}
