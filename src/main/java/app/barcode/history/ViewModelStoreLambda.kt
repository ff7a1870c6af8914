/*
 * Supplies the ViewModelStore of a lazily resolved owner, reading the Lazy on each call; both
 * kinds return the same store.
 */
package app.barcode.history

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLambda(private val owner: Lazy<*>, private val kind : Int) :
	Function0<ViewModelStore> {

	override fun invoke() : ViewModelStore {
		return when(kind) {
			0 -> (owner.value as ViewModelStoreOwner).viewModelStore
			else -> (owner.value as ViewModelStoreOwner).viewModelStore
		}
	}
}
