package app.customcolor

import app.color.model.ColorEntry

/** Told which gradient was tapped. */
typealias CustomColorCallback = (ColorEntry) -> Unit
