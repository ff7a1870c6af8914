package app.base

typealias BindingFragment<T> = app.ads.BaseBindingFragment<T>
