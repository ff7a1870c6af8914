/*
 * Holds one ClientPayload reference, set at construction and never replaced.
 */
package ads.telemetry.proto;

public final class ClientWrapper {
  public final ClientPayload wrapped;

  public ClientWrapper(final ClientPayload payload) {
    this.wrapped = payload;
  }
}
