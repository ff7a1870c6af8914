package ui.listeners

/**
 * Told when the focus of a field changes; [state] says which change.
 */
interface FocusHandler {
    /**
     * The values state takes are set by its callers, not here.
     */
    fun onFocusChanged(state: Int)
}
