package com.bun.miitmdid.core;

/** Stand-in for the unserved ad SDK class com.bun.miitmdid.core.MdidSdkHelper: only the members the app calls. */
public class MdidSdkHelper {
}
