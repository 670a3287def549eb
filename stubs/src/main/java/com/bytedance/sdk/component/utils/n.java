package com.bytedance.sdk.component.utils;

/** Stand-in for the unserved ad SDK class com.bytedance.sdk.component.utils.n: only the members the app calls. */
public class n {
}
