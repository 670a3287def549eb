package com.sigmob.windad;

/** Stand-in for the unserved ad SDK class com.sigmob.windad.WindAdError: only the members the app calls. */
public class WindAdError {
}
