// Stands in for AndroidX DataStore's Preferences as the decompiled files in datastore name it (the
// served class has abstract members, contains and asMap, that these copies do not write).
package datastore

abstract class Preferences {
    abstract operator fun <T> get(key: Key<T>): T?
}
