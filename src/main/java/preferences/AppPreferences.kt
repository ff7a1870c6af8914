package preferences

typealias AppPreferences = app.preferences.AppPreferences
