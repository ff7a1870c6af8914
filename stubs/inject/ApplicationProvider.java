// Stands in for a Dagger provider of the application (renamed internal).
package inject;

public interface ApplicationProvider {
    Object get();
}
