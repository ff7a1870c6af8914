package app.history.filter

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/** The creation extras of [fragment]'s activity, for an activity-shared view model (kind 19). */
class OwnerFactory(private val fragment: Fragment, private val kind: Int) : () -> CreationExtras {
    /**
     * Uses the activity's extras, not the fragment's, so the shared model gets what the activity's
     * own model gets.
     */
    override fun invoke(): CreationExtras = fragment.requireActivity().defaultViewModelCreationExtras
}
