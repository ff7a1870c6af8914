// Stands in for Material's relative padding of a view (renamed internal).
package padding;

public final class RelativePadding {
    public int start;
    public int top;
    public int end;
    public int bottom;
}
