package app.http;

/**
 * Mutable cache control settings.
 *
 */
public final class CacheControlBuilder {
  public boolean noCache;
  public boolean noStore;
  public int maxAgeSeconds = -1;
}
