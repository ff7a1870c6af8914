package d0

typealias ActivityLauncher = launcher.ActivityLauncher
