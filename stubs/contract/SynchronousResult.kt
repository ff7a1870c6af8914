// Stands in for AndroidX Activity's ActivityResultContract.SynchronousResult as the decompiled
// contracts in app.activity.result call it (with a second, kind argument the served class has no
// room for): the value a contract gives at once, without launching anything.
package contract

class SynchronousResult(val value: Any?, val kind: Int)
