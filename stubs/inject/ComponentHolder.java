// Stands in for a Dagger-generated holder of another holder (renamed internal).
package inject;

public final class ComponentHolder {
    public Object holder;
}
