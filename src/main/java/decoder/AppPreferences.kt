package decoder

typealias AppPreferences = app.preferences.AppPreferences
