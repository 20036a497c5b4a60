// Stand-in for Capacitor's BridgeActivity and its bridge.
package com.getcapacitor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import java.util.ArrayList;

/**
 * Creates one WebView on start, loads the bundled page from a file URL rather than through
 * Capacitor's localhost server, and relays page start and finish to added listeners.
 */
public class BridgeActivity extends Activity {
    protected Bridge bridgeBuilder = new Bridge();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        load();
    }

    protected void load() {
        WebView webView = new WebView(this);
        webView.setWebViewClient(bridgeBuilder);
        setContentView(webView);
        webView.loadUrl("file:///android_asset/public/index.html");
        bridgeBuilder.webView = webView;
    }

    public Bridge getBridge() {
        return bridgeBuilder;
    }

    public static class Bridge extends WebViewClient {
        private final ArrayList<WebViewListener> listeners = new ArrayList<>();
        private WebView webView;

        public void addWebViewListener(WebViewListener listener) {
            listeners.add(listener);
        }

        public WebView getWebView() {
            return webView;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            for (WebViewListener listener : listeners) listener.onPageStarted(view);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            for (WebViewListener listener : listeners) listener.onPageLoaded(view);
        }
    }
}
