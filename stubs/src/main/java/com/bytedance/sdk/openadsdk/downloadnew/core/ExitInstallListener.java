package com.bytedance.sdk.openadsdk.downloadnew.core;

/** Stand-in for the unserved ad SDK class com.bytedance.sdk.openadsdk.downloadnew.core.ExitInstallListener: only the members the app calls. */
public interface ExitInstallListener {
}
