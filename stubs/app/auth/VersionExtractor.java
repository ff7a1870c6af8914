// Stands in for Firebase platform-info's LibraryVersionComponent.VersionExtractor: reads a version
// value from the context.
package app.auth;

public interface VersionExtractor {
}
