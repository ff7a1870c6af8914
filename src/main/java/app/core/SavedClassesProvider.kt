/*
 * Supplies a Bundle to saved-state saving in one of two modes picked by the constructor. Kind 1
 * starts with an empty, insertion-ordered set of class names, registers itself under the Restarter
 * key, and saves that set as a string list under classes_to_restore. Kind 0 wraps an activity and
 * saves an empty bundle.
 */
package app.core

import android.os.Bundle

import androidx.savedstate.SavedStateRegistry.SavedStateProvider as BundleProvider
import app.state.StateRegistry
import androidx.appcompat.app.AppCompatActivity as DelegateOwner

class SavedClassesProvider : BundleProvider {

    val kind: Int
    val owner: Any

    constructor(registry: StateRegistry) {
        kind = 1
        owner = LinkedHashSet<String>()
        registry.registerProvider("androidx.savedstate.Restarter", this)
    }

    constructor(activity: DelegateOwner) {
        kind = 0
        owner = activity
    }

    override fun saveState(): Bundle {


        when (kind) {
            0 -> {
                val bundle = Bundle()

                // Only makes sure the delegate exists; nothing is written to the bundle.
                (this.owner as DelegateOwner).getDelegate()
                return bundle

            }
            else -> {
                val classes = owner as Set<String>
                // Copying into an ArrayList keeps the set's insertion order and gives
                // putStringArrayList the ArrayList type it needs.
                val list = ArrayList(classes)
                return Bundle().apply {
                    putStringArrayList("classes_to_restore", list)
                }

            }
        }


    }


}
