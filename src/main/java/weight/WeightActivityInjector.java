package weight;

/**
 * The component that injects WalkThoughtActivity.
 */
public interface WeightActivityInjector {
}
