package app.host

typealias MainActivityHost = host.MainActivityHost
