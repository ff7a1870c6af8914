// Stands in for an obfuscated library cache made with its capacity (androidx.core's process-wide
// typeface cache of 16 entries, held by net.jalvovia.CacheHolder).
package c0;

public class g_2 {
    public final int maxSize;

    public g_2(int maxSize) {
        this.maxSize = maxSize;
    }
}
