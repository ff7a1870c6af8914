package navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Fragment transactions of the screens: a host is an activity or a fragment; both work on the
 * activity's fragment manager, so a container anywhere in the activity's views can be used.
 */
object FragmentNavigator {

    /**
     * A fragment host uses the activity's manager, not its child manager. requireActivity throws
     * for a detached fragment, and any other host throws.
     */
    private fun managerOf(host: Any): FragmentManager = when (host) {
        is FragmentActivity -> host.supportFragmentManager
        is Fragment -> host.requireActivity().supportFragmentManager
        else -> throw IllegalArgumentException("No fragment manager in $host")
    }

    /** Puts [fragment] in place of the container's content; [addToBackStack] lets back undo it. */
    @JvmStatic
    fun replaceFragment(host: Any, fragment: Fragment, containerId: Int, addToBackStack: Boolean) {
        // replace removes every fragment in the container before adding this one.
        val transaction = managerOf(host).beginTransaction().replace(containerId, fragment)
        if (addToBackStack) transaction.addToBackStack(null)
        // commit throws if the activity's state is already saved.
        transaction.commit()
    }

    /** Adds [fragment] over the container's content, undone by back. */
    @JvmStatic
    @JvmOverloads
    fun addFragment(host: Any, fragment: Fragment, containerId: Int, flags: Int = 0) {
        // The container's earlier content stays added beneath the new fragment.
        managerOf(host).beginTransaction()
            .add(containerId, fragment)
            .addToBackStack(null)
            .commit()
    }

    /** Closes [fragment]: the top entry of its back stack is removed. */
    @JvmStatic
    fun close(fragment: Fragment) = popBack(fragment)

    /** Removes the top entry of the back stack that holds [fragment]. */
    @JvmStatic
    fun popBack(fragment: Fragment) {
        // This may not be the manager replace and add used, when the fragment is a child.
        // popBackStack runs asynchronously.
        fragment.parentFragmentManager.popBackStack()
    }

    /** The same, under the name the view-code screen uses. */
    @JvmStatic
    fun popBackStack(fragment: Fragment) = popBack(fragment)

    /** Goes back from [fragment], as the back button does. */
    @JvmStatic
    fun navigateBack(fragment: Fragment) = popBack(fragment)
}

/** Shows [fragment] in place of [containerId]'s content. */
fun FragmentActivity.replaceFragment(fragment: Fragment, containerId: Int, addToBackStack: Boolean = false) =
    FragmentNavigator.replaceFragment(this, fragment, containerId, addToBackStack)

/** Goes back from this fragment, as the back button does. */
fun Fragment.navigateUp() = FragmentNavigator.popBack(this)
