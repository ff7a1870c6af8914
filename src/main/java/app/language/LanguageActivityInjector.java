package app.language;

/**
 * The component that injects LanguageActivity.
 */
public interface LanguageActivityInjector {
}
