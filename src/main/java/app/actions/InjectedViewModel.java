package app.actions;

/**
 * The component that injects MainActivity.
 */
public interface InjectedViewModel {
}
