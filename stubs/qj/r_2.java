// Stands in for okio's Source (obfuscated).
package qj;

public interface r_2 {
}
