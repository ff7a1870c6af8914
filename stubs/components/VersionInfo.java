// Stands in for Firebase's Component (its factory is private there): the factory a traced
// component wraps.
package components;

import com.google.firebase.components.ComponentFactory;

public class VersionInfo {
    public ComponentFactory factory;
}
