package prefs

typealias AppPreferences = app.preferences.AppPreferences
