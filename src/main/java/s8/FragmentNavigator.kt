package s8

typealias FragmentNavigator = navigation.FragmentNavigator
