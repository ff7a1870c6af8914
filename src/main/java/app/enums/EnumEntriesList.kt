/*
 * Presents an enum's constant array as a read-only, serializable EnumEntries list, and the
 * suppressions let it implement the sealed EnumEntries interface from this package. Membership and
 * index lookups jump straight to the element's ordinal slot instead of scanning.
 */
@file:Suppress("SEALED_INHERITOR_IN_DIFFERENT_PACKAGE", "SEALED_INHERITOR_IN_DIFFERENT_MODULE")

package app.enums

import java.io.Serializable
import kotlin.enums.EnumEntries

class EnumEntriesList<E : Enum<E>>(val entries: Array<out E>) : EnumEntries<E>, AbstractList<E>(), Serializable {

    override val size: Int get() = entries.size

    override fun contains(element: E): Boolean {
        val ordinal = element.ordinal
        // getOrNull turns an ordinal past the array end into null, and the identity check rejects
        // a different constant found in that slot.
        return entries.getOrNull(ordinal) === element
    }

    override fun get(index: Int): E {
        if (index < 0 || index >= entries.size) {
            throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
        }
        return entries[index]
    }

    override fun indexOf(element: E): Int {
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) === element) ordinal else -1
    }

    override fun lastIndexOf(element: E): Int = indexOf(element)
}
