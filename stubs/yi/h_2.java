// Stands in for a kotlinx.coroutines flow under an R8-merged name (the upstream of a buffered flow
// the merged BoundedRetryQueue keeps).
package yi;

public interface h_2 {
}
