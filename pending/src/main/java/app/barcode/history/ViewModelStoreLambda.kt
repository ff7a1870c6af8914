package app.barcode.history

import androidx.lifecycle.ViewModelStore
import com.google.android.gms.internal.play_billing.f3

class ViewModelStoreLambda(private val owner: Lazy<*>, private val kind : Int) :
	Function0<ViewModelStore> {

	override fun invoke() : ViewModelStore {
		return when(kind) {
			// Both kinds return the view model store of the owner that f3.b gives for owner.
			0 -> f3.b(owner).viewModelStore
			else -> f3.b(owner).viewModelStore
		}
	}
}
