// Stands in for Dagger's provider interface (renamed internal).
package inject;

public interface InstanceProvider {
    Object get();
}
