/*
 * Holds one ImpressionDataBuilder as session, fixed at construction.
 */
package ads.telemetry.proto;

public final class SessionWrapper {
  public final ImpressionDataBuilder session;

  public SessionWrapper(final ImpressionDataBuilder session) {
    this.session = session;
  }
}
