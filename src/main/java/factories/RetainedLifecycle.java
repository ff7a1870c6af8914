package factories;

/**
 * The lifecycle of objects kept across configuration changes of one activity.
 */
public final class RetainedLifecycle {
}
