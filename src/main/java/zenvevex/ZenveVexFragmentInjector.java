package zenvevex;

/**
 * The component that injects ZenveVexFragment.
 */
public interface ZenveVexFragmentInjector {
}
