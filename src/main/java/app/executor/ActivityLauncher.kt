package app.executor

typealias ActivityLauncher = launcher.ActivityLauncher
