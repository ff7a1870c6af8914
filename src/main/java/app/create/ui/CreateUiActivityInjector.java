package app.create.ui;

/**
 * The component that injects TutorialShareActivity.
 */
public interface CreateUiActivityInjector {
}
