// Stands in for the kotlinx-coroutines internal that app.coroutines2.CancellationHandler hands on
// (internal in the served library): the item to resume with.
package app.coroutines2

class CancellationValue(@JvmField val item: Any?)
