package screens;

/**
 * The component that injects FeedbackActivity.
 */
public interface ScreenActivityInjector {
}
