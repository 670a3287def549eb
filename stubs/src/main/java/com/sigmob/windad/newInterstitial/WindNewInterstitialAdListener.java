package com.sigmob.windad.newInterstitial;

/** Stand-in for the unserved ad SDK class com.sigmob.windad.newInterstitial.WindNewInterstitialAdListener: only the members the app calls. */
public interface WindNewInterstitialAdListener {
}
