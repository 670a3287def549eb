package com.sigmob.windad.Splash;

/** Stand-in for the unserved ad SDK class com.sigmob.windad.Splash.WindSplashAdRequest: only the members the app calls. */
public class WindSplashAdRequest {
}
