package com.sigmob.windad.Splash;

/** Stand-in for the unserved ad SDK class com.sigmob.windad.Splash.WindSplashAD: only the members the app calls. */
public class WindSplashAD {
}
