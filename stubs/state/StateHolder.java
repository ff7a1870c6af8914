// Stands in for a library's state holder built for the merged adapter (renamed internal).
package state;

public class StateHolder {
    public final Object owner;

    public StateHolder(Object owner) {
        this.owner = owner;
    }
}
