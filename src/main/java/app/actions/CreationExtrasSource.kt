/*
 * Adapts a ComponentActivity into a no-argument function that returns its default view model
 * creation extras.
 */
package app.actions

import androidx.activity.ComponentActivity
import kotlin.jvm.internal.Lambda

class CreationExtrasSource(val activity: ComponentActivity, val kind:Int) : Lambda<Any>(0), () ->Any {
    /**
     * Every branch and the else read the same property, so kind never affects the result.
     */
    override fun invoke(): Any = when (kind) {
        0->activity.defaultViewModelCreationExtras
        1->activity.defaultViewModelCreationExtras
        2->activity.defaultViewModelCreationExtras
        3->activity.defaultViewModelCreationExtras
        4->activity.defaultViewModelCreationExtras
        5->activity.defaultViewModelCreationExtras
        6->activity.defaultViewModelCreationExtras
        else->activity.defaultViewModelCreationExtras
    }
}
