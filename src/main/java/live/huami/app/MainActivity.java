/*
 * Makes the Capacitor web view decode text as UTF-8 by default. A listener added before
 * super.load() reapplies this at each page start and load, and the view is set at once after
 * loading.
 */
package live.huami.app;

import android.webkit.WebView;

import com.getcapacitor.BridgeActivity;
import com.getcapacitor.WebViewListener;

public class MainActivity extends BridgeActivity {
    @Override
    protected void load() {
        bridgeBuilder.addWebViewListener(new WebViewListener() {
            @Override
            public void onPageStarted(WebView webView) {
                applyUtf8(webView);
            }

            @Override
            public void onPageLoaded(WebView webView) {
                applyUtf8(webView);
            }
        });

        super.load();

        // Skips the call when there is no bridge or web view yet.
        if (getBridge() != null && getBridge().getWebView() != null) {
            applyUtf8(getBridge().getWebView());
        }
    }

    private static void applyUtf8(WebView webView) {
        if (webView == null) return;
        // This default only covers content that names no charset of its own.
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
    }
}
