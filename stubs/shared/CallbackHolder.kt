// Stands in for a datatransport row-reader lambda (internal) passed to the metrics query.
package shared

class CallbackHolder(@JvmField val kind: Int)
