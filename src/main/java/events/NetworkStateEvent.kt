package events

/**
 * Posted on the EventBus when the network becomes available or is lost.
 */
class NetworkStateEvent(val isConnected: Boolean)
