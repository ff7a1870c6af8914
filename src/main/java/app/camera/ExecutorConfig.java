/*
 * Keeps the DeviceQuirks.ALL set and records, once at construction, whether it contains
 * EnabledQuirk. Later reads of enabled then need no quirk lookup, and the executor argument only
 * matters when an ExecutorQuirk is present.
 */
package app.camera;

import androidx.camera.core.impl.Quirks;

import executors.ExecutorWrapper;

import quirks.DeviceQuirks;
import quirks.EnabledQuirk;
import quirks.ExecutorQuirk;

import java.util.concurrent.Executor;

public final class ExecutorConfig
{
    public final boolean enabled;
    public final Quirks config;

    public ExecutorConfig(Executor executor) {
        Quirks config = DeviceQuirks.ALL;
        boolean wrapExecutor = DeviceQuirks.get(ExecutorQuirk.class) != null;
        if (wrapExecutor) {
            new ExecutorWrapper(executor);
        }
        this.config = config;
        this.enabled = this.config.contains(EnabledQuirk.class);
    }
}
