package viewutils

typealias ViewFinder = views.ViewFinder
