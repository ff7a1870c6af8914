// Stands in for the window-insets builder of AndroidX Core for old API levels (renamed internal).
package insets;

public class InsetsBuilderBase {
}
