/*
 * Builds the same ViewModel for any requested class. It looks up an AppComponent through c_2.f
 * using the application context, takes the root of its AppComponentImpl, wraps that in ReadFailure
 * and returns a ReadFailureViewModel.
 */
package viewmodel

import actions.AppComponentImpl
import actions.ReadFailure
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.internal.play_billing.v5_2
import s8.c_2

@Suppress("UNCHECKED_CAST")
class AppViewModelFactory(val context: Context) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        val appComponent = c_2.f(
            v5_2.e(context.applicationContext),
            AppComponent::class.java
        ) as AppComponent
        val component = (appComponent as AppComponentImpl).root

        return ReadFailureViewModel(ReadFailure(component)) as T
    }
}
