// Stands in for a library constant object made with a size (unidentified; held by the app's HTTP
// client constants).
package db;

public class PooledObjectInfo {
    public final int size;

    public PooledObjectInfo(int size) {
        this.size = size;
    }
}
