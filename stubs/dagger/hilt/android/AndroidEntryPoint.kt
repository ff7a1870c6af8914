// Stands in for Hilt's @AndroidEntryPoint marker (not served); injection is done by the app's own wiring.
package dagger.hilt.android

@Target(AnnotationTarget.CLASS)
annotation class AndroidEntryPoint
