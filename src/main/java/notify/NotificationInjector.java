package notify;

/**
 * Marks the component that fills the reminder fields of the application.
 */
public interface NotificationInjector {
}
