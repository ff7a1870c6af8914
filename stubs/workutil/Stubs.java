// Stands in for an R8 helper that only marks a value as used; it does nothing.
package workutil;

public final class Stubs {
    public static void consume(Object value) { }
}
