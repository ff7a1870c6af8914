package app.create.ui

import java.util.Calendar

/** The event form's calendar callbacks that need nothing but the calendar: they do nothing more. */
object ColorActions {
    val startTime: (Calendar) -> Unit = {}
    val endTime: (Calendar) -> Unit = {}
}
