// Stands in for a kotlinx-coroutines flow operator as R8 merged and renamed it inside DataStore
// (internal there): kind 0 drops the upstream's values while the test holds. Nothing in the app
// collects it.
package yi

class w_2(@JvmField val upstream: Any?, @JvmField val test: Any?, @JvmField val kind: Int)
