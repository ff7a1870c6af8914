// Stands in for an item of a library's object pool (renamed internal).
package pool;

public final class PoolItem {
}
