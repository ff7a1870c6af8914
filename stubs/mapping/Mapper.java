// Stands in for a library's one-method function interface (renamed) that the merged class
// implements.
package mapping;

public interface Mapper {
    Object apply(Object input);
}
