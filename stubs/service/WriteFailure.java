// Stands in for the Firebase app-measurement service delegate (an obfuscated internal, not served),
// as app.measurement.WakefulIntentTask reaches it: the service and its logger.
package service;

import app.measurement.ScopeFactory;

public final class WriteFailure {
    public final Object service;
    private final ScopeFactory logger;

    public WriteFailure(Object service, ScopeFactory logger) {
        this.service = service;
        this.logger = logger;
    }

    public ScopeFactory getLogger() {
        return logger;
    }
}
