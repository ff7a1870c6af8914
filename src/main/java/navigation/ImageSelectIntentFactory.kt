package navigation

typealias ImageSelectIntentFactory = app.util.IntentFactory
