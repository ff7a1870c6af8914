package events

/** Posted on the EventBus when history records were added or changed, so the lists reload. */
class HistoryChangedEvent
