/*
 * Serves a fixed in-memory response in place of any WebView request whose URL the base client
 * flags as intercepted, and passes every other request to the base client's own handling.
 */
package com.sigmob.sdk.mraid2;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.ByteArrayInputStream;

import com.sigmob.sdk.base.BaseWebViewClient;
import unnamed.StringDecoder;

public class MraidWebViewClient extends BaseWebViewClient {

    private static final String presetText = StringDecoder.decode("");
    private static final String reserveText = StringDecoder.decode("");
    private static final String body = StringDecoder.decode("");

    // Builds the stand-in response returned for intercepted URLs
    private WebResourceResponse createBlockedResponse() {
        // A new stream is built on each call because a response's stream is read once, so
        // responses cannot share it.
        ByteArrayInputStream byteStream = new ByteArrayInputStream(body.getBytes());
        return new WebResourceResponse(StringDecoder.decode(""),
                StringDecoder.decode(""), byteStream);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(final WebView view, final String url) {
        // This check runs for each resource the page loads.
        if (BaseWebViewClient.isInterceptedUrl(url)) {
            return createBlockedResponse();
        } else {
            return super.shouldInterceptRequest(view, url);
        }
    }
}
