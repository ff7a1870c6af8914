// Stands in for an entry of a library's object pool (renamed internal).
package pool;

public class PoolEntry {
    public Object key;
    public Object value;
}
