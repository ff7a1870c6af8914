package app.ui.constraint

/** The constraint set the quick-action rows rearrange, under the name they use. */
typealias ContactCallbacks = androidx.constraintlayout.widget.ConstraintSet
