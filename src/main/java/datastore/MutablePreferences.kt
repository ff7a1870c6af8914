package datastore

import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A mutable version of [Preferences].
 *
 * Once [mutable] has been set, any modification results in an [IllegalStateException].
 */
internal class MutablePreferences(
    val preferencesMap: MutableMap<Key<*>, Any?>,
    isNew: Boolean
) : Preferences() {

    /**
     * True means frozen: assertMutable throws while this flag is set.
     */
    val mutable = AtomicBoolean(isNew)

    constructor(isNew: Boolean) : this(mutableMapOf(), isNew)

    @Suppress("UNCHECKED_CAST")
    override operator fun <T> get(key: Key<T>): T? = preferencesMap[key] as T?

    /**
     * Checks whether this [MutablePreferences] instance can be modified.
     *
     * @throws IllegalStateException if the data has been finalized and is no longer mutable.
     */
    fun assertMutable() = check(!mutable.get()) {
        "Do mutate preferences once returned to DataStore."
    }

    /**
     * Sets the given [key] to the [value].
     */
    operator fun <T> set(key: Key<T>, value: T) {
        assertMutable()
        // A null value deletes the key, so get returns null as if it was never set.
        if (value == null) {
            assertMutable()
            preferencesMap.remove(key)
        } else if (value is Set<*>) {
            // Set values are copied and wrapped unmodifiable, so later changes to the caller's set
            // never reach the stored entry.
            val copy = value.toSet()
            @Suppress("UNCHECKED_CAST")
            preferencesMap[key] = Collections.unmodifiableSet(copy)
        } else {
            preferencesMap[key] = value
        }
    }

    // Overridden together with [equals].
    override fun hashCode(): Int = preferencesMap.hashCode()

    /**
     * Only the map contents are compared; the frozen flag is ignored.
     */
    override fun equals(other: Any?): Boolean = other is MutablePreferences &&
        preferencesMap == other.preferencesMap

    override fun toString(): String = preferencesMap.entries.joinToString(
        prefix = "{\n",
        postfix = "\n}",
        separator = ",\n"
    ) {
        "    ${it.key.name} = ${it.value}"
    }
}
