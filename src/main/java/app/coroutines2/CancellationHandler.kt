/*
 * Resumes the owner with value.item when invoked; any mode other than 0 first writes the item
 * through CancellableOwner.updater, so the item is in place before resume runs.
 */
package app.coroutines2

class CancellationHandler(
    private val owner: CancellableOwner,
    private val value: CancellationValue,
    private val mode: Int
) : Function1<Throwable, Unit> {
    override fun invoke(cause: Throwable) {
        when (mode) {
            0 -> {
                owner.resume(value.item)
            }
            else -> {
                // Store the item on the owner before passing it on
                CancellableOwner.updater.set(owner, value.item)
                owner.resume(value.item)
            }
        }
    }
}
