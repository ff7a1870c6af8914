/*
 * Non-instantiable holder for one wc.o0_2 pairing wc.x1_2.d with UINT32 and a default of 0.
 */
package ads.telemetry.proto;

public abstract class Uint32Extensions {
  public static final wc.o0_2 uint32Default;

  static {
    final wc.t1_2 keyType = wc.x1_2.d;
    final wc.x1_2 valueType = wc.x1_2.UINT32;
    final Integer defaultValue = 0;
    uint32Default = new wc.o0_2(keyType, valueType, defaultValue);
  }
}
