package com.mcto.sspsdk;

/** Stand-in for the unserved ad SDK class com.mcto.sspsdk.QyCustomMade: only the members the app calls. */
public class QyCustomMade {
}
