// Stands in for a to-string helper of the Play Billing library's shaded Guava (renamed): the class
// name and a chain of value holders.
package text;

public final class ObjectDescriber {
    public final String className;
    public Object tail;

    public ObjectDescriber(String className) {
        this.className = className;
    }

    /**
     * Leaves out the values chained in tail, unlike Guava, which lists them inside the braces.
     */
    public String toString() { return className + "{}"; }
}
