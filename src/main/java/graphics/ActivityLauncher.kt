package graphics

typealias ActivityLauncher = launcher.ActivityLauncher
