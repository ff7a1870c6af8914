package app.create.ui

import java.util.Calendar

/**
 * Callbacks that need nothing but their argument: the event form's calendar ones, and the location
 * check's default one (the check itself fills the form); they do nothing more.
 */
object ColorActions {
    /**
     * Each one ignores its argument and returns at once.
     */
    val defaultCallback: (Any?) -> Unit = {}
    val startTime: (Calendar) -> Unit = {}
    val endTime: (Calendar) -> Unit = {}
}
