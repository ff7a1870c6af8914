package views

import android.view.View

/**
 * Finds views of a layout by id and sets their visibility and clicks.
 */
object ViewFinder {

    /** The view with [id] in [root] or below it, or null. */
    @JvmStatic
    fun findChildViewById(id: Int, root: View): View? = root.findViewById(id)

    /**
     * Every lookup name here is findViewById, which also matches root itself, unlike
     * util.ViewFinder.
     */
    @JvmStatic
    fun findChildView(id: Int, root: View): View? = root.findViewById(id)

    @JvmStatic
    fun findChild(id: Int, root: View): View? = root.findViewById(id)

    @JvmStatic
    fun findView(id: Int, root: View): View? = root.findViewById(id)

    @JvmStatic
    fun findById(id: Int, root: View): View? = root.findViewById(id)

    @JvmStatic
    fun find(id: Int, root: View): View? = root.findViewById(id)

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    /**
     * GONE, so the hidden view also gives up its space.
     */
    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    /** Runs [action] on a click, ignoring clicks that follow the last one too quickly. */
    @JvmStatic
    fun onClick(view: View?, action: (View) -> Any?) {
        // A null view is skipped quietly; the action's return value is dropped.
        view?.setOnSingleClickListener { action(it) }
    }

    /**
     * Every setter below goes through setOnSingleClickListener, so each replaces any earlier click
     * listener of the view.
     */
    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener) = view.setOnSingleClickListener { listener.onClick(it) }

    @JvmStatic
    fun setOnSafeClickListener(view: View, action: (View) -> Unit) = view.setOnSingleClickListener(action)

    @JvmStatic
    fun setOnClickAction(view: View, action: (View) -> Unit) = view.setOnSingleClickListener(action)

    @JvmStatic
    fun setOnSafeClick(view: View, action: (View) -> Unit) = view.setOnSingleClickListener(action)

    @JvmStatic
    fun setOnSingleClick(view: View, action: (View) -> Unit) = view.setOnSingleClickListener(action)

    @JvmStatic
    fun setSafeClickListener(view: View, action: (View) -> Unit) = view.setOnSingleClickListener(action)

    @JvmStatic
    fun setOnClick(view: View, action: (View) -> Unit) = view.setOnSingleClickListener(action)

    /** The same debounced click, for a view that may be missing (then nothing is set). */
    @JvmStatic
    fun setClickAction(view: View?, action: (View) -> Any?) {
        view?.setOnSingleClickListener { action(it) }
    }
}
