/*
 * Identical to CreateSegmentFunctionA: a new SemaphoreSegment from id, prev and 0.
 */
package app.coroutines2

object CreateSegmentFunctionB : Function2<Long, SemaphoreSegment?, SemaphoreSegment> {
    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment =
        SemaphoreSegment(id, prev, 0)
}
