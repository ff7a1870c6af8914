// Stands in for kotlinx.coroutines' internal CompletedContinuation state, which is not reachable
// from outside the library.
package tasks

class CompletedState(val resumeToken: Any?)
