// Stands in for the ads SDK's WebView wrapper (obfuscated internal, not served).
package support;

import android.webkit.ValueCallback;

public class WebViewHolder {
    public void evaluateJavascript(String script, ValueCallback<String> callback) {
    }

    public void loadUrl(String url) {
    }
}
