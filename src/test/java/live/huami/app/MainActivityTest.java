/*
 * Robolectric tests checking that MainActivity shows its bridge's WebView as its content view,
 * loading the bundled index page, and that the WebViewClient's page start and finish callbacks
 * reset the text encoding to UTF-8.
 */
package live.huami.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    private final WebView webView = activity.getBridge().getWebView();

    @Test
    public void startShowsBundledApp() {
        assertEquals(activity.findViewById(android.R.id.content), webView.getParent());
        assertEquals("file:///android_asset/public/index.html", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void pageEventsSetUtf8() {
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // Seeding another encoding makes the assertion pass only if the callback writes UTF-8.
        webView.getSettings().setDefaultTextEncodingName("x");
        client.onPageStarted(webView, "", null);
        assertEquals("UTF-8", webView.getSettings().getDefaultTextEncodingName());
        webView.getSettings().setDefaultTextEncodingName("x");
        client.onPageFinished(webView, "");
        assertEquals("UTF-8", webView.getSettings().getDefaultTextEncodingName());
        // No assertion: the test passes only if a null view does not throw.
        client.onPageFinished(null, "");
    }
}
