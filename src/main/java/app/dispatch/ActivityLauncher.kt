package app.dispatch

typealias ActivityLauncher = launcher.ActivityLauncher
