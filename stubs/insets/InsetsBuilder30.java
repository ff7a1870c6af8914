// Stands in for the window-insets builder of AndroidX Core for API 30 and up (renamed internal).
package insets;

public class InsetsBuilder30 {
}
