// Stand-in for DataStore's internal store states (Kotlin-internal in the served DataStore, so not usable):
// b_2 holds data, j_2 and i_2 hold the read or final failure, n0_2 is the not-yet-read state.
package app.datastore.flow

sealed class m0_2

class b_2(@JvmField val a: Any?) : m0_2()

class j_2(@JvmField val a: Throwable) : m0_2()

class i_2(@JvmField val a: Throwable) : m0_2()

class n0_2 : m0_2()
