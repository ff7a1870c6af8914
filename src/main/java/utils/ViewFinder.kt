package utils

typealias ViewFinder = views.ViewFinder
