package com.sigmob.windad.natives;

/** Stand-in for the unserved ad SDK class com.sigmob.windad.natives.WindNativeAdRequest: only the members the app calls. */
public class WindNativeAdRequest {
}
