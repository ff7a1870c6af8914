/*
 * Finishes a wakeful intent once the upload host says the given start id was its last upload
 * request, logging to both loggers before completing the intent; for any other start id, run()
 * does nothing.
 */
package app.measurement;

import android.content.Intent;

import service.WriteFailure;

public final class WakefulIntentTask implements Runnable {
    public final WriteFailure serviceHost;
    public final int startId;
    public final ScopeFactory logger;
    public final Intent intent;

    public WakefulIntentTask(WriteFailure service, int startId, ScopeFactory logger, Intent intent) {
        this.serviceHost = service;
        this.startId = startId;
        this.logger = logger;
        this.intent = intent;
    }

    @Override
    public final void run() {
        final WriteFailure serviceHost = this.serviceHost;
		// The host's service must be an UploadHost, or this cast fails.
		UploadHost host = (UploadHost) serviceHost.service;
		int startId = this.startId;

		if (host.isLastUpload(startId)) {
			logger.noticeLog.log(startId, "Local AppMeasurementService processed last upload request. StartId");
			serviceHost.getLogger().noticeLog.log("Completed wakeful intent.");
			host.completeIntent(intent);
		}
	}
}
