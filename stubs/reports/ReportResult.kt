// Stands in for Crashlytics' CrashlyticsReportWithSessionId (not served): a report and the file it was read from.
package reports

import java.io.File

class ReportResult(@JvmField val report: Any?, @JvmField val file: File)
