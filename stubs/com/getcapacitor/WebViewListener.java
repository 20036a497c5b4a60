// Stand-in for Capacitor's WebViewListener.
package com.getcapacitor;

import android.webkit.WebView;

/**
 * Both callbacks do nothing unless overridden.
 */
public abstract class WebViewListener {
    public void onPageStarted(WebView webView) {}

    public void onPageLoaded(WebView webView) {}
}
