package app.core

typealias AppContext = app.measurement.AppComponent
