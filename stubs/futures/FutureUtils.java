// Stands in for CameraX's internal future helpers (renamed): immediate() gives a future that is
// already done.
package futures;

import concurrent.PendingResult;

public final class FutureUtils {
    public static PendingResult immediate(Object value) { return new PendingResult() { }; }
}
