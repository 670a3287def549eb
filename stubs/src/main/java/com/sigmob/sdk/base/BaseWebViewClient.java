package com.sigmob.sdk.base;

/** Stand-in for the unserved ad SDK class com.sigmob.sdk.base.BaseWebViewClient: only the members the app calls. */
public class BaseWebViewClient {
}
