// Stand-in for a library future holder (merged as FutureHolder): the future a callable's result completes.
package app.concurrent

class FutureHolder(@JvmField val future: Any?)
