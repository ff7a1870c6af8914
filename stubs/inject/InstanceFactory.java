// Stands in for Dagger's factory interface (renamed internal).
package inject;

public interface InstanceFactory {
    Object get();
}
