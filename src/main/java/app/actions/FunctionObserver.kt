/*
 * Wraps a Kotlin function as an androidx.lifecycle Observer whose identity is the function itself.
 * Each onChanged value goes straight to the callback, and getFunctionDelegate exposes that
 * callback. equals compares delegates and hashCode hashes the callback, so two wrappers built
 * around the same function count as one observer in any equals lookup or hash-based collection.
 * The kind number is stored, but it picks between identical branches, so it never changes
 * delivery, equality or hashing.
 */
package app.actions

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Implementing FunctionAdapter alongside Observer is what lets equals recognise other
 * function-backed observers by their delegate. kind is public, yet only the when expressions below
 * read it.
 */
class FunctionObserver<T>(val kind:Int, val callback: (T) -> Unit) : Observer<T>,
    FunctionAdapter {
    /**
     * The wrapped callback, used to compare observers.
     */
    override fun getFunctionDelegate(): Function<*> = callback
    /**
     * Every kind, including any value outside 0 to 26 that falls to else, forwards the value
     * unchanged to callback, so kind 5 and kind 99 deliver identically.
     */
    override fun onChanged(value: T) = when (kind) {
        0 -> callback(value)
        1 -> callback(value)
        2 -> callback(value)
        3 -> callback(value)
        4 -> callback(value)
        5 -> callback(value)
        6 -> callback(value)
        7 -> callback(value)
        8 -> callback(value)
        9 -> callback(value)
        10 -> callback(value)
        11 -> callback(value)
        12 -> callback(value)
        13 -> callback(value)
        14 -> callback(value)
        15 -> callback(value)
        16 -> callback(value)
        17 -> callback(value)
        18 -> callback(value)
        19 -> callback(value)
        20 -> callback(value)
        21 -> callback(value)
        22 -> callback(value)
        23 -> callback(value)
        24 -> callback(value)
        25 -> callback(value)
        26 -> callback(value)
        else -> callback(value)
    }

    /**
     * Check whether two observers are equal.
     */
    override fun equals(other: Any?): Boolean {
        // Reading callback once means every branch compares the same function reference.
        val d = callback
        // The branches are identical and the other object's kind is never read, so wrappers with
        // kinds 3 and 40 around one lambda are equal.
        return  when (kind) {
            // Both type checks must pass before functionDelegate is read, because the smart cast
            // to FunctionAdapter is what makes that property reachable. Null, a plain Observer or
            // a non-observer yields false, and otherwise the delegates are compared with their own
            // equals.
            0->(other is Observer<*> && other is FunctionAdapter) && d==other.functionDelegate
            1->(other is Observer<*> && other is FunctionAdapter) && d==other.functionDelegate
            2->(other is Observer<*> && other is FunctionAdapter) && d==other.functionDelegate
            3->(other is Observer<*> && other is FunctionAdapter) && d==other.functionDelegate
            4->(other is Observer<*> && other is FunctionAdapter) && d==other.functionDelegate
            5->(other is Observer<*> && other is FunctionAdapter) && d==other.functionDelegate
            6->(other is Observer<*> && other is FunctionAdapter) && d==other.functionDelegate
            7->(other is Observer<*> && other is FunctionAdapter) && d==other.functionDelegate
            8->(other is Observer<*> && other is FunctionAdapter) && d==other.functionDelegate
            9->(other is Observer<*> && other is FunctionAdapter) && d==other.functionDelegate
            10->(other is Observer<*> && other is FunctionAdapter) && d==other.functionDelegate
            11->(other is Observer<*> && other is FunctionAdapter) && d==other.functionDelegate
            12->(other is Observer<*> && other is FunctionAdapter) && d==other.functionDelegate
            13->(other is Observer<*> && other is FunctionAdapter) && d==other.functionDelegate
            14->(other is Observer<*> && other is FunctionAdapter) && d==other.functionDelegate
            15->(other is Observer<*> && other is FunctionAdapter) && d==other.functionDelegate
            16->(other is Observer<*> && other is FunctionAdapter) && d==other.functionDelegate
            17->(other is Observer<*> && other is FunctionAdapter) && d==other.functionDelegate
            18->(other is Observer<*> && other is FunctionAdapter) && d==other.functionDelegate
            19->(other is Observer<*> && other is FunctionAdapter) && d==other.functionDelegate
            20->(other is Observer<*> && other is FunctionAdapter) && d==other.functionDelegate
            21->(other is Observer<*> && other is FunctionAdapter) && d==other.functionDelegate
            22->(other is Observer<*> && other is FunctionAdapter) && d==other.functionDelegate
            23->(other is Observer<*> && other is FunctionAdapter) && d==other.functionDelegate
            24->(other is Observer<*> && other is FunctionAdapter) && d==other.functionDelegate
            25->(other is Observer<*> && other is FunctionAdapter) && d==other.functionDelegate
            26->(other is Observer<*> && other is FunctionAdapter) && d==other.functionDelegate
            else->(other is Observer<*> && other is FunctionAdapter) && d==other.functionDelegate
        }
    }

    /**
     * Calculate function delegate hash code.
     */
    override fun hashCode() = when (kind) {
        // Hashing only the callback keeps hashCode consistent with equals for two
        // FunctionObservers wrapping one lambda. Another FunctionAdapter observer stays consistent
        // only if it also hashes its delegate.
        0-> callback.hashCode()
        1-> callback.hashCode()
        2-> callback.hashCode()
        3-> callback.hashCode()
        4-> callback.hashCode()
        5-> callback.hashCode()
        6-> callback.hashCode()
        7-> callback.hashCode()
        8-> callback.hashCode()
        9-> callback.hashCode()
        10-> callback.hashCode()
        11-> callback.hashCode()
        12-> callback.hashCode()
        13-> callback.hashCode()
        14-> callback.hashCode()
        15-> callback.hashCode()
        16-> callback.hashCode()
        17-> callback.hashCode()
        18-> callback.hashCode()
        19-> callback.hashCode()
        20-> callback.hashCode()
        21-> callback.hashCode()
        22-> callback.hashCode()
        23-> callback.hashCode()
        24-> callback.hashCode()
        25-> callback.hashCode()
        26-> callback.hashCode()
        else->callback.hashCode()
    }
}
