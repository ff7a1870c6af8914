package datastore

/**
 * A type-safe key that holds the identifier for values stored in [Preferences].
 */
class Key<T> {

    val name: String

    internal constructor(name: String) {
        this.name = name
    }

    /**
     * Tests this key for equality with the given object.
     *
     * @return `true` if and only if [other] is a `Key` with the same name.
     */
    override fun equals(other: Any?): Boolean {
        // The type parameter is ignored, so Key<Int>("a") equals Key<String>("a") and both address
        // the same entry.
        return if (other is Key<*>) {
            this.name == other.name
        } else false
    }

    /**
     * Returns the hash code of this key.
     */
    override fun hashCode(): Int {
        // Hashes the name only, matching equals.
        return name.hashCode()
    }

    /**
     * Returns a string representation of this `Key`.
     */
    override fun toString(): String {
        return name
    }
}
