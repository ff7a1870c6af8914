package app.imageselect;

/**
 * The component that injects ImageSelectActivity.
 */
public interface ImageSelectActivityInjector {
}
