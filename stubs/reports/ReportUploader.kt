// Stands in for Crashlytics' report sender (not served): the executor its uploads run on.
package reports

import java.util.concurrent.Executor
import java.util.concurrent.Executors

object ReportUploader {
    @JvmStatic
    val executor: Executor = Executors.newSingleThreadExecutor()
}
