package app.history.filter

/** A screen the confirm dialog (reset / discard changes) answers to. */
interface ToolbarCallback
