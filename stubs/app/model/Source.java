// Stands in for a library's resource source that app.model.ResourceHolder holds (the library is not
// identified, and nothing in the app makes one).
package app.model;

public final class Source {
}
