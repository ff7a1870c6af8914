// Stands in for datatransport's Uploader (fields private): the store its upload step works on.
package scheduling

class UploadTask(@JvmField val eventStore: Any?)
