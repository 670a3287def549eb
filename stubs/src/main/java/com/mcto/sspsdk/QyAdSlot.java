package com.mcto.sspsdk;

/** Stand-in for the unserved ad SDK class com.mcto.sspsdk.QyAdSlot: only the members the app calls. */
public class QyAdSlot {
}
