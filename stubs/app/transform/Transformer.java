// Stands in for a library's one-value transform interface (obfuscated; not served under this name).
package app.transform;

public interface Transformer {
    Object apply(Object value);
}
