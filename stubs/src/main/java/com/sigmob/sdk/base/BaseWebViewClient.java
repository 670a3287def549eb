package com.sigmob.sdk.base;

import android.webkit.WebViewClient;

/**
 * Stand-in for the Sigmob SDK's web view client base (the SDK is not served): only the members the app calls.
 * The ad's web view asks the SDK for its MRAID bridge script ("mraid.js"): that request is the one the SDK
 * answers itself.
 */
public class BaseWebViewClient extends WebViewClient {
    public static boolean isInterceptedUrl(String url) {
        return url != null && url.toLowerCase(java.util.Locale.ROOT).endsWith("mraid.js");
    }
}
