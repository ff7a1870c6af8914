// Stands in for DataStore's drop-while test as R8 renamed it (internal in the served DataStore): the
// state read before subscribing, which the downstream flow skips.
package app.datastore.flow

import kotlin.coroutines.Continuation

class u_2(@JvmField val a: m0_2, completion: Continuation<Any?>?)
