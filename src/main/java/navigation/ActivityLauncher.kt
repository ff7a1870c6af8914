package navigation

typealias ActivityLauncher = launcher.ActivityLauncher
