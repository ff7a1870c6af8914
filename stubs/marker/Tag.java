// Stands in for a marker type of the Tink crypto library shaded inside the ads SDK; it is only
// passed as null.
package marker;

public final class Tag {
}
