package app.util

typealias FragmentUtils = navigation.FragmentNavigator
