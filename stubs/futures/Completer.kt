// Stands in for androidx.concurrent's CallbackToFutureAdapter.Completer under the name camera.TaskRunnable uses (the same stand-in as concurrent.CompleterCallback).
package futures

typealias Completer = concurrent.CompleterCallback
