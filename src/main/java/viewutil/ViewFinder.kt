package viewutil

typealias ViewFinder = views.ViewFinder
