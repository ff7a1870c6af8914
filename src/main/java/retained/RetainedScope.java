package retained;

/**
 * Marks a component kept across configuration changes.
 */
public interface RetainedScope {
}
