package app.extensions

typealias ActivityLauncher = launcher.ActivityLauncher
