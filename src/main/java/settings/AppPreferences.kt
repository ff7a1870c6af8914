package settings

typealias AppPreferences = app.preferences.AppPreferences
