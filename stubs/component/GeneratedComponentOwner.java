// Stands in for Hilt's GeneratedComponentManagerHolder (dagger.hilt.internal): an owner of a
// generated component.
package component;

public interface GeneratedComponentOwner {
    Object generatedComponent();
}
