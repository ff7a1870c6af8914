package camera

typealias ActivityLauncher = launcher.ActivityLauncher
