package app.ui.viewbinding

/** The view-binding type under the name the quick-action list uses. */
typealias BindingViewHolder = androidx.viewbinding.ViewBinding
