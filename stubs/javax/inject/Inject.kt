// Stands in for the JSR-330 @Inject marker (javax.inject is not served); fields are filled by the app's own wiring.
package javax.inject

@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY, AnnotationTarget.CONSTRUCTOR, AnnotationTarget.FUNCTION)
annotation class Inject
