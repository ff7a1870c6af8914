// Stands in for AndroidX ProfileInstaller's diagnostics callback (renamed internal).
package profiling;

public interface DiagnosticsListener {
    void onDiagnosticReceived();

    void onResultReceived(int code, Object data);
}
