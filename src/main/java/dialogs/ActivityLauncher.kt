package dialogs

typealias ActivityLauncher = launcher.ActivityLauncher
