// Stands in for AndroidX Lifecycle's CreationExtras as the decompiled extras.MutableExtras names it
// (the served class keeps its map internal): the extras by key.
package extras

abstract class Extras {
    val map: MutableMap<Any?, Any?> = LinkedHashMap()
}
