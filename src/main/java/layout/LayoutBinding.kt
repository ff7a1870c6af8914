package layout

/** The view-binding type under the name the fragment and list bases use. */
typealias LayoutBinding = androidx.viewbinding.ViewBinding
