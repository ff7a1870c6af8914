/*
 * Builder for Experiment, seeded with Experiment's shared default instance.
 */
package ads.telemetry.proto;

public final class ExperimentBuilder extends com.google.protobuf.d_2 {
  public ExperimentBuilder() {
    super(Experiment.DEFAULT_INSTANCE);
  }
}
