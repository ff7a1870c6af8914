// Stands in for a library object pool's factory interface (renamed).
package pool;

public interface ItemFactory {
    Object create();
}
