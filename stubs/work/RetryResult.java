// Stands in for WorkManager's retry result (renamed internal).
package work;

public class RetryResult {
}
