// Stands in for a library's option set that app.model.ResourceHolder holds (the library is not
// identified, and nothing in the app makes one).
package configs;

public final class Config {
}
