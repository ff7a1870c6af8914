// Stands in for DataStore's read message as R8 renamed it (internal in the served DataStore): asks
// the store to read, given the state last seen.
package app.datastore.flow

class n_2(@JvmField val a: m0_2)
