// Stand-in for the ironSource SDK's thread manager (not served): runs nothing, only releases the waiting latch.
package com.ironsource.environment.thread

import java.util.concurrent.CountDownLatch

class IronSourceThreadManager {
    companion object {
        @JvmStatic
        fun b(runnable: Runnable?, latch: CountDownLatch?) {
            latch?.countDown()
        }
    }
}
