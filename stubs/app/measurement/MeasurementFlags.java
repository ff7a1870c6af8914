// Stands in for the measurement SDK's flag set (obfuscated): each flag with its default value.
package app.measurement;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementFlags {
    public static final List<Flag> all = new ArrayList<>();
    public static final Flag TRIGGER_NOTIFICATIONS = new Flag(true);
    public static final Flag STORED_PARAMS_TIMEOUT = new Flag(3_600_000L);

    private MeasurementFlags() {
    }

    /** A flag and its default value. */
    public static final class Flag {
        public final Object defaultValue;

        public Flag(Object defaultValue) {
            this.defaultValue = defaultValue;
            all.add(this);
        }
    }
}
