package zenvevex;

/**
 * The component that injects ZenveVexContainerActivity.
 */
public interface ZenveVexActivityInjector {
}
