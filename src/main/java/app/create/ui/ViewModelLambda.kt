package app.create.ui

import androidx.fragment.app.Fragment

/**
 * Producers of an activity-shared view model for a fragment: kind 9 gives the activity's
 * ViewModelStore, kind 10 its default factory.
 */
class ViewModelLambda<T>(private val fragment: Fragment, private val kind: Int) : () -> T {
    /**
     * The cast is unchecked. A T that doesn't match the kind fails where the caller uses the
     * value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        // Every kind other than 9 gives the factory.
        9 -> fragment.requireActivity().viewModelStore
        else -> fragment.requireActivity().defaultViewModelProviderFactory
    } as T
}
