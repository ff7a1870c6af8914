package app.launch

typealias ActivityLauncher = launcher.ActivityLauncher
