// Stand-in for a library thread factory's settings (merged as ReadSuccess): priority and StrictMode policy of its threads.
package app.dispatch2

import android.os.StrictMode

class ReadSuccess(@JvmField val threadPriority: Int, @JvmField val threadPolicy: StrictMode.ThreadPolicy?)
