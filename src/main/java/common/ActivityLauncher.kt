package common

typealias ActivityLauncher = launcher.ActivityLauncher
