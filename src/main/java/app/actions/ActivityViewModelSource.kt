/*
 * Adapts a ComponentActivity into a no-argument function that returns either its default view
 * model factory or its ViewModelStore, chosen by the fixed kind and read on each call.
 */
package app.actions

import androidx.activity.ComponentActivity
import kotlin.jvm.internal.Lambda

/**
 * Supplies the activity's default view model factory for even kinds and its view model store otherwise.
 */
class ActivityViewModelSource(val activity: ComponentActivity, val kind:Int) : Lambda<Any>(0), () ->Any {
    /**
     * Only the even kinds from 0 to 14 return the factory. Any other value, such as 16 or -2,
     * falls to else and gets the store, typed Any for the caller to cast.
     */
    override fun invoke(): Any = when (kind) {
        0-> activity.defaultViewModelProviderFactory
        1-> activity.viewModelStore
        2-> activity.defaultViewModelProviderFactory
        3-> activity.viewModelStore
        4-> activity.defaultViewModelProviderFactory
        5-> activity.viewModelStore
        6-> activity.defaultViewModelProviderFactory
        7-> activity.viewModelStore
        8-> activity.defaultViewModelProviderFactory
        9-> activity.viewModelStore
        10-> activity.defaultViewModelProviderFactory
        11-> activity.viewModelStore
        12-> activity.defaultViewModelProviderFactory
        13-> activity.viewModelStore
        14-> activity.defaultViewModelProviderFactory
        else-> activity.viewModelStore
    }
}
