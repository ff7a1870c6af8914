package app.maps

typealias FragmentNavigator = navigation.FragmentNavigator
