package toast

/** The app's coloured toast, under the name the detail screen uses. */
typealias ToastHelper = app.measurement.LayoutSpec
