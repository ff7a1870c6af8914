/*
 * Supplies the CreationExtras for a ViewModel from a lazily resolved owner, reading the Lazy's
 * value and casting it to ViewModelStoreOwner on each invoke.
 */
package app.barcode.history

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras as Extras
import androidx.lifecycle.viewmodel.CreationExtras.Empty as DefaultExtras

class CreationExtrasLambda(private val owner: Lazy<*>, private val kind : Int) :
	Function0<Extras> {

	/**
	 * A value that is not a ViewModelStoreOwner fails the cast with ClassCastException.
	 */
	override fun invoke() : Extras {
		return when(kind) {
			0 -> (owner.value as ViewModelStoreOwner).let {
				// Owners without a default factory get DefaultExtras. Both kinds behave the
				// same.
				if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else DefaultExtras
			}
			else -> (owner.value as ViewModelStoreOwner).let {
				if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else DefaultExtras
			}
		}
	}
}
