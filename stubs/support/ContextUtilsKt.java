// Stands in for the ads SDK's cached probe of WebView evaluateJavascript support (obfuscated
// internal, not served).
package support;

public final class ContextUtilsKt {
    public static Boolean evaluateSupported;
}
