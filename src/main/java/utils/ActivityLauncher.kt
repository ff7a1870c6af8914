package utils

typealias ActivityLauncher = launcher.ActivityLauncher
