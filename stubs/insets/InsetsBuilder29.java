// Stands in for the window-insets builder of AndroidX Core for API 29 (renamed internal).
package insets;

public class InsetsBuilder29 {
}
