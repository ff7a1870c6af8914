// Stands in for okio's Sink (obfuscated).
package qj;

public interface q_2 {
}
