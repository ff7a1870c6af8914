package util

typealias ActivityLauncher = launcher.ActivityLauncher
