package app.generate

typealias BaseFragment<T> = app.ads.BaseBindingFragment<T>
