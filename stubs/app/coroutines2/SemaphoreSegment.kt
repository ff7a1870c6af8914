// Stands in for kotlinx-coroutines' semaphore segment (internal in the served library), as the
// decompiled segment factories in app.coroutines2 build it: its id, the segment before it and its
// pointer count.
package app.coroutines2

class SemaphoreSegment(val id: Long, val prev: SemaphoreSegment?, val pointers: Int)
