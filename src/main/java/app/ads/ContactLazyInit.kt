package app.ads

/** The content-row holder of [AdsListAdapter]: a view holder that keeps the row's binding. */
typealias ContactLazyInit = BindingViewHolder
