package purchase;

/**
 * The component that injects RemoveAdActivity.
 */
public interface PurchaseActivityInjector {
}
