// Stands in for a Dagger-generated component built from a holder (renamed internal).
package inject;

public final class HeldComponent {
    public final ComponentHolder holder;

    public HeldComponent(ComponentHolder holder) {
        this.holder = holder;
    }
}
