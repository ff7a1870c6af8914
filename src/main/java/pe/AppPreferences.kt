package pe

typealias AppPreferences = app.preferences.AppPreferences
