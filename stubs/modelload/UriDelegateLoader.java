// Stands in for a Glide model loader that hands its models to the Uri loader (renamed).
package modelload;

public final class UriDelegateLoader implements Loader {
    public final Loader uriLoader;
    public final int mode;

    public UriDelegateLoader(Loader uriLoader, int mode) {
        this.uriLoader = uriLoader;
        this.mode = mode;
    }
}
