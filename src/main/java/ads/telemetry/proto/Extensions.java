/*
 * Non-instantiable holder for one static wc.o0_2 created during class initialization.
 */
package ads.telemetry.proto;

public abstract class Extensions {
  public static final wc.o0_2 stringDefault;

  static {
    final wc.t1_2 fieldType = wc.x1_2.d;
    stringDefault = new wc.o0_2(fieldType, fieldType, "");
  }
}
