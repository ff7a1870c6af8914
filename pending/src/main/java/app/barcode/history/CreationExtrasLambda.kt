package app.barcode.history

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import com.google.android.gms.internal.play_billing.f3
import extras.DefaultExtras
import extras.Extras

class CreationExtrasLambda(private val owner: Lazy<*>, private val kind : Int) :
	Function0<Extras> {

	override fun invoke() : Extras {
		return when(kind) {
			0 -> f3.b(owner).let {
				// Owners without a default factory get DefaultExtras.EMPTY. Both kinds behave the
				// same.
				if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else DefaultExtras.EMPTY
			}
			else -> f3.b(owner).let {
				if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else DefaultExtras.EMPTY
			}
		}
	}
}
